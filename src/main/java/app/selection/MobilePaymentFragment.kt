/*
 * Builds the mobile way's checkbox row. While the view is started, the row is bound to its view
 * model, which becomes the row's listener before PaymentSuspendAction runs.
 */
package app.selection

import android.view.View
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.mobile.R

/** The mobile-payment widget: a CheckboxWidget row, whose tap runs MultiTaskRunner kind 4. */
class MobilePaymentFragment(viewModelFactory: ViewModelProvider.Factory) :
    WayWidgetFragment(viewModelFactory, MobilePaymentViewModelImpl::class.java) {

    /**
     * The title goes on the row's own checkbox title view, found by id.
     */
    override fun createRow(): View = CheckboxWidget(requireContext()).apply {
        findViewById<android.widget.TextView>(R.id.checkboxTitle).setText(R.string.welritec_way_mobile)
    }

    override suspend fun showSelection(scope: CoroutineScope, viewModel: WayWidgetViewModel, row: View) {
        // Safe because createRow returns a CheckboxWidget.
        val widget = row as CheckboxWidget
        // Holds because the class given to the base, MobilePaymentViewModelImpl, is a
        // SelectionListener.
        widget.listener = viewModel as SelectionListener
        PaymentSuspendAction(viewModel, widget).invoke(scope)
    }
}
