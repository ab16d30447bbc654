package app.router

/** The payment sheet's navigation between its screens (InternalRouter). */
interface Navigator {
    fun showMainScreen()
}
