/*
 * Chooses, in toPx, which bound an undefined side becomes.
 */
package sizing

/** How an image meets its target size: FILL covers it, FIT fits inside it. */
enum class Scale {
    FILL,
    FIT
}
