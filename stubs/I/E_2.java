// Stand-in name for an unidentified Compose runtime type (obfuscated in the decompiled code): only the type of an unused field.
package I;

public final class E_2 {
    private E_2() {
    }
}
