package runtime

/** navigation-compose's state of the visible entries; the tree only passes it on to its effect. */
open class ValueState
