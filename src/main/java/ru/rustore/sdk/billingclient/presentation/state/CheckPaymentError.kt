/*
 * Each constant holds the string ids a dialog needs for one failure. Callers read them directly
 * and must handle a null confirm id, while every constant here supplies a cancel or close id.
 */
package ru.rustore.sdk.billingclient.presentation.state

import ru.talrotia.gpt.chat.mobile.R

/**
 * Why purchases cannot be made, with the texts of the dialog that says so. Only the errors the user can resolve in the
 * RuStore app (install, update, sign in) have a confirm button; every dialog can be closed.
 */
internal enum class CheckPaymentError(
    val titleRes: Int,
    val messageRes: Int,
    val confirmButtonTextRes: Int?,
    val cancelButtonTextRes: Int?,
) {
    /**
     * Install, update and sign-in share the same cancel text, each with a confirm text naming its
     * action.
     */
    NOT_INSTALLED(
        R.string.rustore_check_payment_not_installed_title,
        R.string.rustore_check_payment_not_installed_message,
        R.string.rustore_check_payment_install,
        R.string.rustore_check_payment_cancel,
    ),
    OUTDATED(
        R.string.rustore_check_payment_outdated_title,
        R.string.rustore_check_payment_outdated_message,
        R.string.rustore_check_payment_update,
        R.string.rustore_check_payment_cancel,
    ),
    USER_UNAUTHORIZED(
        R.string.rustore_check_payment_unauthorized_title,
        R.string.rustore_check_payment_unauthorized_message,
        R.string.rustore_check_payment_sign_in,
        R.string.rustore_check_payment_cancel,
    ),
    /**
     * No confirm id here, so the dialog offers only the close text.
     */
    USER_BANNED(
        R.string.rustore_check_payment_user_banned_title,
        R.string.rustore_check_payment_user_banned_message,
        null,
        R.string.rustore_check_payment_close,
    ),
    APPLICATION_BANNED(
        R.string.rustore_check_payment_application_banned_title,
        R.string.rustore_check_payment_application_banned_message,
        null,
        R.string.rustore_check_payment_close,
    ),
    /**
     * Same shape as the banned cases: a generic title and message with only a close text.
     */
    ERROR(
        R.string.rustore_check_payment_error_title,
        R.string.rustore_check_payment_error_message,
        null,
        R.string.rustore_check_payment_close,
    ),
}
