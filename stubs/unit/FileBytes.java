// TEMPORARY stand-in name for androidx.navigation.NavOptionsBuilderKt.navOptions (invented name), only so benchmark.BenchmarkTask
// compiles: branch uiB writes the real one (unit.FileBytes extends files.FileBytes). At merge keep uiB's and delete this.
package unit;

public class FileBytes {
    @SuppressWarnings("unchecked")
    public static androidx.navigation.NavOptions wrap(Object builder) {
        return androidx.navigation.NavOptionsBuilderKt.navOptions(options -> {
            ((kotlin.jvm.functions.Function1<Object, Object>) builder).invoke(options);
            return kotlin.Unit.INSTANCE;
        });
    }
}
