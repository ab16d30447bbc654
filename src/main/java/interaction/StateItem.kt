package interaction

/** An item of a Compose runtime state holder; the tree only passes it on to its effect. */
open class StateItem
