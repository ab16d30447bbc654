/*
 * Checks that the loyalty status mapper returns the status string resource only for an invoice
 * with status 3, and null for every other value from 0 through 7.
 */
package app.welritec.loyalty

import model.InvoiceResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.talrotia.gpt.chat.mobile.R

@RunWith(RobolectricTestRunner::class)
class LoyaltyStatusMapperTest {

    @Test
    fun onlyTheThirdStatusHasTheStatusText() {
        // Statuses are unboxed constants of a 7-value enum: ordinal + 1, 0 for none.
        assertEquals(R.string.welritec_loyalty_status, LoyaltyStatusMapper.getStatusIcon(InvoiceResponse(3)))
        // 0 and 7 are the two ends of the range, so the none value and the last constant are both
        // checked.
        for (status in listOf(0, 1, 2, 4, 5, 6, 7)) {
            assertNull(LoyaltyStatusMapper.getStatusIcon(InvoiceResponse(status)))
        }
    }
}
