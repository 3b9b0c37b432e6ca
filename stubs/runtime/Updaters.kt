// Updater.set for Java: Updater is a value class, so its members have mangled JVM names.
@file:JvmName("Updaters")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set(value, block): Updater is a value class, so Java cannot reach set-impl. */
fun set(composer: Composer, value: Any?, block: Function2<Any?, Any?, Unit>) {
    Updater<Any?>(composer).set(value, block)
}
