package util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Helpers of the payment sheet's Java code. */
object CursorUtil {
    /** The view model's scope (ViewModel.viewModelScope). */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
