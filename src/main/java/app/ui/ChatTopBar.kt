package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.chat.startup.LoadMainData
import app.icons.IconContentLambda
import kotlinx.coroutines.launch
import ru.talrotia.gpt.chat.MainActivity

/** The bar above the screens: the menu icon opens the drawer, the sun icon flips the theme. */
@Composable
fun ChatTopBar(onMenuClick: () -> Unit) {
    val activity = LocalContext.current as MainActivity
    val scope = rememberCoroutineScope()
    Row(
        Modifier.fillMaxWidth().statusBarsPadding(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onMenuClick) {
            IconContentLambda.menuIcon(currentComposer, 0)
        }
        IconButton(onClick = { scope.launch { LoadMainData(activity).run() } }) {
            IconContentLambda.themeModeIcon(currentComposer, 0)
        }
    }
}
