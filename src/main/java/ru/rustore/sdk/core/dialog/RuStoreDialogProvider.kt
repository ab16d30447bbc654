/*
 * Shows an error dialog built from a CheckPaymentErrorDialogState, using a transparent RuStore
 * theme. Title and message come from resource ids, and every callback receives the same state
 * object. After the dialog is shown, the buttons are recoloured.
 */
package ru.rustore.sdk.core.dialog

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.rustore.sdk.billingclient.presentation.RuStoreBillingClientActivity
import ru.rustore.sdk.billingclient.utils.CheckPaymentErrorDialogState
import ru.rustore.sdk.core.R

internal object RuStoreDialogProvider {

    /**
     * The cancel and dismiss handlers default to doing nothing, so callers only need to handle
     * confirm.
     */
    fun show(
        activity: RuStoreBillingClientActivity,
        state: CheckPaymentErrorDialogState,
        onConfirmButtonClick: (DialogState) -> Unit,
        onCancelClick: (DialogState) -> Unit = {},
        onDismiss: (DialogState) -> Unit = {},
    ) {
        val context = ContextThemeWrapper(activity, R.style.Theme_RuStoreSdk_Transparent)
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(state.titleRes)
            .setMessage(state.messageRes)
            .apply {
                // A null confirm or cancel text id leaves that button out, so the dialog has zero,
                // one or two buttons. The dismiss listener is attached either way.
                state.confirmButtonTextRes?.let { text ->
                    setPositiveButton(text) { _, _ -> onConfirmButtonClick(state) }
                }
                state.cancelButtonTextRes?.let { text ->
                    setNegativeButton(text) { _, _ -> onCancelClick(state) }
                }
            }.setOnDismissListener { onDismiss(state) }
            .create()
        // Styling comes after show() because AlertDialog.getButton only finds the buttons once the
        // dialog has been shown.
        dialog.show()
        // Each of the three button slots gets the alert_dialog_button colour from the activity and
        // a transparent background, replacing the theme's button look.
        val textColor = activity.getColor(R.color.alert_dialog_button)
        val backgroundColor = activity.getColor(android.R.color.transparent)
        intArrayOf(
            AlertDialog.BUTTON_NEGATIVE,
            AlertDialog.BUTTON_NEUTRAL,
            AlertDialog.BUTTON_POSITIVE,
        ).forEach { buttonId ->
            with(dialog) {
                when (buttonId) {
                    AlertDialog.BUTTON_POSITIVE -> getButton(AlertDialog.BUTTON_POSITIVE)
                    AlertDialog.BUTTON_NEGATIVE -> getButton(AlertDialog.BUTTON_NEGATIVE)
                    AlertDialog.BUTTON_NEUTRAL -> getButton(AlertDialog.BUTTON_NEUTRAL)
                    else -> getButton(AlertDialog.BUTTON_POSITIVE)
                }
            }.apply {
                setTextColor(textColor)
                setBackgroundColor(backgroundColor)
            }
        }
    }
}
