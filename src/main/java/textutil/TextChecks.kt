/*
 * Exposes Kotlin's isBlank as a static method; empty and whitespace-only text both count as blank.
 */
package textutil

/** String checks of the sheet's Java code. */
object TextChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
