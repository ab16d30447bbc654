/*
 * Ignores the requested class and returns whatever the provider yields, cast to it unchecked.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/** Makes a screen's view model with the graph's provider of it. */
class ProviderViewModelFactory(private val provider: Provider<*>) : ViewModelProvider.Factory {
    /**
     * The cast is erased, so a provider of another type is not caught here but where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
