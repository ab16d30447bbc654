/*
 * A Glide key that writes its identity once, in updateDigest, and reuses it as the disk cache key.
 */
package keys;

import java.security.MessageDigest;

/**
 * Glide's cache key: what a key adds to the digest is what identifies it in the disk cache.
 */
public interface Key extends com.bumptech.glide.load.Key {

    void updateDigest(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        updateDigest(messageDigest);
    }
}
