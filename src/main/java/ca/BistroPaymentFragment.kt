/*
 * Shows the Bistro payment way as a checkbox row with its title taken from resources. A tap on the
 * row goes to a task runner of kind 3 bound to this fragment.
 */
package ca

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.payment.MultiTaskRunner
import app.selection.CheckboxWidget
import app.selection.WayWidgetFragment
import ru.talrotia.gpt.chat.mobile.R

/** The BistroPayment widget: a CheckboxWidget row, whose tap runs MultiTaskRunner kind 3. */
class BistroPaymentFragment(viewModelFactory: ViewModelProvider.Factory) :
    WayWidgetFragment(viewModelFactory, BistroPaymentViewModelImpl::class.java) {

    override fun createRow(): View = CheckboxWidget(requireContext()).apply {
        findViewById<TextView>(R.id.checkboxTitle).setText(R.string.welritec_way_bistro)
        // A new runner is created and invoked on every tap.
        setOnClickListener { MultiTaskRunner(3, this@BistroPaymentFragment).invoke() }
    }
}
