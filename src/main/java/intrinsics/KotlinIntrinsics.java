/*
 * Static runtime checks and library calls that the other packages' KotlinIntrinsics classes
 * inherit. Each check takes the name or message first and the value second, then forwards to
 * kotlin.jvm.internal.Intrinsics, which takes the value first.
 */
package intrinsics;

import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import sdk.SdkConfig;

/**
 * Static helpers that the shrinker gathered into one class: Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics, in
 * this app's order: name or expression text first, then the value), Result's failure check, Room's query call and the
 * billing SDK's config registration. The same checks under the other packages' KotlinIntrinsics names are inherited
 * from here.
 */
public abstract class KotlinIntrinsics {

    /**
     * Protected and abstract, so only subclasses exist and their inherited static calls resolve
     * here.
     */
    protected KotlinIntrinsics() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Throws a NullPointerException with the message when the value is null. */
    public static void checkNotNull(String message, Object value) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(String name, Object value) {
        // A null value throws NullPointerException naming the parameter; for example,
        // checkNotNullParameter("id", null) reports parameter id.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // A null-safe equality check: two nulls are equal, and null against a value is false
        // without calling equals.
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws the exception a coroutine was resumed with; does nothing for a success value.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Runs the query on the database (off the main thread) and returns the cursor, not copied.
     */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        // false asks Room not to copy the rows into memory, and null gives no cancellation signal.
        // The caller must close the cursor.
        return DBUtil.query(database, query, false, null);
    }

    /**
     * Registers the billing SDK's internal config for the app package before the billing client is created.
     */
    public static void registerConfig(Context context, String packageName, SdkConfig config) {
        // Stored under the package name in SdkConfig.registered.
        SdkConfig.registered.put(packageName, config);
    }
}
