package app.chat;

import continuations.SuspendLambda;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.KotlinIntrinsics;
import prefs.EditablePreferences;
import prefs.PreferenceKey;

/**
 * Writes the captured string under DraftRepository.draftKey on an editable preferences receiver.
 */
public final class PreferenceWriter extends SuspendLambda implements Function2 {

    public final String value;

    public Object receiver;

    public PreferenceWriter(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy for each call keeps the receiver from being shared between invocations.
        PreferenceWriter writer = (PreferenceWriter) create((EditablePreferences) scope, (Continuation) completion);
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
        // A failed prior result is rethrown here, so nothing is written.
        KotlinIntrinsics.throwOnFailure(result);
        EditablePreferences preferences = (EditablePreferences) this.receiver;
        PreferenceKey key = DraftRepository.draftKey;
        String str = this.value;
        preferences.set(key, str);
        return Unit.INSTANCE;
    }
}
