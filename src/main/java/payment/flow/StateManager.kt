package payment.flow

/**
 * The payment sheet's state manager (StateManagerImpl), as the billing client's return-link handler uses it: the
 * parsed return link moves the payment flow on. StateManagerImpl takes the flow's commands, whose base is
 * com.bumptech.glide.c_2; that base is not a class of its own yet (the name holds merged Compose statics), so the
 * state is typed Any until the payment flow joins the build.
 */
interface StateManager {
    fun updateState(state: Any)
}
