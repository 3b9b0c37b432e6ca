/*
 * Expands or collapses a section on click, showing or hiding the container and turning the arrow
 * to match over 180 ms.
 */
package com.welritia.android.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class CollapseToggleListener implements View.OnClickListener {
    public final LinearLayout container;
    public final ImageView arrow;

    public CollapseToggleListener(LinearLayout container, ImageView arrow) {
        this.container = container;
        this.arrow = arrow;
    }

    @Override
    public final void onClick(View view) {
        // Any state other than VISIBLE, INVISIBLE included, counts as collapsed, so the click
        // expands it and turns the arrow to 180 degrees.
        boolean expanded = container.getVisibility() != View.VISIBLE;
        container.setVisibility(expanded ? View.VISIBLE : View.GONE);
        arrow.animate()
                .rotation(expanded ? 180F : 0F)
                .setDuration(180)
                .start();
    }
}
