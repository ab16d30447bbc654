/*
 * Builds a CardSavingBinding from an inflated root by passing six ids in turn to m7.g_2.N and
 * stopping at the first null result. id always holds the id just tried, so the thrown exception
 * names the missing view by its resource name.
 */
package app.ui.screens

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.CardSavingBinding
import app.databinding.LoadingBinding
import app.res.ResIds
import com.sdkit.welritec.paylibnative.ui.common.view.WelritecButton

object CardSavingBindingFactory : Function1<View, CardSavingBinding> {
    override fun invoke(p0: View): CardSavingBinding {
        var id = ResIds.btnCancel
        val btnCancel: WelritecButton? = m7.g_2.N(p0, id) as WelritecButton?
        if (btnCancel != null) {
            id = ResIds.btnPay
            val btnPay: WelritecButton? = m7.g_2.N(p0, id) as WelritecButton?
            if (btnPay != null) {
                id = ResIds.content
                val content: ConstraintLayout? =
                    m7.g_2.N(p0, id) as ConstraintLayout?
                if (content != null) {
                    id = ResIds.loading
                    val viewLoading: View? = m7.g_2.N(p0, id)
                    if (viewLoading != null) {
                        val loading: LoadingBinding = LoadingBinding.bind(viewLoading);
                        id = ResIds.title
                        // Title and subtitle are only checked for presence, and neither is passed
                        // to the binding.
                        if (m7.g_2.N(p0, id) as TextView? != null) {
                            id = ResIds.subtitle
                            if (m7.g_2.N(p0, id) as TextView? != null) {
                                // The root itself must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return CardSavingBinding(p0 as ConstraintLayout, btnCancel, btnPay, content, loading)
                            }
                        }
                    }
                }
            }
        }
        // Example: if btnCancel and btnPay resolve but content does not, id is ResIds.content and
        // the message ends with that resource's name.
        throw NullPointerException(
            "Missing required view with ID: ".plus(
                p0.getResources().getResourceName(id)
            )
        )
    }
}
