/*
 * Reads elevation overlay settings from the context's theme once, at construction: whether
 * overlays are on, the overlay, accent and surface colors, and the screen density.
 */
package ui.elevation;

import android.content.Context;
import android.util.TypedValue;

import util.KotlinIntrinsics;

import ru.rustore.sdk.core.R;

public final class ElevationOverlayConfig {
    /**
     * Math.round of the literal gives 5.
     */
    public static final int OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayConfig(Context context) {
        boolean enabled;
        TypedValue resolveTypedValue = KotlinIntrinsics.resolveTypedValue(context, R.attr.elevationOverlayEnabled);
        // Enabled only when the attribute resolves to a boolean whose data is non-zero; an
        // unresolved attribute gives false.
        if (resolveTypedValue != null && resolveTypedValue.type == TypedValue.TYPE_INT_BOOLEAN && resolveTypedValue.data != 0) {
            enabled = true;
        } else {
            enabled = false;
        }
        // Each of the three color lookups passes 0 as its last argument.
        int overlayColor = KotlinIntrinsics.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = KotlinIntrinsics.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = KotlinIntrinsics.resolveColor(context, R.attr.colorSurface, 0);
        // Density comes from the resources' display metrics, not from the theme.
        float density = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
