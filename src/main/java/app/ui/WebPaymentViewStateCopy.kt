package app.ui

import app.webview.WebPaymentViewState

/** Kotlin's copy() for the Java WebPaymentViewState. */
fun WebPaymentViewState.copy(
    webPaymentState: com.bumptech.glide.d_2 = this.webPaymentState,
    actionLink: String? = this.actionLink
): WebPaymentViewState = WebPaymentViewState(webPaymentState, actionLink)
