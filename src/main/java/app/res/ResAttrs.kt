/*
 * Exposes the appcompat and Material theme attribute ids as static fields, so Java code can read
 * them directly.
 */
package app.res

/** Theme attributes the payment sheet's screens resolve (the generated R values). */
object ResAttrs {
    @JvmField val primaryColor = androidx.appcompat.R.attr.colorPrimary
    @JvmField val secondaryColor = com.google.android.material.R.attr.colorSecondary
}
