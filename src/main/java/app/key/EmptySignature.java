/*
 * Singleton Key that adds nothing to a digest: updateDigest leaves the MessageDigest untouched,
 * and toString names the class.
 */
package app.key;

import java.security.MessageDigest;

import keys.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
