/*
 * Bundles what a payment request body is built from. MerchantInfoPrefs reads the merchant's JSON
 * under one preferences key.
 */
package encoding

import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import org.json.JSONObject

/** What the invoice client writes a payment request's body with: the merchant's stored info and the sheet's Json. */
class PaymentRequestBodyEncoder(val merchantInfoPrefs: MerchantInfoPrefs, val json: Json)

/** The merchant's info the app stored for the payment sheet (a JSON object), or null when there is none. */
class MerchantInfoPrefs(private val sharedPreferences: SharedPreferences) {
    /**
     * Returns null when the key is absent. A stored string that is not valid JSON makes the
     * JSONObject constructor throw JSONException.
     */
    fun read(): JSONObject? = sharedPreferences.getString(KEY, null)?.let(::JSONObject)

    companion object {
        const val KEY = "merchant_info"
    }
}
