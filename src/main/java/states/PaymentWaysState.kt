package states

/** The payment flow while the user picks a way to pay (the sheet opens the payment-ways screen for it). */
abstract class PaymentWaysState : com.bumptech.glide.c_2()
