package data

/** A captured value paired with a flow's values. */
class ValueHolder(@JvmField val value: Any?)
