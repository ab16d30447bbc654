/*
 * Adapts a CheckPaymentError to DialogState by copying its four resource ids once, at
 * construction. A null button id makes RuStoreDialogProvider leave that button out.
 */
package ru.rustore.sdk.billingclient.utils

import ru.rustore.sdk.billingclient.presentation.state.CheckPaymentError
import ru.rustore.sdk.core.dialog.DialogState

internal class CheckPaymentErrorDialogState(val error: CheckPaymentError) : DialogState {
    override val titleRes: Int = error.titleRes
    override val messageRes: Int = error.messageRes
    override val confirmButtonTextRes: Int? = error.confirmButtonTextRes
    override val cancelButtonTextRes: Int? = error.cancelButtonTextRes
}
