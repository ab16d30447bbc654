package runtime

/** A Compose runtime holder of saved states; the tree only passes it on to its effect. */
open class StateHolder
