package app.chat

import android.content.Context
import androidx.compose.material3.e2_2
import app.invoice.InvoiceErrorHandler
import h3.e_2
import m2.b_2
import me.p_2

class SettingsStore(private val context: Context) : SettingsSource {

    private val Context.settingsStore by b_2.U("talrotia_settings")

    /**
     * themeState is built once per SettingsStore from the named store above.
     */
    val themeState = e2_2(
        17,
        p_2(context.settingsStore.b(), InvoiceErrorHandler(1, null)),
    )

    companion object {
        // The key lives in the companion, so all instances use the same key name.
        val darkThemeKey = e_2("darkTheme")
    }
}
