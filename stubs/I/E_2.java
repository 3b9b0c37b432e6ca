// Stand-in name for an unidentified Compose runtime type (obfuscated); only the unused field OverlayManager.listener declares it.
package I;

public final class E_2 {
}
