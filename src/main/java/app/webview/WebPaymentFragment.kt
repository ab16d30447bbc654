/*
 * Bottom-sheet fragment that hosts the payment page in a WebView. onCreate hands the start
 * parameters to the view model. onViewCreated builds the binding, enables JavaScript and DOM
 * storage, installs an SSL-aware client and two touch trackers, and starts three collectors: one
 * for the view model's state, one for pages to load and one for close events. The fragment's
 * touchState, logger and transition are shared with those helpers.
 */
package app.webview

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.p_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import app.databinding.WebPaymentBinding
import app.websheet.SheetState
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import log.LoggerFactory
import logging.ErrorReporter
import ru.talrotia.gpt.chat.mobile.R
import security.CertificateValidator

/**
 * The web payment sheet: the payment page in a WebView inside a bottom sheet dialog (WebDialog). Its arguments hold the
 * SheetState under "web_payment_screen_start_params". The view model's state is rendered by
 * WebStateCollector (ViewStateRenderer 4), its pages and its close by WebEventHandler 1 and 0.
 */
open class WebPaymentFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
    @JvmField val certificateValidator: CertificateValidator,
    loggerFactory: LoggerFactory,
) : BottomSheetDialogFragment(R.layout.welritec_web_payment_fragment) {

    /** Whether the user's finger is on the page (PressTracker). */
    class TouchState {
        @JvmField
        var active: Boolean = false
    }

    @JvmField
    val touchState = TouchState()

    @JvmField
    val logger: ErrorReporter = loggerFactory.get("WebPaymentFragment")

    /** The transition the renderer runs on the scene root when the state changes. */
    @JvmField
    val transition: Transition = AutoTransition()

    /**
     * Created lazily through the injected factory and scoped to this fragment, so the view model
     * survives configuration changes.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory)[WebViewViewModel::class.java] }

    val viewModel: WebViewViewModel
        get() = viewModelLazy.value

    lateinit var binding: WebPaymentBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, recreation included; the view model's paying flag keeps init
        // from starting a second payment on the same instance.
        viewModel.init(arguments?.let {
            @Suppress("DEPRECATION")
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) p_2.getWebPaymentStartParams(it) else it.getParcelable("web_payment_screen_start_params")) as SheetState?
        })
    }

    /**
     * The custom WebDialog replaces the default bottom-sheet dialog and keeps the fragment's
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = WebDialog(this, requireContext(), theme)

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebPaymentBinding.bind(view)
        val webView = binding.content.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = SslAwareWebViewClient(this)
        // Touches on the WebView and on the scene root go to the same tracker type, with kinds 0
        // and 1.
        webView.setOnTouchListener(PressTracker(this, 0))
        binding.sceneRoot.setOnTouchListener(PressTracker(this, 1))
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = WebStateCollector(this, null) as suspend CoroutineScope.() -> Unit)
        // The unlimited urls channel holds pages sent while no view collects, and each page is
        // delivered once to one collector.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.urlEvents.collect(WebEventHandler(this@WebPaymentFragment, 1)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.closeEvents.collect(WebEventHandler(this@WebPaymentFragment, 0)) }
    }
}
