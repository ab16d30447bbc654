/*
 * Holds one SimpleProviderFactory, built once and exposed as a static field.
 */
package sms

import providers.SimpleProviderFactory

/** The SMS confirmation's shared provider (one for every container). */
object SmsDefaults {
    @JvmField
    val provider = SimpleProviderFactory(3)
}
