/*
 * Builds, once when the class loads, an array indexed by FinishCode ordinal that gives each code
 * its case number.
 */
package mappings;

import payment.finish.FinishCode;

/** Switch table over FinishCode: 1 success, 2 cancel, 3 to 6 failure. */
public final class FinishCodeCases {
    public static final int[] $SwitchMap$payment$finish$FinishCode;

    static {
        // Sized from values(), so every constant has a slot; a constant not listed below keeps 0
        // and matches no case.
        int[] cases = new int[FinishCode.values().length];
        // For example, CLOSED_BY_USER is ordinal 1 and gets case 2.
        cases[FinishCode.SUCCESSFUL_PAYMENT.ordinal()] = 1;
        cases[FinishCode.CLOSED_BY_USER.ordinal()] = 2;
        cases[FinishCode.UNHANDLED_FORM_ERROR.ordinal()] = 3;
        cases[FinishCode.PAYMENT_STATE_CHECKING_ERROR.ordinal()] = 4;
        cases[FinishCode.DECLINED_BY_SERVER.ordinal()] = 5;
        cases[FinishCode.RESULT_UNKNOWN.ordinal()] = 6;
        $SwitchMap$payment$finish$FinishCode = cases;
    }
}
