package viewmodel

/** The screens' base view model (base.PaymentViewModel) under the name the cards screen extends. */
abstract class BaseViewModel : base.PaymentViewModel<Any?>()
