// Stand-in for the RuStore core SDK's ru.rustore.sdk.core.dialog.DialogState (artifact ru.rustore.sdk:core, not
// obtainable here): the texts of a dialog shown by RuStoreDialogProvider, as string resources.
package ru.rustore.sdk.core.dialog

interface DialogState {
    val titleRes: Int
    val messageRes: Int

    /** No confirm button when null. */
    val confirmButtonTextRes: Int?

    /** No cancel button when null. */
    val cancelButtonTextRes: Int?
}
