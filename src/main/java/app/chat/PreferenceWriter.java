/*
 * Preference edit that stores the captured string under DraftRepository.draftKey in the
 * MutablePreferences it receives.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.KotlinIntrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String value;

    /**
     * Set only by create, to the MutablePreferences passed in; invokeSuspend casts it back.
     */
    public Object receiver;

    public PreferenceWriter(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke needs a MutablePreferences as its first argument, or the cast throws
        // ClassCastException; it runs a fresh copy and always returns Unit.
        PreferenceWriter writer = (PreferenceWriter) create((MutablePreferences) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        PreferenceWriter writer = new PreferenceWriter(this.value, completion);
        writer.receiver = scope;
        return writer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinIntrinsics.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        Preferences.Key key = DraftRepository.draftKey;
        String str = this.value;
        // Overwrites any earlier value for the key; every copy writes the same string, because
        // create passes it along.
        preferences.set(key, str);
        return Unit.INSTANCE;
    }
}
