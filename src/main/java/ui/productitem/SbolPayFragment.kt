/*
 * A payment-way widget whose row is a ProductItemView with fixed title and subtitle strings; the
 * view model class is passed to the base along with the factory.
 */
package ui.productitem

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.selection.WayWidgetFragment
import app.selection.WayWidgetViewModel
import kotlinx.coroutines.CoroutineScope
import ru.talrotia.gpt.chat.mobile.R

/** The SberPay widget: a ProductItemView row, whose tap runs MultiTaskRunner kind 5. */
class SbolPayFragment(viewModelFactory: ViewModelProvider.Factory) :
    WayWidgetFragment(viewModelFactory, SbolPayViewModelImpl::class.java) {

    override fun createRow(): View = ProductItemView(requireContext()).apply {
        findViewById<TextView>(R.id.itemTitle).setText(R.string.welritec_way_sbolpay)
        findViewById<TextView>(R.id.itemSubtitle).setText(R.string.welritec_way_sbolpay_subtitle)
    }

    /**
     * Sets the row's listener to the view model before the base shows the selection; both casts
     * throw if the row or the view model is of another type.
     */
    override suspend fun showSelection(scope: CoroutineScope, viewModel: WayWidgetViewModel, row: View) {
        (row as ProductItemView).listener = viewModel as ProductItemCallback
        super.showSelection(scope, viewModel, row)
    }
}
