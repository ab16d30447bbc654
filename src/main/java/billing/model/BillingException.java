/*
 * Checked exception for billing failures; the constructor passes the message to Exception and then
 * rejects a null one.
 */
package billing.model;

import util.KotlinIntrinsics;

public final class BillingException
   extends Exception {

    public BillingException(
        String message
    ) {

        super(
           message
        );

        KotlinIntrinsics.checkParameterNotNull(
           "message",
           message);
    }
}
