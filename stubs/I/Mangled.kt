// Compose runtime calls whose JVM names are mangled (value-class members), for the Java stand-ins of package I.
@file:JvmName("Mangled")

package I

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Updater.set(value, block): Updater is a value class, so Java cannot reach set-impl. */
fun updaterSet(composer: Composer, value: Any?, block: Function2<Any?, Any?, Unit>) {
    Updater<Any?>(composer).set(value, block)
}
