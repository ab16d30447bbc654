package androidx.activity.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.a1_2

/** ViewModelProvider under its shrunk name: l(cls) is get(cls). */
class d_2(store: ViewModelStore, factory: ViewModelProvider.Factory) {
    private val provider = ViewModelProvider(store, factory)

    @Suppress("UNCHECKED_CAST")
    fun l(cls: Class<*>): a1_2 = provider[cls as Class<ViewModel>] as a1_2
}
