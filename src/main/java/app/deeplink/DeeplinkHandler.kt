/*
 * Builds the return link that payments come back by, and launches other apps for payment links.
 * The return link joins the app's scheme resource with the fixed deeplink host constant.
 */
package app.deeplink

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.rustore.sdk.billingclient.provider.deeplink.RuStoreDeeplinkHandlerInternal
import ru.talrotia.gpt.chat.mobile.R

/** Opens bank apps' payment links and gives the link payments return to this app by. */
class DeeplinkHandler(private val context: Context) {

    /** The app's payment return link (scheme as the resource rustore_deeplink_scheme), without its details. */
    fun provideInitialReturnDeepLink(): String =
        "${context.getString(R.string.rustore_deeplink_scheme)}://${RuStoreDeeplinkHandlerInternal.DEEPLINK_HOST}"

    /** Opens the link in an app that takes it, letting the user choose under [title]; false when none does. */
    fun openDeeplink(deeplink: String, title: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        // A chooser lets the user pick among matching apps; FLAG_ACTIVITY_NEW_TASK is needed
        // because the context may not be an activity.
        val chooser = Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(chooser)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
