/*
 * Static helpers shared by the model and UI classes. They include name tables for product,
 * purchase, HTTP and billing codes, plus small switch tables that map 1-based codes to brackets,
 * flags and numbers. They also include folding steps used by hashCode implementations,
 * StringBuilder helpers used by toString implementations, a zero check for required enum codes,
 * and two fixed provider iterators for coroutine service loading. Name lookups return the text
 * null for unknown codes, while the bracket, flag and number tables throw NullPointerException
 * through throw null for any code outside their cases.
 */
package billing.model;

import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Composer;
import d0.H0_2Kt;

import h1.k_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import util.KotlinIntrinsics;

import t0.q_2;

import ae.e_2;

import k0.c_2;

public abstract class ProductFormat {

    /**
     * Codes 1 to 4 map to names; 0 and every other code give the string null, the same text
     * StringBuilder prints for a null field.
     */
    public static final String productTypeName(
       int value
    ) {

        String nonconsumable;

        switch (value) {
            case 1: {
                nonconsumable =
                    "NON_CONSUMABLE";

                break;
            }
            case 2: {
                nonconsumable =
                    "CONSUMABLE";

                break;
            }
            case 3: {
                nonconsumable =
                    "SUBSCRIPTION";

                break;
            }
            case 4: {
                nonconsumable =
                    "APPLICATION";

                break;
            }
            default: {
                nonconsumable =
                    "null";
            }
        }
        return
            nonconsumable;
    }

    /**
     * 1 is ACTIVE and 2 is INACTIVE; every other value, including 0, returns null as text.
     */
    public static final String productStatusName(
        int number
    ) {

        String status;

        switch (number) {
            case 1: {
                status =
                    "ACTIVE";
                break;
            }
            case 2: {
                status =
                    "INACTIVE";
                break;
            }
            default: {
                status =
                    "null";
            }
        }
        return
            status;
    }


    /**
     * Codes 1 to 5 name purchase outcomes, 4 being UNKNOWN_LINK and 5 TIMEOUT; other codes return
     * the text null rather than throwing.
     */
    public static final String
        purchaseResultName(
        int value
    ) {

        String st;

        switch (value) {
            case 1: {
                st =
                    "SUCCESS";
                break;
            }
            case 2: {
                st =
                    "CANCEL";
                break;
            }
            case 3: {
                st =
                    "FAILED";
                break;
            }
            case 4: {
                st =
                    "UNKNOWN_LINK";
                break;
            }
            case 5: {
                st =
                    "TIMEOUT";
                break;
            }
            default: {
                st =
                    "null";
            }
        }

        return st;
    }

    /**
     * Codes 1 to 5 give the HTTP verbs in the order GET, POST, PUT, DELETE, PATCH, so code 2
     * yields POST.
     */
    public static final String httpMethodName(
        int value
    ) {

        String get;

        switch (value) {
            case 1: {
                get =
                    "GET";
                break;
            }
            case 2: {
                get =
                    "POST";

                break;
            }
            case 3: {
                get =
                    "PUT";

                break;
            }
            case 4: {
                get =
                    "DELETE";

                break;
            }
            case 5: {
                get =
                    "PATCH";

                break;
            }
            default: {
                get =
                    "null";
            }
        }
        return get;
    }

    /**
     * Differs from purchaseResultName: here code 2 is FAILED and 3 is CANCELLED, so the two tables
     * must not be swapped.
     */
    public final static String
    purchaseErrorName(
        int value
    ) {

        String result;

        switch (value) {
            case 1: {
                result = "SUCCESS";
                break;
            }
            case 2: {
                result = "FAILED";
                break;
            }
            case 3: {
                result = "CANCELLED";
                break;
            }
            case 4: {
                result = "UNKNOWN";
                break;
            }
            case 5: {
                result = "INCORRECT";
                break;
            }
            default: {
                result = "null";
            }
        }
        return result;
    }

    /**
     * Names four codes: code 2 is CANCELLED, 3 ERROR and 4 TIMEOUT; anything else returns the text
     * null.
     */
    public final static String billingErrorName(
        int value
    ) {

        String result;

        switch (value) {
            case 1:
                result = "SUCCESS";
                break;
            case 2:
                result = "CANCELLED";
                break;
            case 3:
                result = "ERROR";
                break;
            case 4:
                result = "TIMEOUT";
                break;

            default:
                result = "null";
        }
        return result;
    }

    /**
     * Odd codes 1 and 3 open with a brace and even codes 2 and 4 with a square bracket; any other
     * code throws NullPointerException.
     */
    public static final char
    openBracket(int value) {

        char open;

        switch (value) {
            case 1:
                open = '{';
                break;
            case 2:
                open = '[';
                break;
            case 3:
                open = '{';
                break;
            case 4:
                open = '[';
                break;
            default:
                throw null;
        }
        return open;
    }

