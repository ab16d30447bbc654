/*
 * Value wrapper around one RequestBody whose equality and hash code are those of the body, so two
 * requests with equal bodies are interchangeable as map keys.
 */
package app.network;

import intrinsics.KotlinIntrinsics;
import webrequest.RequestBody;

public final class NetworkClientRequest {

    public final RequestBody body;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkClientRequest)) {
            return false;
        }
        NetworkClientRequest other = (NetworkClientRequest) o;
        if (!KotlinIntrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        // The label b3 in the text matches the name used in the constructor's parameter check.
        return "NetworkClientRequest(b3=" + this.body + ")";
    }

    public NetworkClientRequest(RequestBody body) {
        KotlinIntrinsics.checkNotNullParameter("b3", body);
        this.body = body;
    }
}
