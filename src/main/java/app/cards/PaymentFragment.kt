package app.cards

import android.view.View
import android.os.Bundle
import androidx.fragment.app.s_2
import app.welritec.di.NativeViewModelsProvider
import res.Layouts

/**
 * The saved-cards screen (the router opens it as cards.CardsFragment): the saved cards with the selected one
 * highlighted, a close button and "add card and pay".
 */
class PaymentFragment(
    private val viewModelsProvider: NativeViewModelsProvider,
) : s_2(Layouts.cardsFragment) {

    override fun J(view: View, savedInstanceState: Bundle?) = Unit
}
