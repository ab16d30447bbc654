package androidx.lifecycle

/** The payment sheet's view-model base (ViewModel under its shrunk name). */
abstract class a1_2 : ViewModel()
