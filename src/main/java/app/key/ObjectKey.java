/*
 * Wraps any non-null object as a Key. Its digest bytes, its equality and its hash all come from
 * that object, so two keys over equal objects match.
 */
package app.key;

import java.security.MessageDigest;

import keys.Key;

public final class ObjectKey implements Key {

    public final Object object;

    public ObjectKey(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = obj;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // Feeds the object's toString text, encoded in Key.CHARSET, into the digest. Two objects
        // with the same text therefore give the same digest even if equals says they differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
