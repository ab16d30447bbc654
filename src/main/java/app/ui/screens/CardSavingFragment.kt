/*
 * Card-saving screen fragment. Its view model comes from the injected factory when one was passed,
 * otherwise from the payment component's view-model provider. onViewCreated wires the two buttons
 * to SavingClickListener, renders the view model's state, and sends back presses to the view model
 * together with the screen the fragment came from.
 */
package app.ui.screens

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.p_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.databinding.CardSavingBinding
import app.router.ErrorScreen
import ru.talrotia.gpt.chat.mobile.R
import app.welritec.di.NativeViewModelsProvider
import app.welritec.ui.WelritecNativeFragment

/**
 * The card saving screen: save the card or not, then the web payment. Its arguments hold the
 * screen it came from under "previous_screen" (ErrorScreen), where back returns.
 */
class CardSavingFragment(
    private val viewModelFactory: ViewModelProvider.Factory?,
) : Fragment(R.layout.welritec_card_saving_fragment) {

    /** As the sheet's fragment factory makes it (it has no provider for this screen): the view model is the graph's. */
    constructor() : this(null)

    /**
     * Resolved on first use. With no factory, getComponent must already return a component, or the
     * non-null assertion throws.
     */
    @JvmField
    val viewModelLazy: Lazy<CardSavingViewModel> = lazy {
        viewModelFactory?.let { ViewModelProvider(this, it)[CardSavingViewModel::class.java] }
            ?: (WelritecNativeFragment.getComponent()!!.viewModelsProvider.get() as NativeViewModelsProvider)
                .getViewModel(this, CardSavingViewModel::class.java) as CardSavingViewModel
    }

    val viewModel: CardSavingViewModel
        get() = viewModelLazy.value

    /** The screen it came from. */
    val sender: ErrorScreen?
        @Suppress("DEPRECATION")
        get() = arguments?.let { (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) p_2.getPreviousScreen(it) else it.getParcelable("previous_screen")) as ErrorScreen? }

    /**
     * Only valid after onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardSavingBinding
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CardSavingBindingFactory.invoke(view)
        binding.btnPay.setOnClickListener(SavingClickListener(this, 0))
        binding.btnCancel.setOnClickListener(SavingClickListener(this, 1))
        // The state is rendered by ViewStateRenderer 0: content or loader.
        viewModel.state.onEach(ViewStateRenderer(0, this)).launchIn(viewLifecycleOwner.lifecycleScope)
        // Registered with the view lifecycle owner, so the callback goes away with the view, and
        // back is handled by the view model instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.handleAction(sender)
        }
    }
}
