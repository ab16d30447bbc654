/*
 * Shows the error/result screen. onCreate reads the screen's parameters from the arguments and
 * hands them to the view model. onViewCreated then fills the title, subtitle and both buttons from
 * those parameters, and follows the view model's state for the trace line. The view model owns the
 * parameters, so init must run in onCreate before any view code reads them.
 */
package app.payment

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.p_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.animation.ActionEnabled
import app.ui.animation.ActionHidden
import app.ui.animation.LoadingAction
import app.ui2.FragmentViewBindingProperty
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.mobile.R
import x8.PaymentErrorBinding

/**
 * The sheet's error/result screen. Its arguments are a PaymentParameters under "PARAMETERS_KEY"
 * (InternalRouter.showErrorScreen); its button runs the parameters' ErrorAction.
 */
class PaymentErrorFragment(
    private val viewModelFactory: ViewModelProvider.Factory,
) : Fragment(R.layout.welritec_native_fragment_payment_error) {

    private val bindingProperty = FragmentViewBindingProperty(this, PaymentErrorBinder)

    val binding: PaymentErrorBinding
        get() = bindingProperty.getValue(this, PaymentErrorFragment::binding) as PaymentErrorBinding

    /**
     * Lazy, so the view model is created on first use, which is the init call in onCreate.
     */
    private val model by lazy { ViewModelProvider(this, viewModelFactory)[PaymentErrorViewModel::class.java] }

    fun getViewModel(): PaymentErrorViewModel = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // On API 33 and later the argument is read through p_2; older versions use the deprecated,
        // untyped getParcelable. A missing or mistyped argument makes the cast below throw.
        @Suppress("DEPRECATION")
        val parameters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) p_2.getPaymentParameters(arguments) else arguments.getParcelable("PARAMETERS_KEY")
        // Runs on every creation, including after a configuration change, and resets the view
        // model's state from the arguments each time.
        model.init(parameters as PaymentParameters)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parameters = model.parameters
        val binding = binding
        binding.title.text = parameters.errorDescription.titleText(requireContext())
        binding.subtitle.text = parameters.errorDescription.subtitle
        // When there is no subtitle, the subtitle line is removed from the layout.
        binding.subtitle.visibility = if (parameters.errorDescription.subtitle != null) View.VISIBLE else View.GONE
        val style = parameters.errorAction.actionButtonStyle
        // ActionHidden hides the button. ActionEnabled brings its own text, and LoadingAction and
        // any other style get the fixed retry or close label.
        binding.partnerButton.visibility = if (style == ActionHidden) View.GONE else View.VISIBLE
        binding.partnerButton.text = when (style) {
            is ActionEnabled -> style.text
            LoadingAction -> getString(R.string.welritec_payment_error_retry)
            else -> getString(R.string.welritec_payment_error_close)
        }
        binding.partnerButton.setOnClickListener { MultiTaskRunner(0, this).invoke() }
        binding.supportButton.visibility = if (parameters.isSupportVisible) View.VISIBLE else View.GONE
        binding.supportButton.setOnClickListener { getViewModel().close() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started and starts again on each start, so the trace
            // line is refreshed when the user returns to the screen.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                model.state.collect { state ->
                    binding.traceIdView.visibility = if (state.isTraceVisible) View.VISIBLE else View.GONE
                    binding.traceIdView.text = state.message
                }
            }
        }
    }
}
