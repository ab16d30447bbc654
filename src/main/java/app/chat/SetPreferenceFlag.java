/*
 * Preference edit that flips SettingsStore.darkThemeKey in the MutablePreferences it receives;
 * invoke runs a fresh copy bound to those preferences and returns Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.KotlinIntrinsics;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class SetPreferenceFlag extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;

    public SetPreferenceFlag(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SetPreferenceFlag action = (SetPreferenceFlag) create((MutablePreferences) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies are always built with arity 2, whatever arity this instance was given.
        SetPreferenceFlag action = new SetPreferenceFlag(2, completion);
        action.receiver = scope;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinIntrinsics.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        Preferences.Key key = SettingsStore.darkThemeKey;
        Object currentValue = preferences.get(key);
        // Only Boolean.TRUE counts as dark, so a missing or false value is written as true and a
        // true value as false; two edits in a row restore the original, except that a key that was
        // absent ends up false.
        boolean isDark = KotlinIntrinsics.areEqual(currentValue, Boolean.TRUE);
        preferences.set(key, !isDark);
        return Unit.INSTANCE;
    }
}
