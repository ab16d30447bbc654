/*
 * Builds this way's checkbox row with its title and a click handler. The base fragment supplies
 * the view model and keeps the row checked in step with it.
 */
package app.tinkoff

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.payment.MultiTaskRunner
import app.selection.CheckboxWidget
import app.selection.WayWidgetFragment
import ru.talrotia.gpt.chat.mobile.R

/** The TinkoffPayment widget: a CheckboxWidget row, whose tap runs MultiTaskRunner kind 6. */
class TinkoffPaymentFragment(viewModelFactory: ViewModelProvider.Factory) :
    WayWidgetFragment(viewModelFactory, TinkoffPaymentViewModelImpl::class.java) {

    override fun createRow(): View = CheckboxWidget(requireContext()).apply {
        findViewById<TextView>(R.id.checkboxTitle).setText(R.string.welritec_way_tinkoff)
        // Each click makes a new MultiTaskRunner holding this fragment and runs it.
        setOnClickListener { MultiTaskRunner(6, this@TinkoffPaymentFragment).invoke() }
    }
}
