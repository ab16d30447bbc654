package androidx.lifecycle

/** The lifecycle owner (LifecycleOwner) under its shrunk name. */
typealias q_2 = LifecycleOwner
