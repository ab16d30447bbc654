/*
 * Reports whether any installed activity can open a given deeplink. It builds an ACTION_VIEW
 * intent for the parsed URI and asks the package manager for activities matching it; a non-empty
 * result means true. The intent is only queried, never started.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.activity.p_2;

import java.util.Collection;

import intrinsics.KotlinIntrinsics;
import deeplinks.DeeplinkChecker;

public final class DeeplinkHandlerChecker implements DeeplinkChecker {

    public final Context appContext;

    public DeeplinkHandlerChecker(Context appContext) {
        KotlinIntrinsics.checkNotNullParameter("appContext", appContext);
        this.appContext = appContext;
    }

    @Override
    public final boolean isDeeplinkHandled(String deeplink) {
        KotlinIntrinsics.checkNotNullParameter("deeplink", deeplink);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a non-activity context.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        KotlinIntrinsics.checkNotNullExpressionValue("Intent(Intent.ACTION_VIE…t.FLAG_ACTIVITY_NEW_TASK)", intent);
        Context context = this.appContext;
        KotlinIntrinsics.checkNotNullParameter("appContext", context);
        Collection collection;
        // API 33 and later take the query flags as an object
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the query flags come from p_2.createResolveInfoFlags; older versions
            // pass the int flag value 0 in the else branch.
            collection = context.getPackageManager().queryIntentActivities(intent, p_2.createResolveInfoFlags());
        } else {
            collection = context.getPackageManager().queryIntentActivities(intent, 0);
        }
        KotlinIntrinsics.checkNotNullExpressionValue("if (Build.VERSION.SDK_IN\u2026tivities(intent, 0)\n    }", collection);
        // An empty result, meaning no activity matches the URI, gives false.
        return !collection.isEmpty();
    }
}
