/*
 * Lists nine screen kinds. ErrorAction carries one as its next screen, and ScreenTypeMap indexes
 * them by ordinal.
 */
package app.router;

public enum ScreenType {
    LOADING,
    INVOICE_DETAILS,
    MANUAL_UPDATE,
    PAYMENT,
    BANKS,
    CARDS,
    WEB,
    DEEPLINK_RESULT,
    NONE
}
