package androidx.activity;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import confirmation.MobileConfirmationStartParams;
import app.ui.animation.ActionState;
import parameters.ScreenParams;
import app.payment.PaymentParameters;
import ru.rustore.sdk.billingclient.model.availability.PurchaseAvailabilityResult;
import app.router.ErrorScreen;
import app.websheet.SheetState;

/**
 * Static wrappers for platform calls that exist only from API 33 (Tiramisu), such as typed
 * getParcelable, PackageInfoFlags, LineBreakConfig and OnBackInvokedDispatcher; callers must check
 * the SDK level before calling.
 */
public abstract class p_2 {
    public static Object getParametersArg(Bundle bundle) {
        return bundle.getParcelable("PARAMETERS_KEY", ScreenParams.class);
    }

    public static Object getWebPaymentStartParams(Bundle bundle) {
        return bundle.getParcelable("web_payment_screen_start_params", SheetState.class);
    }

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags createResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static LineBreakConfig.Builder createLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Returns null when the text cannot use a BoringLayout, for example multi-line text. True
     * turns on fallback line spacing, and null lets a new Metrics object be allocated.
     */
    public static BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int i, Layout.Alignment alignment, float f, float f2, BoringLayout.Metrics metrics, boolean z, TextUtils.TruncateAt truncateAt, int i2, boolean z2) {
        return new BoringLayout(charSequence, textPaint, i, alignment, f, f2, metrics, z, truncateAt, i2, z2);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getErrorAction(Bundle bundle) {
        return bundle.getParcelable("ERROR_ACTION", ActionState.class);
    }

    /**
     * The PackageInfo is discarded; only the NameNotFoundException matters, so this serves as an
     * existence check.
     */
    public static void getPackageInfoOrThrow(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(str, packageInfoFlags);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, v_2 backInvokedCallback) {
        // 1000000 equals PRIORITY_OVERLAY, so this callback is invoked ahead of default-priority
        // callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedCallback);
    }

    public static Object getPreviousScreen(Bundle bundle) {
        return bundle.getParcelable("previous_screen", ErrorScreen.class);
    }

    public static Object getPurchaseAvailabilityResult(Bundle bundle) {
        return bundle.getParcelable("PURCHASE_AVAILABILITY_RESULT_KEY", PurchaseAvailabilityResult.class);
    }

    public static Object getMobileConfirmationStartParams(Bundle bundle) {
        return bundle.getParcelable("param_mobile_confirmation_start_params", MobileConfirmationStartParams.class);
    }

    public static Object getPaymentParameters(Bundle bundle) {
        // Same key as getParametersArg but a different class; the caller must know which type the
        // bundle holds.
        return bundle.getParcelable("PARAMETERS_KEY", PaymentParameters.class);
    }
}
