package payment.flow2

import android.view.View
import app.databinding.InvoiceBinding

/** The invoice screen's background: its root. */
internal val InvoiceBinding.backgroundView: View
    get() = root
