package app.invoicescreen

import features.FeatureFlags

/** The invoice screen's parameters: the amount to show instead of the invoice's own, and the feature flags. */
class InvoiceScreenParams(val visibleAmount: String?, val featureFlags: FeatureFlags)
