/*
 * A value type describing an error: a user-facing message, a description and an integer code. It
 * compares, hashes and prints by all three fields.
 */
package app.error;

import billing.model.ProductFormat;
import app.util.KotlinIntrinsics;
import text.StringBuilderUtil;

public final class ErrorModel {

    public final String userMessage;
    public final String description;
    public final int code;

    public ErrorModel(String userMessage, int code, String description) {
        KotlinIntrinsics.checkNotNullParameter("userMessage", userMessage);
        KotlinIntrinsics.checkNotNullParameter("description", description);
        this.userMessage = userMessage;
        this.description = description;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorModel)) {
            return false;
        }
        // Two models are equal only when both strings match and the codes match. For example,
        // ("Oops", 5, "d") equals ("Oops", 5, "d") but not ("Oops", 6, "d").
        ErrorModel that = (ErrorModel) other;
        if (!KotlinIntrinsics.areEqual(this.userMessage, that.userMessage)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        return this.code == that.code;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal models
        // always hash alike. userMessage's hash times 31 seeds ProductFormat.hashString over
        // description, and the code's hash is added to the result.
        return Integer.hashCode(this.code) + ProductFormat.hashString(this.description, (this.userMessage.hashCode() * 31), 31);
    }

    @Override
    public final String toString() {
        // For userMessage "Oops", description "d" and code 5, this gives
        // ErrorModel(userMessage=Oops, description=d, code=5).
        return StringBuilderUtil.appendInt(new StringBuilder("ErrorModel(userMessage=").append(this.userMessage).append(", description=").append(this.description).append(", code="), this.code, ')');
    }
}
