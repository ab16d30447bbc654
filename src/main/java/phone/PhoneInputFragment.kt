/*
 * Drives the phone number screen. The confirm button stays disabled until the masked input holds
 * exactly eleven digits. A tap sends those digits with a leading plus to the SMS view model, and
 * the system back action goes through that view model's router.
 */
package phone

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.ui2.PhoneMaskTextWatcher
import app.welritec.di.NativeViewModelsProvider
import callbacks.TextChangedCallback
import ru.talrotia.gpt.chat.mobile.R
import sms.SmsEnvironment

/**
 * The sheet's phone number input (the mobile way): the number is typed into the "+7" mask; once it is whole, the
 * button asks for the code that confirms the payment. Back returns to the invoice.
 */
class PhoneInputFragment(
    private val viewModelsProvider: NativeViewModelsProvider,
) : Fragment(R.layout.welritec_phone_input_fragment) {

    /**
     * Resolved on first use, which is a tap or a back press, so the fragment is already attached.
     */
    private val viewModel: SmsEnvironment by lazy {
        viewModelsProvider.getViewModel(this, SmsEnvironment::class.java) as SmsEnvironment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val button = view.findViewById<View>(R.id.welritec_phone_button)
        val input = view.findViewById<EditText>(R.id.welritec_phone_input)
        button.isEnabled = false
        input.addTextChangedListener(PhoneMaskTextWatcher(TextChangedCallback { text ->
            button.isEnabled = (text as String).count(Char::isDigit) == PHONE_DIGITS
        }))
        button.setOnClickListener {
            button.isEnabled = false
            // Disabling first stops further taps until the text changes again. Only digits are
            // kept, so "+7 (912) 345-67-89" is sent as "+79123456789".
            viewModel.requestCode("+" + input.text.filter(Char::isDigit))
        }
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed and
        // a recreated view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.router.back() }
    }

    private companion object {
        /** The country code 7 and ten digits. */
        const val PHONE_DIGITS = 11
    }
}
