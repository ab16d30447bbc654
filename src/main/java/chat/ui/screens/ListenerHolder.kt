package chat.ui.screens

/** runtime-saveable's SaveableStateHolder: the saved states by key; a provider entering composition takes its own out. */
open class ListenerHolder {
    val listeners: MutableMap<Any?, Any?> = mutableMapOf()
}
