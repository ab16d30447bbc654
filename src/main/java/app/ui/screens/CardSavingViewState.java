/*
 * Immutable holder for the card-saving screen's single loading flag, with value equality so two
 * states built from the same flag compare equal.
 */
package app.ui.screens;

import billing.model.ProductFormat;

public final class CardSavingViewState {

    public final boolean isLoading;

    public CardSavingViewState(
        boolean isLoading
    ) {

        this.isLoading = isLoading;
    }

    @Override // java.lang.Object
    public final boolean equals(Object v) {

        if (this == v) {
            return true;
        }
        if (!(v instanceof CardSavingViewState)) {
            return false;
        }
        return this.isLoading ==
           ((CardSavingViewState) v).isLoading;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes to 1 when loading and 0 otherwise, which agrees with equals because equals
        // compares only this flag.
        boolean loading = this.isLoading;

        if (loading) {
            return 1;
        }
        return loading ? 1 : 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Yields text such as CardSavingViewState(isLoading=true), with the closing parenthesis
        // added by appendBoolean.
        return ProductFormat
           .appendBoolean(
              new StringBuilder(
                 "CardSavingViewState(isLoading="),
              this.isLoading,
              ')');
    }
}
