/*
 * Carries the arguments of an application flow: a required application id and an optional
 * developer payload. Each state of that flow holds one, and equality, hashing and toString use
 * both fields.
 */
package payment.flow;

import billing.model.ProductFormat;
import com.bumptech.glide.e_2;
import util.KotlinIntrinsics;

public final class ApplicationFlowArgs extends e_2 {
    public final String applicationId;
    public final String developerPayload;

    public ApplicationFlowArgs(String applicationId, String developerPayload) {
        // Only applicationId is required; developerPayload may be null.
        KotlinIntrinsics.checkNotNullParameter("applicationId", applicationId);
        this.applicationId = applicationId;
        this.developerPayload = developerPayload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplicationFlowArgs) {
                ApplicationFlowArgs applicationFlowArgs = (ApplicationFlowArgs) obj;
                if (!KotlinIntrinsics.areEqual(this.applicationId, applicationFlowArgs.applicationId) || !KotlinIntrinsics.areEqual(this.developerPayload, applicationFlowArgs.developerPayload)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.applicationId.hashCode() * 31;
        String payload = this.developerPayload;
        // A null payload adds 0, so ApplicationFlowArgs(id, null) hashes to id.hashCode() * 31.
        return hashCode + (payload == null ? 0 : payload.hashCode());
    }

    @Override
    public final String toString() {
        // ProductFormat.appendString receives the builder, the payload and the closing ')' after
        // the applicationId part.
        return ProductFormat.appendString(new StringBuilder("ApplicationFlowArgs(applicationId=").append(this.applicationId).append(", developerPayload="), this.developerPayload, ')');
    }
}
