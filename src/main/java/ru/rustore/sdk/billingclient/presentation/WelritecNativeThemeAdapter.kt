/*
 * Adapts the billing client's optional theme provider to ThemeModeProvider by turning Light and
 * Dark into mode codes. A missing provider, or a missing theme, takes the fallback code.
 */
package ru.rustore.sdk.billingclient.presentation

import theme.ThemeModeProvider

import ru.rustore.sdk.billingclient.provider.BillingClientThemeProvider

internal class WelritecNativeThemeAdapter(
    private val billingClientThemeProvider: BillingClientThemeProvider?
) : ThemeModeProvider {
    override fun getThemeMode(): Int {
        val billingClientTheme = billingClientThemeProvider?.getTheme()

        // Theme mode codes: 2 for light, 1 for dark, 0 otherwise.
        return when (billingClientTheme) {
            BillingClientTheme.Light -> 2
            BillingClientTheme.Dark -> 1
            else -> 0
        }
    }
}
