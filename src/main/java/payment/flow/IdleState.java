/*
 * Singleton state that ResetCommand leads to; a finish code here gives NoEffect.
 */
package payment.flow;

import com.bumptech.glide.c_2;

public final class IdleState extends c_2 {
    public static final IdleState INSTANCE = new IdleState();
}
