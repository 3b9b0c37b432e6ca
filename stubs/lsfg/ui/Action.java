// Stand-in name for kotlin.jvm.functions.Function0 (invented in the decompiled code); P1.a_2 and functions.Action extend it.
package lsfg.ui;

public interface Action extends C1.c_2, kotlin.jvm.functions.Function0<Object> {
}
