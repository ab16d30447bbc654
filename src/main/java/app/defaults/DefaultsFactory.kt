package app.defaults

/**
 * A factory of the payment sheet's defaults, made once and held in a static field
 * (app.config.Defaults); [kind] picks what it makes. Nothing reads it yet.
 */
class DefaultsFactory(@JvmField val kind: Int)