    /**
     * Pairs with openBracket for the same code, so code 2 gives '[' there and ']' here.
     */
    public static final char
    closeBracket(int value) {
        char bracket;

        switch (value) {
            case 1:
                bracket = '}';
                break;
            case 2:
                bracket = ']';
                break;
            case 3:
                bracket = '}';
                break;
            case 4:
                bracket = ']';
                break;
            default:
                throw null;
        }
        return bracket;
    }

    /**
     * Codes 1 to 3 give false and 4 to 5 give true; any code outside 1 to 5 throws
     * NullPointerException.
     */
    public static final boolean
    isRecurring(int type) {
        boolean result;

        switch (type) {
            case 1:
            case 2:
            case 3:
                result = false;
                break;
            case 4:
            case 5:
                result = true;
                break;
            default:
                throw null;
        }
        return result;
    }

    /**
     * Returns the code minus one as a long for codes 1 to 5, so code 3 gives 2L; other codes
     * throw.
     */
    public static final long
    periodIndexToValue(int index) {
        long value;

        switch (index) {
            case 1:
                value = 0L;
                break;
            case 2:
                value = 1L;
                break;
            case 3:
                value = 2L;
                break;
            case 4:
                value = 3L;
                break;
            case 5:
                value = 4L;
                break;
            default:
                throw null;
        }
        return value;
    }

    /**
     * States 1 and 2 count as active and 3 and 4 as inactive; any other state throws
     * NullPointerException.
     */
    public static final boolean isActiveState(int state) {
        boolean isActive;

        if (state == 1) {
            isActive = true;
        } else if (state == 2) {
            isActive = true;
        } else if (state == 3) {
            isActive = false;
        } else if (state == 4) {
            isActive = false;
        } else {
            throw null;
        }

        return isActive;
    }

    /**
     * The result alternates with the code: odd codes 1 and 3 give true, even codes 2 and 4 give
     * false, and other codes throw.
     */
    public static final boolean
    isAutoRenewing(int state) {
        boolean result;

        switch (state) {
            case 1:
                result = true;
                break;
            case 2:
                result = false;
                break;
            case 3:
                result = true;
                break;
            case 4:
                result = false;
                break;
            default:
                throw null;
        }
        return result;
    }

    /**
     * Computes (input - inputMin) * inputScale + outputMin with no clamping, so inputs outside the
     * range extrapolate; for example, input 5, inputMin 2, scale 0.5 and outputMin 10 give 11.5.
     */
    public static final float
    lerpValue(
        float input,
        float inputMin,
        float inputScale,
        float outputMin
    ) {
        return
            (
                (
                    input -
                        inputMin
                )
                    *
                        inputScale
            )
                +
                    outputMin;
    }

    /**
     * One step of a hashCode fold; Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f
     * add different values.
     */
    public static final int
    hashFloat(
        float input,
        int initial,
        int multiplier
    ) {
        return
            (
                initial +
                    Float.valueOf(
                        input
                    )
                        .hashCode()
            )
                *
                    multiplier;
    }

    /**
     * Integer.hashCode is the int itself, so hashInt(2, 31, 31) gives (31 + 2) * 31 = 1023.
     */
    public static final int
    hashInt(
        int input,
        int initial,
        int multiplier
    ) {
        return
            (
                initial +
                    Integer.valueOf(
                        input)
                        .hashCode()
            )
                *
                    multiplier;
    }

    /**
     * Long.hashCode XORs the upper and lower 32 bits before the result is added.
     */
    public static final int
    hashLong(
        long input,
        int initial,
        int multiplier
    ) {
        return
            (
                initial +
                    Long.valueOf(
                        input)
                        .hashCode()
            )
                *
                    multiplier;
    }

    /**
     * Calls input.hashCode() directly, so input must be non-null.
     */
    public static final int
    hashString(
        String input,
        int initial,
        int multiplier
    ) {
        return
            (
                initial +
                    input.hashCode()
            )
                *
                    multiplier;
    }

    /**
     * Boolean.hashCode adds 1231 for true and 1237 for false.
     */
    public static final int
    hashBoolean(
        boolean input,
        int initial,
        int multiplier
    ) {
        return
            (
                initial +
                    Boolean.valueOf(
                        input)
                        .hashCode()
            ) * multiplier;
    }

    /**
     * Appends the number's decimal text to host; for example, "id=" and 42 give "id=42".
     */
    public static final String
    concatLong(
        String host,
        long number
    ) {
        return
            new StringBuilder(
                host
            )
                .append(
                    number
                )
                .toString();
    }

    /**
     * Returns param, then value, then separator, so ("a=", "b", ',') gives "a=b,".
     */
    public static final String
    concatStrings(
        String param,
        String value,
        char separator
    ) {
        return
            new StringBuilder(
                param
            )
                .append(
                    value
                )
                .append(
                    separator
                )
                .toString();
    }

