package selection

/** foundation's selection layout a pointer is tested against. */
open class SelectionLayout
