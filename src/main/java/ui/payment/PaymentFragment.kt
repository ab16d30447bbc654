/*
 * Builds the binding by hand from view ids in onViewCreated, then wires three routes to
 * viewModel.close: the cancel button, the back dispatcher and dismiss. The view model's state flow
 * is rendered for as long as the view lifecycle lasts. The view model comes lazily from the
 * component's provider, so that component must exist by the first access.
 */
package ui.payment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import app.databinding.LoadingBinding
import app.databinding.PaymentBinding
import app.databinding.RootBinding
import app.ui.screens.ViewStateRenderer
import app.welritec.di.NativeViewModelsProvider
import app.welritec.ui.Dismissible
import app.welritec.ui.WelritecNativeFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.talrotia.gpt.chat.mobile.R

/**
 * The sheet's payment screen (the router's RESULT): the invoice of the flow a payment returned to while its status is
 * asked for, rendered by ViewStateRenderer kind 2; its cancel button, back and hiding the sheet close it.
 */
open class PaymentFragment : Fragment(R.layout.welritec_payment_fragment), Dismissible {

    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    lateinit var binding: PaymentBinding

    @JvmField
    val transition: Transition = AutoTransition()

    /**
     * A Glide manager tied to this fragment's lifecycle, set together with the binding.
     */
    lateinit var requestManager: RequestManager

    /** The sheet's fragment factory makes this screen by its constructor: the view model is the graph's. */
    val viewModel: PaymentViewModel by lazy {
        (WelritecNativeFragment.getComponent()!!.viewModelsProvider.get() as NativeViewModelsProvider)
            .getViewModel(this, PaymentViewModel::class.java) as PaymentViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PaymentBinding(
            view as ViewGroup,
            view.findViewById(R.id.welritec_payment_scene_root),
            LoadingBinding.bind(view.findViewById(R.id.welritec_payment_loading)),
            view.findViewById(R.id.welritec_payment_cancel),
            RootBinding(view.findViewById(R.id.welritec_payment_details)),
        )
        requestManager = Glide.with(this)
        binding.btnCancel.setOnClickListener { viewModel.close() }
        // Collecting in the view lifecycle scope stops rendering when the view is destroyed, and a
        // new view starts its own collection.
        viewModel.state.onEach(ViewStateRenderer(2, this)).launchIn(viewLifecycleOwner.lifecycleScope)
        // Back on this screen, or on the result or error screen over it, closes the sheet.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.close() }
    }

    /**
     * Dismissing from outside takes the same path as cancel, so the pending finish code is
     * cancelled too.
     */
    override fun dismiss() = viewModel.close()
}
