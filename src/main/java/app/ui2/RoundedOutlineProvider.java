/*
 * Gives a view a rounded-rectangle outline that covers its full current size, with a corner radius
 * set once at construction; the outline is rebuilt from the width and height each time it is
 * requested.
 */
package app.ui2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import intrinsics.KotlinIntrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {

    public final float radius;

    public RoundedOutlineProvider(final float radius) {
        super();

        this.radius = radius;
    }

    @Override
    public final void getOutline(final View view, final Outline outline) {
        KotlinIntrinsics.checkNotNullParameter("view", view);
        KotlinIntrinsics.checkNotNullParameter("outline", outline);
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
    }
}
