/*
 * Coroutine body that checks whether the RuStore feature can be used and turns the outcome into
 * user-facing text: an empty string when it is available, a localized reason otherwise. The check
 * result comes from a call chain on the owner's billing client, and the strings come from the
 * owner's context. Any Exception thrown during the check is caught and also turned into text, so
 * the coroutine completes with a message rather than failing.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.KotlinIntrinsics;
import kotlin.NoWhenBranchMatchedException;
import ru.talrotia.gpt.chat.mobile.R;
import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.exception.RuStoreNotInstalledException;
import ru.rustore.sdk.core.exception.RuStoreUserBannedException;
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException;
import ru.rustore.sdk.core.feature.model.FeatureAvailabilityResult;
import kotlinx.coroutines.CoroutineScope;

public final class RuStoreAvailabilityMessage extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SubscriptionRepository owner;

    public RuStoreAvailabilityMessage(SubscriptionRepository owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RuStoreAvailabilityMessage) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RuStoreAvailabilityMessage(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SubscriptionRepository repository = this.owner;
        KotlinIntrinsics.throwOnFailure(result);
        String message;
        try {
            // The chain's result is cast to FeatureAvailabilityResult; any other type throws
            // ClassCastException, which the catch below handles.
            FeatureAvailabilityResult availabilityResult = (FeatureAvailabilityResult) repository.billingClient.a().i().c();
            if (availabilityResult instanceof FeatureAvailabilityResult.Available) {
                // An empty string stands for available.
                message = "";
            } else if (availabilityResult instanceof FeatureAvailabilityResult.Unavailable) {
                RuStoreException exception = ((FeatureAvailabilityResult.Unavailable) availabilityResult).a();
                if (exception instanceof RuStoreUserUnauthorizedException) {
                    message = repository.context.getString(R.string.error_rustore_user_unauthorized);
                } else if (exception instanceof RuStoreNotInstalledException) {
                    message = repository.context.getString(R.string.error_rustore_not_installed);
                } else if (exception instanceof RuStoreUserBannedException) {
                    message = repository.context.getString(R.string.error_rustore_user_banned);
                } else {
                    FeatureAvailabilityResult.Unavailable unavailable = (FeatureAvailabilityResult.Unavailable) availabilityResult;
                    message = unavailable.a().getLocalizedMessage();
                }
            } else {
                // Reached only for a result that is neither Available nor Unavailable; the catch
                // below handles this exception like any other.
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // For example, a failure whose message is null ends with the error_rustore_available
            // string instead.
            message = e.getMessage();
            if (message == null) {
                message = repository.context.getString(R.string.error_rustore_available);
                KotlinIntrinsics.checkNotNullExpressionValue("getString(...)", message);
            }
        }
        return message;
    }
}
