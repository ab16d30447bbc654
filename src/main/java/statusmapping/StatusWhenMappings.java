/*
 * Holds lookup tables for switch statements over two enums: each array is indexed by an enum's
 * index or ordinal and holds the case number to jump to. The tables are built once in the static
 * initializer, and any slot left unset reads as 0, which matches no case.
 */
package statusmapping;

import enums.StateIndex;
import ru.rustore.sdk.billingclient.model.purchase.PurchaseState;

public abstract class StatusWhenMappings {
    // Maps the index of a payment status code to its case in PaymentErrorHandler: success 1,
    // cancelled 2, error and not found 3, timeout 4.
    public static final int[] $EnumSwitchMapping$0;
    // Maps a purchase state's ordinal to its case: confirmed, paid and consumed are 3, 4 and 5.
    public static final int[] $SwitchMap$purchase$PurchaseState;

    static {
        // Sized by StateIndex.values(5), so it has as many slots as that call returns; only
        // indexes 0 to 4 are filled.
        int[] status = new int[StateIndex.values(5).length];
        status[0] = 1;
        status[1] = 2;
        status[2] = 3;
        status[3] = 4;
        status[4] = 3;
        $EnumSwitchMapping$0 = status;
        int[] purchase = new int[PurchaseState.values().length];
        purchase[PurchaseState.CREATED.ordinal()] = 1;
        purchase[PurchaseState.INVOICE_CREATED.ordinal()] = 2;
        purchase[PurchaseState.CONFIRMED.ordinal()] = 3;
        purchase[PurchaseState.PAID.ordinal()] = 4;
        purchase[PurchaseState.CONSUMED.ordinal()] = 5;
        purchase[PurchaseState.CANCELLED.ordinal()] = 6;
        purchase[PurchaseState.CLOSED.ordinal()] = 7;
        purchase[PurchaseState.TERMINATED.ordinal()] = 8;
        $SwitchMap$purchase$PurchaseState = purchase;
    }
}
