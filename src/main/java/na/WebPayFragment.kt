/*
 * A way widget whose row is a CheckboxWidget titled with the web-payment string. The base class
 * gets the factory and the WebPayViewModelImpl class to obtain its view model.
 */
package na

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.payment.MultiTaskRunner
import app.selection.CheckboxWidget
import app.selection.WayWidgetFragment
import ru.talrotia.gpt.chat.mobile.R

/** The web-payment widget: a CheckboxWidget row, whose tap runs MultiTaskRunner kind 7. */
class WebPayFragment(viewModelFactory: ViewModelProvider.Factory) :
    WayWidgetFragment(viewModelFactory, WebPayViewModelImpl::class.java) {

    override fun createRow(): View = CheckboxWidget(requireContext()).apply {
        // Searches the widget's own views, so the widget must contain checkboxTitle, or setText
        // throws NullPointerException.
        findViewById<TextView>(R.id.checkboxTitle).setText(R.string.welritec_way_webpay)
        // Each tap makes and runs a new MultiTaskRunner of kind 7, handing it the fragment rather
        // than the row.
        setOnClickListener { MultiTaskRunner(7, this@WebPayFragment).invoke() }
    }
}
