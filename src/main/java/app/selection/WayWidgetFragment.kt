/*
 * Builds a payment-way row as the fragment's view, then keeps the row in step with a view model.
 * The view model comes from the given factory once the view exists. The subclass makes the row in
 * createRow. showSelection runs inside repeatOnLifecycle, so it is cancelled when the view stops
 * and runs again when the view restarts. A subclass that overrides showSelection replaces the
 * default collecting of selection.
 */
package app.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.torlanor.Selectable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A payment-way widget: one selectable row. Tapping the row selects the way (MultiTaskRunner kinds
 * 3-7); the row shows whether its way is selected.
 */
abstract class WayWidgetFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val viewModelClass: Class<out WayWidgetViewModel>,
) : Fragment() {

    /** Null until the view exists; a tap then selects nothing. */
    var viewModel: WayWidgetViewModel? = null

    /** The row of this widget. */
    protected abstract fun createRow(): View

    /** Keeps the row's checked state in step with the view model, while the view is started. */
    protected open suspend fun showSelection(scope: CoroutineScope, viewModel: WayWidgetViewModel, row: View) {
        // The default needs the row to implement Selectable. Any other row fails the cast on the
        // first value.
        viewModel.selection.collect { (row as Selectable).setSelection(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createRow()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to the fragment, so the same view model comes back when the view
        // is recreated, and its selection carries over.
        val model = ViewModelProvider(this, viewModelFactory)[viewModelClass]
        viewModel = model
        // Collecting on the view's lifecycle ends the work when the view is destroyed, even if the
        // fragment outlives it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showSelection(this, model, view)
            }
        }
    }
}
