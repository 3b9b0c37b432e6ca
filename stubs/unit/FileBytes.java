// Stand-in name for the R8-merged class files.FileBytes (second readable invented name): the same class.
package unit;

public class FileBytes extends files.FileBytes {
}
