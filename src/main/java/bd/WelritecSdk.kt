package bd

import javax.inject.Provider

/** The payment sheet's entry: its dependency component, built when first asked for. */
class WelritecSdk(val componentProvider: Provider<Any>)
