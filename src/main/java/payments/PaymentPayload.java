/*
 * Holds a status code and a message with value equality. Two payloads with the same code and
 * message, null included, are equal and hash alike.
 */
package payments;

import java.util.Objects;

/**
 * A payment status as the error/result screen takes it: the status code (1 success, 2 cancelled,
 * 3 error, 4 timeout, 5 not found) and the backend's message.
 */
public final class PaymentPayload {
    public final int statusCode;
    public final String message;

    public PaymentPayload(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null.
        return other instanceof PaymentPayload && ((PaymentPayload) other).statusCode == statusCode
                && Objects.equals(((PaymentPayload) other).message, message);
    }

    @Override
    public int hashCode() {
        // A null message adds 0, so code 3 with no message hashes to 93.
        return statusCode * 31 + Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "PaymentPayload(statusCode=" + statusCode + ", message=" + message + ")";
    }
}
