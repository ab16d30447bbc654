/*
 * Places the mobile-balance fragment and SbolPayFragment in one activity, with view models that
 * share a single PaymentWaySelector. It checks that tapping a row selects its way and that each
 * row's check mark follows the shared selection, so selecting one row clears the other. The main
 * looper is idled after each tap so the selection's updates reach both views.
 */
package app.selection

import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.torlanor.PaymentWay
import app.torlanor.PaymentWaySelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talrotia.gpt.chat.mobile.R
import ui.productitem.ProductItemView
import ui.productitem.SbolPayFragment
import ui.productitem.SbolPayViewModelImpl

@RunWith(RobolectricTestRunner::class)
class WayWidgetSelectionTest {
    private val selector = PaymentWaySelector()

    private val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            MobilePaymentViewModelImpl::class.java -> MobilePaymentViewModelImpl(selector)
            else -> SbolPayViewModelImpl(selector)
        } as T
    }

    @Test
    fun tappingARowSelectsItsWayAndChecksOnlyThatRow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An id other than android.R.id.content, so both fragments' views land in this layout.
        val root = FrameLayout(activity).apply { id = android.R.id.content + 1 }
        activity.setContentView(root)
        val mobile = MobilePaymentFragment(factory)
        val sbolPay = SbolPayFragment(factory)
        activity.supportFragmentManager.beginTransaction()
            .add(root.id, mobile)
            .add(root.id, sbolPay)
            .commitNow()
        idle()
        val mobileRow = mobile.requireView() as CheckboxWidget
        val sbolPayRow = sbolPay.requireView() as ProductItemView
        assertFalse(checked(mobileRow.binding.widgetCheckbox))
        assertFalse(checked(sbolPayRow.binding.widgetCheckbox))

        sbolPayRow.performClick()
        idle()
        assertEquals(PaymentWay.SBOLPAY, selector.selected.value)
        assertTrue(checked(sbolPayRow.binding.widgetCheckbox))
        assertFalse(checked(mobileRow.binding.widgetCheckbox))

        mobileRow.performClick()
        idle()
        assertEquals(PaymentWay.MOBILE, selector.selected.value)
        assertTrue(checked(mobileRow.binding.widgetCheckbox))
        assertFalse(checked(sbolPayRow.binding.widgetCheckbox))
        // Once its row is selected, the mobile view model holds the single INSTANCE state.
        assertEquals(MobilePaymentState.INSTANCE, (mobile.viewModel as MobilePaymentViewModelImpl).state.value)
        // The selected row's background is the selected-way drawable; Robolectric records which
        // resource created it.
        assertEquals(
            shadowOf(mobileRow.background).createdFromResId,
            R.drawable.welritec_way_selected_background,
        )
    }

    private fun checked(checkbox: ImageView) = checkbox.isSelected

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
