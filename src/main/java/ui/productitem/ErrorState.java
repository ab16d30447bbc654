/*
 * Failed outcome of a LoadResult: it carries the Throwable behind the failure and exposes it
 * through CauseHolder. Equality, hashing and text all depend on that single cause.
 */
package ui.productitem;

import errors.CauseHolder;

import util.KotlinIntrinsics;

public final class ErrorState extends LoadResult implements CauseHolder {

    public final Throwable cause;

    public ErrorState(
        Throwable statusDown
    ) {

        // The cause is not checked, so an ErrorState may hold null.
        this.cause = statusDown;
    }

    @Override // CauseHolder
    public final Throwable getCause() {
        return this.cause;
    }

    @Override // java.lang.Object
    public final boolean equals(Object presentation) {

        if (this == presentation) {
            return true;
        }
        if (!(presentation instanceof ErrorState)) {
            return false;
        }

        Throwable presentWritePolicy =
           ((ErrorState)
               presentation).cause;

        Throwable localResultState =
           this.cause;

        // Throwable does not override equals, so unless a subclass does, two errors are equal only
        // when they hold the same instance or both hold null.
        if (
           !
              KotlinIntrinsics
                 .areEqual(
                    localResultState,
                    presentWritePolicy
                 )
        ) {

            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Throwable presentEvaluateMode =
           this.cause;

        // A null cause hashes to 0, consistent with two null causes being equal.
        return null == presentEvaluateMode ?
           0 :
           presentEvaluateMode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Error(cause=...) rather than ErrorState(...), with a null cause shown as null.
        return
           "Error(cause=" +
              this.cause +
              ')';
    }
}
