// Stand-in for the RuStore core SDK's exceptions in ru.rustore.sdk.core.exception (artifact ru.rustore.sdk:core, not
// obtainable here): the base class and the causes the billing client and the app tell apart. All are Serializable
// (PurchaseAvailabilityResult.Unavailable writes its cause with writeSerializable).
package ru.rustore.sdk.core.exception

open class RuStoreException(message: String) : RuntimeException(message)

class RuStoreNotInstalledException : RuStoreException("The RuStore app is not installed")

class RuStoreOutdatedException : RuStoreException("The RuStore app is outdated")

class RuStoreUserUnauthorizedException : RuStoreException("The user is not signed in to RuStore")

class RuStoreUserBannedException : RuStoreException("The RuStore user is banned")

class RuStoreApplicationBannedException : RuStoreException("The application is banned in RuStore")

/** A feature availability error the store app gave no dedicated code for. */
class RuStoreFeatureAvailabilityException(message: String) : RuStoreException(message)

class RuStoreFeatureUnavailableException(message: String) : RuStoreException(message)

class RuStoreUnknownFeatureException(message: String) : RuStoreException(message)
