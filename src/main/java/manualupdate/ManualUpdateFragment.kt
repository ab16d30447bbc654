/*
 * Inflates the layout given to the Fragment constructor and wires its one button: a tap asks the
 * view model to check the payment status. The view model is fetched once through the injected
 * provider.
 */
package manualupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.welritec.di.NativeViewModelsProvider
import ru.talrotia.gpt.chat.mobile.R

/**
 * The screen the router shows once the bank app has opened for the payment (showMainScreen): it says the payment is
 * awaited in the bank app, and its button asks for the payment's status. Back closes the sheet as on the invoice.
 */
class ManualUpdateFragment(
    private val viewModelsProvider: NativeViewModelsProvider,
) : Fragment(R.layout.welritec_manual_update_fragment) {

    /**
     * Looked up lazily, on the first tap; the cast throws ClassCastException if the provider
     * returns another type.
     */
    private val viewModel: ManualUpdateViewModel by lazy {
        viewModelsProvider.getViewModel(this, ManualUpdateViewModel::class.java) as ManualUpdateViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set on every view creation, so a recreated view gets its listener again.
        view.findViewById<View>(R.id.welritec_manual_update_check).setOnClickListener { viewModel.checkStatus() }
    }
}
