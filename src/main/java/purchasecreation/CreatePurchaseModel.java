package purchasecreation;

/** The purchase creation under the name the view-model factory imports (purchase.CreatePurchaseModel). */
public interface CreatePurchaseModel {
}
