// Stand-in name for the list iterator of a SnapshotStateList (obfuscated in the decompiled code). Minimal: owned by the Kotlin stand-ins.
package E1;

public interface a_2 extends java.util.ListIterator<Object> {
}
