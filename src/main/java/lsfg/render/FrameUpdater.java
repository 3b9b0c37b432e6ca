package lsfg.render;

import android.view.Choreographer;
import android.view.TextureView;

import com.welritia.android.session.OverlayManager;

/**
 * Frame callback of the overlay's TextureView, posted when its surface becomes available: on the next
 * frame, if it is still the manager's current callback, it invalidates the view so the overlay
 * composes its first output frame.
 */
public final class FrameUpdater implements Choreographer.FrameCallback {
    public final OverlayManager manager;
    public final int kind;
    public final TextureView textureView;

    public FrameUpdater(OverlayManager manager, int kind, TextureView textureView) {
        this.manager = manager;
        this.kind = kind;
        this.textureView = textureView;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        if (manager.frameCallback != this) return;
        textureView.invalidate();
    }
}
