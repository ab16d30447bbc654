/*
 * Holds the arguments a product purchase starts with and gives them value equality, so args built
 * from the same four values compare and hash alike. Only productId must be non-null; the other
 * three may be null.
 */
package payment.flow;

import com.bumptech.glide.e_2;
import java.util.Objects;
import util.KotlinIntrinsics;

/**
 * What a product purchase was started with.
 */
public final class PurchaseFlowArgs extends e_2 {
    public final Integer quantity;
    public final String productId;
    public final String orderId;
    public final String developerPayload;

    public PurchaseFlowArgs(Integer quantity, String productId, String orderId, String developerPayload) {
        // Rejecting a null productId here lets equals call productId.equals without a null check.
        KotlinIntrinsics.checkNotNullParameter("productId", productId);
        this.quantity = quantity;
        this.productId = productId;
        this.orderId = orderId;
        this.developerPayload = developerPayload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseFlowArgs)) {
            return false;
        }
        PurchaseFlowArgs other = (PurchaseFlowArgs) obj;
        return Objects.equals(quantity, other.quantity) && productId.equals(other.productId) && Objects.equals(orderId, other.orderId) && Objects.equals(developerPayload, other.developerPayload);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(quantity, productId, orderId, developerPayload);
    }

    @Override
    public final String toString() {
        // Lists productId first, unlike the constructor's order. For example, (1, "p", null, null)
        // prints as PurchaseFlowArgs(productId=p, orderId=null, quantity=1,
        // developerPayload=null).
        return "PurchaseFlowArgs(productId=" + productId + ", orderId=" + orderId + ", quantity=" + quantity + ", developerPayload=" + developerPayload + ")";
    }
}
