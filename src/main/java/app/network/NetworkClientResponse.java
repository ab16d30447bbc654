/*
 * Value pairing a NetworkClientRequest with the JSON text received for it; two responses are equal
 * only when both the request and the text are equal.
 */
package app.network;

import billing.model.ProductFormat;
import intrinsics.KotlinIntrinsics;

public final class NetworkClientResponse {

    public final NetworkClientRequest request;

    public final String jsonString;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkClientResponse)) {
            return false;
        }
        NetworkClientResponse other = (NetworkClientResponse) o;
        if (!KotlinIntrinsics.areEqual(this.request, other.request)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.jsonString, other.jsonString)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the body's hash, which equals request.hashCode(), so equal responses always hash
        // alike; for example, body hash 2 and text hash 5 give 2 * 31 + 5 = 67.
        int hash = this.request.body.hashCode() * 31;
        hash += this.jsonString.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkClientResponse(request=");
        sb.append(this.request);
        sb.append(", jsonString=");
        return ProductFormat.appendString(sb, this.jsonString, ')');
    }

    /**
     * hashCode dereferences both fields, so both must be non-null.
     */
    public NetworkClientResponse(NetworkClientRequest request, String jsonString) {
        this.request = request;
        this.jsonString = jsonString;
    }
}
