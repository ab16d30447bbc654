package app.webview

import android.app.Dialog
import android.os.Bundle
import android.transition.AutoTransition
import android.transition.Transition
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.WebPaymentBinding
import app.websheet.SheetState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import security.CertificateValidator
import ru.talrotia.gpt.chat.mobile.R

/**
 * The web payment sheet (the router's transaction calls it webpayment.WebPaymentFragment): the
 * payment page in a WebView inside a bottom sheet dialog (WebDialog). Its arguments hold the
 * SheetState under "web_payment_screen_start_params".
 */
open class WebPaymentFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    @JvmField val certificateValidator: CertificateValidator,
) : BottomSheetDialogFragment(R.layout.welritec_web_payment_fragment) {

    /** Whether the user's finger is on the page (PressTracker). */
    class TouchState {
        @JvmField
        var active: Boolean = false
    }

    @JvmField
    val touchState = TouchState()

    /** The transition the renderer runs on the scene root when the state changes. */
    @JvmField
    val transition: Transition = AutoTransition()

    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory)[WebViewViewModel::class.java] }

    val viewModel: WebViewViewModel
        get() = viewModelLazy.value

    lateinit var binding: WebPaymentBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(arguments?.let {
            BundleCompat.getParcelable(it, "web_payment_screen_start_params", SheetState::class.java)
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = WebDialog(this, requireContext(), theme)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebPaymentBinding.bind(view)
    }
}
