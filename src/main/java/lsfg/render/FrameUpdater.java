package lsfg.render;

import android.view.Choreographer;
import android.view.TextureView;

import com.welritia.android.session.OverlayManager;

/**
 * Per-vsync callback of the overlay's TextureView: while it is the manager's current frame callback
 * it invalidates the view every frame, so the overlay composes each output frame at display rate,
 * and posts itself again. Replacing or clearing manager.frameCallback ends it.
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
        Choreographer.getInstance().postFrameCallback(this);
    }
}
