package app.errors

/** How a payment flow ended, under the name the Tinkoff way's handler uses. */
typealias WelritecPaymentFeatureFlags = payment.flow2.FlowErrorType
