package runtime

/** A resumed frame's value as its caller receives it (a Result-returning suspend function's boxed result). */
class Result(@JvmField val value: Any?)
