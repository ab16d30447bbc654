package invoice.details

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import app.databinding.InvoiceBinding
import com.bumptech.glide.RequestManager

/**
 * Minimal version (owner: invoice): the invoice screen as ViewStateRenderer kind 1 renders it, its
 * binding, transition, image loader and offer-info animation.
 */
open class InvoiceFragment : Fragment() {

    lateinit var binding: InvoiceBinding

    @JvmField
    val transition: Transition = AutoTransition()

    lateinit var requestManager: RequestManager

    /** Animates the offer-info label between the alpha and progress ranges and colours given. */
    open fun animateOfferInfo(
        alpha: IntRange,
        progress: IntRange,
        onStart: Any?,
        onEnd: Any?,
        fromColor: Int,
        toColor: Int,
    ) {
        binding.offerInfoLabel.visibility = if (alpha.last > alpha.first) View.VISIBLE else View.GONE
    }

    companion object {
        /** The theme colour of the attribute. */
        @JvmStatic
        fun resolveColor(context: Context, attr: Int): Int =
            com.google.android.material.color.MaterialColors.getColor(context, attr, 0)
    }
}
