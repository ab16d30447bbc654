/*
 * Clears a view's focus, then hides the soft keyboard for its window; a missing input service
 * skips the hide.
 */
package util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Lets go of an input view: its focus and the keyboard it holds open. */
fun release(view: View) {
    view.clearFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}
