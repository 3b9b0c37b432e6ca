// The Compose runtime's mutableStateOf(value, policy), as M.
package I;

public final class d_2 {
    private d_2() {
    }

    /** mutableStateOf(value, policy). */
    public static f0_2 M(Object value, Z_2 policy) {
        return state.MutableValue.of(value, policy.policy);
    }
}
