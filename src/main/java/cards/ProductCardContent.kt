/*
 * Draws a product's card as a column with 12 dp padding holding four texts: title, description,
 * visual price and purchase state.
 */
package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.talrotia.gpt.chat.models.ProductModel

/** A subscription product's card: title, description, price and whether it is bought ([kind] 5). */
class ProductCardContent(private val kind: Int, private val product: ProductModel) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(12.dp)) {
                Text(product.title, style = MaterialTheme.typography.titleMedium)
                Text(product.description)
                Text(product.visualPrice, style = MaterialTheme.typography.titleSmall)
                // The purchase state is shown as plain text in the small label style, below the
                // price in the title style.
                Text(product.purchaseState, style = MaterialTheme.typography.labelSmall)
            }
        }
        // A composable lambda without parameters is run by calling it with the composer and a
        // flags value of 0, and the changed flags received are not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
