package androidx.navigation.compose

/** navigation-compose's back-stack entry of NavHost under its R8 name; the tree only passes it on to its effect. */
open class i_2
