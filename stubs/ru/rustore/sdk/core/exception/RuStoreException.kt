// Stand-in for the RuStore core SDK's exceptions in ru.rustore.sdk.core.exception (artifact ru.rustore.sdk:core, not
// obtainable here): the base class and the causes the app tells apart.
package ru.rustore.sdk.core.exception

open class RuStoreException(message: String) : RuntimeException(message)

class RuStoreNotInstalledException : RuStoreException("The RuStore app is not installed")

class RuStoreUserUnauthorizedException : RuStoreException("The user is not signed in to RuStore")

class RuStoreUserBannedException : RuStoreException("The RuStore user is banned")
