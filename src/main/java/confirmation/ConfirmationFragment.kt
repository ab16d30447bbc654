/*
 * An SMS-code screen that reads its start parameters from the arguments, hands them to the view
 * model, then drives its views from one state stream. Code edits, confirm taps and resend taps
 * each call the view model, whose new state updates the message, the button and the timer text.
 */
package confirmation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.p_2
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.dispatch.ActionFunction
import app.welritec.di.NativeViewModelsProvider
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.mobile.R
import sms.SmsEnvironment
import sms.SmsFragment
import utils.ScreenHelpers

/**
 * The sheet's SMS code screen (the router adds it with its start parameters): the number
 * the code went to, the code's field, the confirm button while the code is valid and a new code once the timer has
 * run out. Back closes the sheet (ActionFunction 28).
 */
class ConfirmationFragment(
    private val viewModelsProvider: NativeViewModelsProvider,
) : SmsFragment(R.layout.welritec_sms_code_fragment) {

    /**
     * Resolved on first use, so the fragment must be attached by then; a provider returning
     * another type fails the cast.
     */
    private val viewModel: SmsEnvironment by lazy {
        viewModelsProvider.getViewModel(this, SmsEnvironment::class.java) as SmsEnvironment
    }

    override fun environment(): SmsEnvironment = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        val params = requireArguments().let {
            // The arguments must hold the params; a missing value fails the non-null cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) p_2.getMobileConfirmationStartParams(it) else it.getParcelable(PARAMS_KEY)
        } as MobileConfirmationStartParams
        // start runs on every view creation, including each time the view is rebuilt.
        viewModel.start(params)
        val message = view.findViewById<TextView>(R.id.welritec_sms_message)
        val confirm = view.findViewById<View>(R.id.welritec_sms_confirm)
        val resend = view.findViewById<TextView>(R.id.welritec_sms_resend)
        view.findViewById<EditText>(R.id.welritec_sms_code).doAfterTextChanged { viewModel.onCodeChanged(it.toString()) }
        confirm.setOnClickListener { viewModel.confirm() }
        resend.setOnClickListener { viewModel.resend() }
        ScreenHelpers.collectOnView(this, ActionFunction(28, this))
        // Collecting in the view's lifecycle scope stops when the view is destroyed, so old views
        // are never written.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                message.text = state.messageText?.text
                // A null validity counts as invalid.
                confirm.isEnabled = state.codeValid?.isValid == true
                resend.isEnabled = state.timerSeconds == 0
                // With timerSeconds 30, resend is disabled and shows the countdown text; at 0 it
                // is enabled with the plain text.
                resend.text = if (state.timerSeconds > 0) {
                    getString(R.string.welritec_sms_resend_in, state.timerSeconds)
                } else {
                    getString(R.string.welritec_sms_resend)
                }
            }
        }
    }

    private companion object {
        const val PARAMS_KEY = "param_mobile_confirmation_start_params"
    }
}
