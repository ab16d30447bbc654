package payment

/** The saved cards screen's view model (app.cards.PaymentViewModel) under the name the sheet's actions read it. */
typealias PaymentViewModel = app.cards.PaymentViewModel
