package viewmodel

/** The screens' base view model (base.PaymentViewModel) under the name the loading and card-saving screens extend. */
abstract class PaymentViewModel : base.PaymentViewModel<Any?>()
