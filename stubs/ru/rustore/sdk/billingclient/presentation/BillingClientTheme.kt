// Stand-in for the RuStore billing SDK's public enum ru.rustore.sdk.billingclient.presentation.BillingClientTheme
// (artifact ru.rustore.sdk:billingclient, not obtainable here): the theme an app asks the payment sheet for.
package ru.rustore.sdk.billingclient.presentation

enum class BillingClientTheme {
    Light,
    Dark,
}
