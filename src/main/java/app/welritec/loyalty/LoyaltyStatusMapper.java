/*
 * Maps an invoice response's status to an optional icon resource; a zero status, or one whose
 * tertiaryLookup slot is not 1, yields null.
 */
package app.welritec.loyalty;

import app.pool.CheckLoyaltyAvailabilityUseCase;

import model.InvoiceResponse;

import n.j_2;

import pd.l_2;

import resources.Strings;

public final class LoyaltyStatusMapper {
    public final CheckLoyaltyAvailabilityUseCase checkLoyaltyUseCase;

    public LoyaltyStatusMapper(CheckLoyaltyAvailabilityUseCase checkLoyaltyUseCase) {
        l_2.d0("checkLoyaltyAvailabilityUseCase", checkLoyaltyUseCase);
        this.checkLoyaltyUseCase = checkLoyaltyUseCase;
    }

    public static Integer getStatusIcon(InvoiceResponse invoiceResponse) {
        int status = invoiceResponse.status;
        if (status != 0) {
            // The result of j_2.c indexes tertiaryLookup, and only slot 2 holds 1, so only a
            // status that maps to slot 2 returns Strings.statusResource.
            switch (LookupTables.tertiaryLookup[j_2.c(status)]) {
                case 1:
                    return Strings.statusResource;
                default:
                    break;
            }
        }
        return null;
    }
}
