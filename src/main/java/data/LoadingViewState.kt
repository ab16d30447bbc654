/*
 * Has no fields, so every instance prints the same text.
 */
package data

/** The loading screen's view state: it only shows that the sheet is loading. */
class LoadingViewState {
    override fun toString() = "Loading"
}
