/*
 * Runs PaymentErrorFragment in a Robolectric activity, with a view model over a recording
 * navigator and a finish-code collector, then checks the texts shown and where the main button
 * leads. The parameters pass through a parcelled bundle before the fragment reads them, and the
 * main looper is idled so the view is bound. A NONE action reports the error's finish code and
 * closes the screen. A LOADING action goes back and pushes the first screen. A WEB action goes
 * back and reopens the web payment with the given sheet state.
 */
package app.payment

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.RecordingNavigator
import app.router.ErrorAction
import app.router.ScreenType
import app.websheet.SheetState
import app.ui.animation.LoadingAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.finish.FinishCode
import payment.flow.FinishCodeReceiver
import payment.flow2.FlowErrorType

@RunWith(RobolectricTestRunner::class)
class PaymentErrorFragmentTest {
    private val router = RecordingNavigator()
    /**
     * Refers to the navigator's own list, so it holds the recorded method names in call order.
     */
    private val calls = router.calls

    /**
     * Every finish code the view model reports, in order; after a retry it must stay empty.
     */
    private val finishCodes = mutableListOf<FinishCode>()
    private val finishCodeReceiver = object : FinishCodeReceiver {
        override fun onFinishCode(finishCode: FinishCode) { finishCodes += finishCode }
    }

    @Test
    fun showsTheMessageAndItsButtonClosesTheSheetWithTheResult() {
        // The Java callers' form: mask 41 leaves the trace id, the support flag and the sheet state at their defaults.
        val params = PaymentParameters(
            "ignored", ErrorDescription("The payment did not go through", -1, "Card declined"),
            ErrorAction(ScreenType.NONE, app.router.DefaultButtonText), true, FlowErrorType.UNHANDLED_FORM_ERROR, null, 41,
        )
        // 41 is 1 + 8 + 32, which picks the first, fourth and sixth arguments, so "ignored", true
        // and null are not used, and the trace id view and support button stay hidden.
        val fragment = launch(params)

        assertEquals("The payment did not go through", fragment.binding.title.text.toString())
        assertEquals("Card declined", fragment.binding.subtitle.text.toString())
        assertEquals(View.GONE, fragment.binding.traceIdView.visibility)
        assertEquals(View.GONE, fragment.binding.supportButton.visibility)
        assertEquals("Close", fragment.binding.partnerButton.text.toString())

        fragment.binding.partnerButton.performClick()
        // The UNHANDLED_FORM_ERROR flow error comes back as the finish code of the same name, and
        // closeScreen is the only navigator call.
        assertEquals(listOf(FinishCode.UNHANDLED_FORM_ERROR), finishCodes)
        assertEquals(listOf("closeScreen"), calls)
    }

    @Test
    fun aRetryGoesBackToTheLoadingScreen() {
        val params = PaymentParameters(
            traceId = "trace-1",
            errorDescription = ErrorInfo(null, ru.talrotia.gpt.chat.mobile.R.string.welritec_payment_error_message, null),
            errorAction = ErrorAction(ScreenType.LOADING, LoadingAction),
            errorCode = FlowErrorType.UNHANDLED_FORM_ERROR,
        )
        val fragment = launch(params)

        // The title comes from the string resource given in place of a text, so the same English
        // message shows.
        assertEquals("The payment did not go through", fragment.binding.title.text.toString())
        assertEquals(View.VISIBLE, fragment.binding.traceIdView.visibility)
        assertEquals("trace-1", fragment.binding.traceIdView.text.toString())
        assertEquals("Try again", fragment.binding.partnerButton.text.toString())

        fragment.binding.partnerButton.performClick()
        // Two navigator calls in this order, and no finish code is reported on a retry.
        assertEquals(listOf("back", "pushFirstScreen"), calls)
        assertEquals(emptyList<FinishCode>(), finishCodes)
    }

    @Test
    fun aWebPaymentRetryReopensTheWebPaymentWithItsStartParams() {
        val sheetState = SheetState(cardSaved = true, backEnabled = false, message = null, closeOnBack = false)
        val params = PaymentParameters(
            errorDescription = ErrorDescription("Declined", -1, null),
            errorAction = ErrorAction(ScreenType.WEB, LoadingAction),
            errorCode = FlowErrorType.UNHANDLED_FORM_ERROR,
            sheetState = sheetState,
        )
        launch(params).binding.partnerButton.performClick()
        // The recorded call carries the sheet state's string form, so a state equal to the one
        // given must reach the navigator after its trip through the parcel.
        assertEquals(listOf("back", "showWebPayment $sheetState"), calls)
    }

    private fun launch(params: PaymentParameters): PaymentErrorFragment {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = PaymentErrorViewModel(router, finishCodeReceiver) as T
        }
        // setup() takes the activity through create, start and resume, so the fragment can be
        // committed at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PaymentErrorFragment(factory)
        // Through a parcel, as the router's bundle goes.
        fragment.arguments = Bundle().apply { putParcelable("PARAMETERS_KEY", params) }.let { bundle ->
            val parcel = android.os.Parcel.obtain()
            bundle.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // The class loader is set before the fragment reads the argument, or PaymentParameters
            // could not be unparcelled from the recreated bundle.
            Bundle.CREATOR.createFromParcel(parcel).also { parcel.recycle(); it.classLoader = PaymentParameters::class.java.classLoader }
        }
        // commitNow attaches the fragment synchronously, and idling the main looper then runs
        // whatever its start posted, before the view is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }
}
