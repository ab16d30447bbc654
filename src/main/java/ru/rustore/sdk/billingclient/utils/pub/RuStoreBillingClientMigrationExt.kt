/*
 * Holds the texts of a deprecation notice that steers callers from a singleton to
 * RuStoreBillingClientFactory.create: the message, the import needed and the replacement
 * expression.
 */
package ru.rustore.sdk.billingclient.utils.pub

private const val DEPRECATED_MESSAGE =
    "Создавайте RuStoreBillingClient через create(), без необходимости использовать singleton."

private const val IMPORT_FACTORY = "ru.rustore.sdk.billingclient.RuStoreBillingClientFactory"

private const val REPLACE_WITH_FACTORY_CREATE =
    "RuStoreBillingClientFactory.create(context, \"consoleApplicationId\", \"deeplinkScheme\", { tag -> PaymentLogger(tag) }, true)"
