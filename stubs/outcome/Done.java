// Stand-in name for kotlin.Unit (invented in the decompiled code): INSTANCE = Unit.INSTANCE.
package outcome;

public class Done extends core.Unit {
}
