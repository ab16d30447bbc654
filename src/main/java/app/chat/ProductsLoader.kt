/*
 * Fills productsRef in three stages, each replacing productsRef.element. First it maps the billing
 * client's results into ProductModel entries with id 0 and an empty purchaseState. Next it sets
 * each purchaseState from the purchase whose a() matches the productId. Finally it runs l0_2
 * inside a Room transaction and reloads the list from the DAO. Each stage catches its own
 * exception, so a failure keeps the previous stage's result.
 */
package app.chat

import app.chat.db.ProductDao
import e.l0_2
import kotlin.jvm.internal.Ref
import ru.talrotia.gpt.chat.data.local.ChatGPTDatabase
import ru.talrotia.gpt.chat.models.ProductModel

class ProductsLoader(
    private val productsRef: Ref.ObjectRef<Any?>,
    private val owner: SubscriptionRepository,
    private val productIds: List<String>,
) {
    fun run() {
        // Nullable status, image, description and title become "" when null. Any exception yields
        // an empty list.
        productsRef.element = try {
            owner.billingClient.c()
                .b(productIds)
                .c().map { p ->
                ProductModel(
                    id = 0,
                    productId = p.d(),
                    status = p.f()?.name ?: "",
                    productType = p.e().name,
                    image = p.c() ?: "",
                    description = p.g() ?: "",
                    title = p.a() ?: "",
                    visualPrice = p.b().toString(),
                    purchaseState = "",
                )
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            emptyList<ProductModel>()
        }

        productsRef.element = try {
            val purchases =
                owner.billingClient.a()
                    .j()
                    .c()
            (productsRef.element as List<ProductModel>).map {
                // The same instance is kept only when its purchaseState already equals the matched
                // name. Otherwise it is copied. A product with no matching purchase compares ""
                // with null, so it is copied with "".
                it.takeIf { model ->
                    model.purchaseState == purchases.firstOrNull { pm -> pm.a() == model.productId }
                        ?.b()?.name
                } ?: it.copy(
                    purchaseState = purchases.firstOrNull { pm -> pm.a() == it.productId }
                        ?.b()?.name ?: ""
                )
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            // On failure the list from the first stage stays.
            productsRef.element
        }

        try {
            val database = owner.database
            val transaction = l0_2(owner, 7, productsRef)
            database.c()
            // If run throws, setTransactionSuccessful is skipped, and endTransaction in the
            // finally block rolls the transaction back.
            try {
                transaction.run()
                database.l()
            } finally {
                database.j()
            }
            // Only a completed transaction reaches this reload. An exception leaves the second
            // stage's list in place.
            productsRef.element = owner.productsDao.a()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
}

// RoomDatabase's beginTransaction / setTransactionSuccessful / endTransaction and ProductDao.getAllProducts, under the
// names this file calls them by.
private fun ChatGPTDatabase.c() = beginTransaction()

private fun ChatGPTDatabase.l() = setTransactionSuccessful()

private fun ChatGPTDatabase.j() = endTransaction()

private fun ProductDao.a() = getAllProducts()
