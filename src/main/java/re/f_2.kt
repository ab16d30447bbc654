package re

/** SealedClassSerializer's parts under their shrunk names: a the base class, b its annotations. */
class f_2(@JvmField val a: Any, @JvmField val b: List<Annotation>)
