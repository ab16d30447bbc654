/*
 * Runs CardSavingFragment in an activity with a view model whose navigator is a dynamic proxy
 * recording each call's method name and first argument. Saving and not saving both open the web
 * payment and differ only in the SheetState's first field; saving also swaps the content for the
 * loading view. Back goes to the screen named by the previous_screen argument.
 */
package app.ui.screens

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsImpl
import app.router.ErrorScreen
import app.router.Navigator
import app.websheet.SheetState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardSavingFragmentTest {
    private val calls = mutableListOf<Pair<String, Any?>>()

    /** Records the router calls with their first argument. */
    private val router = java.lang.reflect.Proxy.newProxyInstance(
        Navigator::class.java.classLoader, arrayOf(Navigator::class.java),
    ) { _, method, args -> calls += method.name to args?.firstOrNull(); null } as Navigator

    @Test
    fun saveOpensTheWebPaymentWithTheCardSaved() {
        val fragment = launch(ErrorScreen.CARDS)

        fragment.binding.btnPay.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // SheetState(true, false, null, false) means the card is saved, back is disabled, there is
        // no message and back does not close the sheet.
        assertEquals(listOf("showWebPayment" to SheetState(true, false, null, false)), calls)
        assertEquals(View.GONE, fragment.binding.content.visibility)
        assertEquals(View.VISIBLE, fragment.binding.loading.root.visibility)
    }

    @Test
    fun dontSaveOpensTheWebPaymentWithoutSavingTheCard() {
        val fragment = launch(ErrorScreen.INVOICE_DETAILS)
        // Coming from the invoice details, the content shows before any tap.
        assertEquals(View.VISIBLE, fragment.binding.content.visibility)

        fragment.binding.btnCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("showWebPayment" to SheetState(false, false, null, false)), calls)
    }

    @Test
    fun backReturnsToTheScreenItCameFrom() {
        // The back press goes through the activity's dispatcher; from CARDS it must make exactly
        // one navigator call, pushCardsScreen.
        launch(ErrorScreen.CARDS).requireActivity().onBackPressedDispatcher.onBackPressed()
        assertEquals("pushCardsScreen", calls.single().first)
    }

    private fun launch(previous: ErrorScreen): CardSavingFragment {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CardSavingViewModel(router, AnalyticsImpl()) as T
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CardSavingFragment(factory)
        // The fragment reads the previous screen from this argument to decide where back leads.
        fragment.arguments = Bundle().apply { putParcelable("previous_screen", previous) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
