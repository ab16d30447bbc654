package y1

/** A TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class l_2(@JvmField val value: Int)
