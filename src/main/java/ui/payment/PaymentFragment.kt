package ui.payment

import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import app.databinding.PaymentBinding
import com.bumptech.glide.RequestManager

/** Minimal version: the payment screen as ViewStateRenderer kind 2 renders it. */
open class PaymentFragment : Fragment() {

    lateinit var binding: PaymentBinding

    @JvmField
    val transition: Transition = AutoTransition()

    lateinit var requestManager: RequestManager
}
