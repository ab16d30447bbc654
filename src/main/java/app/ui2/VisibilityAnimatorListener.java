/*
 * Puts a view into its final state when an animation ends. It resets the vertical offset to zero
 * and sets alpha to fully opaque or fully transparent according to visible. The cancel, repeat and
 * start callbacks only check that the animator is not null.
 */
package app.ui2;

import android.animation.Animator;
import android.view.View;
import intrinsics.KotlinIntrinsics;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {

    public final View view;
    public final boolean visible;

    public VisibilityAnimatorListener(final View view, final boolean visible) {
        super();

        this.view = view;
        this.visible = visible;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        KotlinIntrinsics.checkNotNullParameter("animator", animator);
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        KotlinIntrinsics.checkNotNullParameter("animator", animator);
        final View view = this.view;
        // Animator reports the end after a cancel as well, so a cancelled animation still leaves
        // the view settled; visibility itself is not changed, only alpha.
        view.setTranslationY(0.0F);
        view.setAlpha(this.visible ? 1.0F : 0.0F);
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
        KotlinIntrinsics.checkNotNullParameter("animator", animator);
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        KotlinIntrinsics.checkNotNullParameter("animator", animator);
    }
}
