/*
 * Binds the invoice screen's views by hand once its layout is inflated, then wires them to
 * InvoiceDetailsViewModel. Clicks start view-model work, link events open an external viewer, and
 * each view state is drawn by ViewStateRenderer. Work started by clicks runs in the view model's
 * scope and outlives the view. Event collection and the ways widget run in the view lifecycle's
 * scope and stop when the view is destroyed. The view model is created lazily from the provider on
 * first use.
 */
package invoice.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.transition.AutoTransition
import androidx.transition.Transition
import app.databinding.InvoiceBinding
import app.databinding.LoadingBinding
import app.databinding.RootBinding
import app.ui.screens.ViewStateRenderer
import app.welritec.di.NativeViewModelsProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.material.color.MaterialColors
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton
import com.sdkit.welritec.paylibnative.ui.widgets.torlanor.TorlaNorView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import payment.flow2.LogMessageProvider
import ru.talrotia.gpt.chat.mobile.R

/**
 * The invoice details screen (the router opens it after loading): what is paid for and its amount, the payment ways
 * of the invoice, the offer link and the pay button. Paying runs the selected way; when the way was not handled the
 * invoice is loaded again.
 */
class InvoiceFragment(
    private val viewModelsProvider: NativeViewModelsProvider,
) : Fragment(R.layout.welritec_invoice_fragment) {

    /**
     * Set only in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InvoiceBinding

    @JvmField
    val transition: Transition = AutoTransition()

    /**
     * Glide requests made through it follow this fragment's lifecycle.
     */
    lateinit var requestManager: RequestManager

    internal val viewModel: InvoiceDetailsViewModel by lazy {
        // The cast fails if the provider hands back a view model of another type.
        viewModelsProvider.getViewModel(this, InvoiceDetailsViewModel::class.java) as InvoiceDetailsViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The root view must be a ViewGroup, because it is cast to one as the binding's root.
        binding = InvoiceBinding(
            view as ViewGroup,
            view.findViewById(R.id.welritec_invoice_scene_root),
            RootBinding(view.findViewById(R.id.welritec_invoice_details)),
            view.findViewById(R.id.welritec_invoice_divider),
            LoadingBinding.bind(view.findViewById(R.id.welritec_invoice_loading)),
            RootBinding(view.findViewById(R.id.welritec_invoice_icon_close)),
            view.findViewById(R.id.welritec_invoice_torla_nor),
            view.findViewById<WelritecButton>(R.id.welritec_invoice_payment_button),
            view.findViewById(R.id.welritec_invoice_offer_info),
        )
        requestManager = Glide.with(this)
        // Reads the lazy property once, so the view model exists before any listener needs it.
        val viewModel = viewModel
        // The sheet's background follows the theme.
        LogMessageProvider(this, resolveColor(view.context, android.R.attr.colorBackground)).invoke()
        viewModel.torlaNorWidgetHandler.attach(binding.torlaNor as TorlaNorView, viewLifecycleOwner.lifecycleScope)
        binding.paymentButton.setOnClickListener {
            // Each tap only launches a check, so a tap during a running check starts another one.
            viewModel.viewModelScope.launch { viewModel.checkInvoiceAvailability() }
        }
        binding.iconClose.root.setOnClickListener { viewModel.close() }
        binding.offerInfoLabel.setOnClickListener {
            viewModel.viewModelScope.launch { viewModel.openOfferLink() }
        }
        // Only String events are treated as links; any other event is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect { event -> if (event is String) openLink(event) }
        }
        viewModel.viewState.onEach(ViewStateRenderer(1, this)).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /** Opens the offer document of the selected way. */
    private fun openLink(link: String) {
        // Throws ActivityNotFoundException when no installed app can handle the link.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** Shows or hides the offer-info label; the ranges and colours give its animation's ends. */
    fun animateOfferInfo(
        alpha: IntRange,
        progress: IntRange,
        onStart: Any?,
        onEnd: Any?,
        fromColor: Int,
        toColor: Int,
    ) {
        // Only alpha decides visibility. 0..255 makes the label visible, while 255..0 (first 255,
        // last 0) or a range with equal ends hides it.
        binding.offerInfoLabel.visibility = if (alpha.last > alpha.first) View.VISIBLE else View.GONE
    }

    /**
     * resolveColor returns 0 when the theme lacks the attribute.
     */
    companion object {
        /** The theme colour of the attribute. */
        @JvmStatic
        fun resolveColor(context: Context, attr: Int): Int = MaterialColors.getColor(context, attr, 0)
    }
}
