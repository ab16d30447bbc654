// Stand-in for the RuStore billing SDK's public interface
// ru.rustore.sdk.billingclient.provider.BillingClientThemeProvider (artifact ru.rustore.sdk:billingclient, not
// obtainable here): the app's choice of theme for the payment sheet.
package ru.rustore.sdk.billingclient.provider

import ru.rustore.sdk.billingclient.presentation.BillingClientTheme

interface BillingClientThemeProvider {
    fun getTheme(): BillingClientTheme
}
