// Stand-in name for kotlin.Unit (invented in the decompiled code): INSTANCE = Unit.INSTANCE.
package runtime;

public class Unit extends core.Unit {
}
