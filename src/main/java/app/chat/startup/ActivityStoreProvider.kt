/*
 * A no-argument callable returning the activity's ViewModelStore or its default ViewModel factory.
 */
package app.chat.startup

import androidx.activity.ComponentActivity

class ActivityStoreProvider(
    val activity: ComponentActivity,
    val typeClassificationFlags: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // Only a flag of 0 picks the store; any other value picks the factory.
        return when (typeClassificationFlags) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelProviderFactory
        }
    }
}
