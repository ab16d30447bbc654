/*
 * Immutable snapshot of the cards screen. It holds the card items, whether the add-card-and-pay
 * button shows and its text resource, the screen label, the payment state, an optional invoice,
 * and whether brand info still needs loading. copy$default derives a new state from an old one
 * field by field. equals, hashCode and toString all cover the same seven fields in the same order,
 * so states with equal fields compare equal and hash alike.
 */
package app.cards;

import java.util.List;

import builders.StringBuilderExt;
import common.KotlinIntrinsics;
import app.model.Invoice;
import paystates.CardsPaymentState;

public final class CardsViewState {
    public final List cardsItems;
    public final boolean addCardAndPayBtnVisible;
    public final PaymentSelectionMode screenLabel;
    public final CardsPaymentState paymentState;
    public final Invoice invoice;
    public final boolean needToLoadBrandInfo;
    public final int addCardAndPayButtonTextRes;

    /**
     * cardsItems, screenLabel and paymentState must be non-null: copy$default checks them and
     * hashCode calls hashCode on them directly. invoice is the only field hashCode treats as
     * nullable.
     */
    public CardsViewState(List list, boolean addCardAndPayBtnVisible, PaymentSelectionMode paymentSelectionMode, CardsPaymentState paymentState, Invoice invoice, boolean needToLoadBrandInfo, int addCardAndPayButtonTextRes) {
        this.cardsItems = list;
        this.addCardAndPayBtnVisible = addCardAndPayBtnVisible;
        this.screenLabel = paymentSelectionMode;
        this.paymentState = paymentState;
        this.invoice = invoice;
        this.needToLoadBrandInfo = needToLoadBrandInfo;
        this.addCardAndPayButtonTextRes = addCardAndPayButtonTextRes;
    }

    // Each set bit of mask keeps the current value of the matching field
    public static CardsViewState copy$default(CardsViewState cardsViewState, List list, boolean addCardAndPayBtnVisible, PaymentSelectionMode paymentSelectionMode, CardsPaymentState paymentState, Invoice invoice, boolean needToLoadBrandInfo, int addCardAndPayButtonTextRes, int mask) {
        List newCardsItems;
        boolean newBtnVisible;
        PaymentSelectionMode newScreenLabel;
        CardsPaymentState newPaymentState;
        Invoice newInvoice;
        boolean newNeedToLoadBrandInfo;
        int newTextRes;
        // Example: mask 1 | 8 = 9 keeps cardsItems and paymentState from cardsViewState and takes
        // the other five fields from the arguments; mask 127 yields a state equal to the original.
        if ((mask & 1) != 0) {
            newCardsItems = cardsViewState.cardsItems;
        } else {
            newCardsItems = list;
        }
        if ((mask & 2) != 0) {
            newBtnVisible = cardsViewState.addCardAndPayBtnVisible;
        } else {
            newBtnVisible = addCardAndPayBtnVisible;
        }
        if ((mask & 4) != 0) {
            newScreenLabel = cardsViewState.screenLabel;
        } else {
            newScreenLabel = paymentSelectionMode;
        }
        if ((mask & 8) != 0) {
            newPaymentState = cardsViewState.paymentState;
        } else {
            newPaymentState = paymentState;
        }
        if ((mask & 16) != 0) {
            newInvoice = cardsViewState.invoice;
        } else {
            newInvoice = invoice;
        }
        if ((mask & 32) != 0) {
            newNeedToLoadBrandInfo = cardsViewState.needToLoadBrandInfo;
        } else {
            newNeedToLoadBrandInfo = needToLoadBrandInfo;
        }
        if ((mask & 64) != 0) {
            newTextRes = cardsViewState.addCardAndPayButtonTextRes;
        } else {
            newTextRes = addCardAndPayButtonTextRes;
        }
        // The null checks run on the merged values, so a null argument is rejected only when its
        // mask bit is clear and the argument is actually used.
        cardsViewState.getClass();
        KotlinIntrinsics.checkNotNullParameter("cardsItems", newCardsItems);
        KotlinIntrinsics.checkNotNullParameter("screenLabel", newScreenLabel);
        KotlinIntrinsics.checkNotNullParameter("paymentState", newPaymentState);
        return new CardsViewState(newCardsItems, newBtnVisible, newScreenLabel, newPaymentState, newInvoice, newNeedToLoadBrandInfo, newTextRes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsViewState)) {
            return false;
        }
        CardsViewState cardsViewState = (CardsViewState) obj;
        if (!KotlinIntrinsics.areEqual(this.cardsItems, cardsViewState.cardsItems)) {
            return false;
        }
        if (this.addCardAndPayBtnVisible != cardsViewState.addCardAndPayBtnVisible) {
            return false;
        }
        if (this.screenLabel != cardsViewState.screenLabel) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.paymentState, cardsViewState.paymentState)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.invoice, cardsViewState.invoice)) {
            return false;
        }
        if (this.needToLoadBrandInfo != cardsViewState.needToLoadBrandInfo) {
            return false;
        }
        return this.addCardAndPayButtonTextRes == cardsViewState.addCardAndPayButtonTextRes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null invoice adds 0, and
        // each boolean adds 1 when true and 0 when false, so with both booleans false those two
        // steps only multiply by 31.
        int result = this.cardsItems.hashCode() * 31;
        int btnVisible = this.addCardAndPayBtnVisible ? 1 : 0;
        result = (result + (btnVisible != 0 ? 1 : btnVisible)) * 31;
        result = (this.screenLabel.hashCode() + result) * 31;
        result = (this.paymentState.hashCode() + result) * 31;
        Invoice invoice = this.invoice;
        result = (result + (invoice == null ? 0 : invoice.hashCode())) * 31;
        int loadBrandInfo = this.needToLoadBrandInfo ? 1 : 0;
        result = (result + (loadBrandInfo == 0 ? loadBrandInfo : 1)) * 31;
        return Integer.hashCode(this.addCardAndPayButtonTextRes) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CardsViewState(cardsItems=");
        sb2.append(this.cardsItems);
        sb2.append(", addCardAndPayBtnVisible=");
        sb2.append(this.addCardAndPayBtnVisible);
        sb2.append(", screenLabel=");
        sb2.append(this.screenLabel);
        sb2.append(", paymentState=");
        sb2.append(this.paymentState);
        sb2.append(", invoice=");
        sb2.append(this.invoice);
        sb2.append(", needToLoadBrandInfo=");
        sb2.append(this.needToLoadBrandInfo);
        sb2.append(", addCardAndPayButtonTextRes=");
        // StringBuilderExt.appendIntAndClose adds the text resource id and the closing ')' to the
        // builder; its result is returned as the string.
        return StringBuilderExt.appendIntAndClose(sb2, this.addCardAndPayButtonTextRes, ')');
    }
}
