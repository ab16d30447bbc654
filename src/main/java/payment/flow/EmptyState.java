/*
 * Singleton state set at startup and again after each finish code.
 */
package payment.flow;

import com.bumptech.glide.c_2;

public final class EmptyState extends c_2 {
    public static final EmptyState INSTANCE = new EmptyState();
}
