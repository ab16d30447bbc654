/*
 * Its only value marks that the web payment way was chosen.
 */
package invoice

/** Screen choices reported to analytics. */
enum class ScreenFlag {
    WEBPAY_SELECTED,
}