    /**
     * This and the next three helpers mutate the caller's builder: each appends the value and the
     * closing char, then returns the builder's whole text.
     */
    public static final String
    appendFloat(
        StringBuilder builder,
        float value,
        char suffix
    ) {
        builder.append(value);
        builder.append(suffix);
        return
            builder.toString();
    }

    public static final String
    appendString(
        StringBuilder sb,
        String value,
        char suffix
    ) {
        sb.append(value);
        sb.append(suffix);
        return
            sb.toString();
    }

    public static final String
    appendList(
        StringBuilder builder,
        List list,
        char suffix
    ) {
        builder.append(list);
        builder.append(suffix);
        return
            builder.toString();
    }

    /**
     * CardSavingViewState.toString passes ')' as the suffix to close its text.
     */
    public static final String
    appendBoolean(
        StringBuilder sb,
        boolean value,
        char suffix
    ) {
        sb.append(value);
        sb.append(suffix);
        return
            sb.toString();
    }

    /**
     * appendBoolean under the name the payment sheet's result classes call it by.
     */
    public static final String
    appendBooleanAndClose(
        StringBuilder sb,
        boolean value,
        char suffix
    ) {
        return appendBoolean(sb, value, suffix);
    }

    /**
     * appendString under the name the web payment's view states call it by.
     */
    public static final String
    appendAndClose(
        StringBuilder sb,
        String value,
        char suffix
    ) {
        return appendString(sb, value, suffix);
    }

    /**
     * Builds a fresh one-element iterator on each call; any Throwable raised while building it is
     * rethrown as ServiceConfigurationError carrying the same message and cause.
     */
    public static final Iterator loadPrimaryProviders() {
        try {
            return
                Arrays.asList(
                    new MainDispatcherFactory[]{new AndroidDispatcherFactory()}
                )
                    .iterator();
        } catch (
            Throwable e
        ) {
            throw new ServiceConfigurationError(
                e.getMessage(),
                e
            );
        }
    }

    /**
     * Calls writer.B with output and input first, then H0_2Kt.v with flag1 and then with flag2, in
     * that fixed order.
     */
    public static final void
    encodeFlags(
        int input,
        e_2 writer,
        Composer output,
        boolean flag1,
        boolean flag2
    ) {
        writer.B(
            output,
            input
        );
        H0_2Kt.v(output, flag1);
        H0_2Kt.v(output, flag2);
    }

    /**
     * Passes value to the Composer's updateRememberedValue before calling apply with tag and
     * format.
     */
    public static final void
    encodeIntField(
        int value,
        Composer output,
        int tag,
        k_2 format
    ) {
        output.updateRememberedValue(value);
        output.apply(tag, format);
    }

    public static final void
    encodeCached(
        int input,
        c_2 cache,
        SkippableUpdater encoder,
        Composer output,
        int param
    ) {
        // Hands encoder, output and input to the cache first, then passes param to output.
        cache.A(encoder, output, input);
        H0_2Kt.c0(output, param);
    }

    /**
     * Appends the result of q_2.i(timeMillis) and then timeSuffix; nothing is returned, so the
     * caller keeps using its own builder.
     */
    public static final void
    appendTime(
        long timeMillis,
        StringBuilder builder,
        String timeSuffix
    ) {
        builder
            .append(
                (Object) q_2.i(timeMillis)
            );
        builder
            .append(
                timeSuffix
            );
    }

    /**
     * Passes a, b, c and d to output one at a time, in argument order.
     */
    public static final void
    encodeFourFlags(
        Composer output,
        boolean a,
        boolean b,
        boolean c,
        boolean d
    ) {
        H0_2Kt.v(output, a);
        H0_2Kt.v(output, b);
        H0_2Kt.v(output, c);
        H0_2Kt.v(output, d);
    }

    // 0 stands for a missing enum value
    public static final void
    checkParameter(
        String paramName,
        int paramValue
    ) {
        // A zero code throws NullPointerException with the message KotlinIntrinsics builds for the
        // named parameter, as Product2 does for productStatus; any nonzero value, negatives
        // included, passes.
        if (paramValue == 0) {
            NullPointerException e = new NullPointerException(
                KotlinIntrinsics.parameterNullMessage(paramName)
            );
            // The exception goes through sanitizeStackTrace with the KotlinIntrinsics class name
            // before it is thrown.
            KotlinIntrinsics.sanitizeStackTrace(
                KotlinIntrinsics.class.getName(),
                e
            );
            throw e;
        }
    }

    /**
     * Follows the same pattern as loadPrimaryProviders, yielding a single new
     * AndroidExceptionPreHandler per call.
     */
    public static final Iterator loadSecondaryProviders() {
        try {
            return
               Arrays.asList(
                    new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}
               ).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(
                e.getMessage(),
                e
            );
        }
    }
}
