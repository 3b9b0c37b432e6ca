package app.effect;

import androidx.compose.runtime.DisposableEffectResult;

import rikka.shizuku.Shizuku;

/** What a DisposableEffect undoes when it leaves: kind 9 removes the Shizuku permission listener it holds. */
public final class DisposableHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public DisposableHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        Shizuku.removeRequestPermissionResultListener((Shizuku.OnRequestPermissionResultListener) target);
    }
}
