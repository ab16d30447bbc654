package checkout

/** The payment-success screen's arguments. */
typealias ScreenParams = parameters.ScreenParams
