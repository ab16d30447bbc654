/*
 * A function object whose invocation asks the provider for a view model tied to the fragment; kind
 * picks which.
 */
package viewmodels

import androidx.fragment.app.Fragment
import app.loading.LoadingViewModel
import app.welritec.di.NativeViewModelsProvider

/** Makes a screen's view model on first use; [kind] picks the screen (5: the loading screen). */
class ViewModelInitializer(
    private val provider: NativeViewModelsProvider,
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind but 5 passes construction and throws an AssertionError holding the kind at the
     * first invocation.
     */
    override fun invoke(): Any = when (kind) {
        5 -> provider.getViewModel(fragment, LoadingViewModel::class.java)
        else -> throw AssertionError(kind)
    }
}
