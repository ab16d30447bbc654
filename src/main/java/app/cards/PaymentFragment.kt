/*
 * Shows the saved-card list and its buttons, wiring clicks to the view model and redrawing from
 * the view model's state flow. onViewCreated builds the adapter and the listeners once per view,
 * then collects state for as long as that view lives; each state fully replaces the adapter's
 * rows.
 */
package app.cards

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.welritec.di.NativeViewModelsProvider
import clicks.CardClickAction
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import res.Layouts
import res.ResIds

/**
 * The saved-cards screen: the saved cards with the selected one
 * highlighted, a close button and "add card and pay". Picking a card confirms it.
 */
class PaymentFragment(
    private val viewModelsProvider: NativeViewModelsProvider,
) : Fragment(Layouts.cardsFragment) {

    /**
     * Looked up on first use and then kept, so later calls return the same instance.
     */
    private val viewModel: PaymentViewModel by lazy {
        viewModelsProvider.getViewModel(this, PaymentViewModel::class.java) as PaymentViewModel
    }

    fun viewModel(): PaymentViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModel()
        val adapter = CardsAdapter(
            Glide.with(this),
            CardClickAction { card -> viewModel.viewModelScope.launch { viewModel.confirmPaymentCoroutine(card) } },
        )
        view.findViewById<RecyclerView>(ResIds.cardsList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Kind 0 goes to the close button and kind 1 to "add card and pay".
        view.findViewById<View>(ResIds.cardsClose).setOnClickListener(CardClickListener(this, 0))
        val addCardAndPay = view.findViewById<TextView>(ResIds.cardsAddCardAndPay)
        addCardAndPay.setOnClickListener(CardClickListener(this, 1))
        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and restarts on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state -> render(state as CardsViewState, adapter, addCardAndPay) }
        }
    }

    private fun render(state: CardsViewState, adapter: CardsAdapter, addCardAndPay: TextView) {
        adapter.items.clear()
        adapter.items.addAll(state.cardsItems)
        // The whole list is swapped, so every row is rebound; a state with no cards empties the
        // list.
        adapter.notifyDataSetChanged()
        addCardAndPay.visibility = if (state.addCardAndPayBtnVisible) View.VISIBLE else View.GONE
        addCardAndPay.setText(state.addCardAndPayButtonTextRes)
    }
}
