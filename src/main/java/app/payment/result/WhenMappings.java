package app.payment.result;

import enums.StateIndex;

public abstract class WhenMappings {
    // Maps the ordinal of a deeplink result state to its case in PaymentErrorHandler
    public static final int[] $EnumSwitchMapping$0;

    static {
        // There is one slot per state value. Index 0 goes to case 5, and indices 3 and 4 are
        // crossed to cases 4 and 3.
        int[] mapping = new int[StateIndex.values(5).length];
        mapping[1] = 1;
        mapping[2] = 2;
        mapping[4] = 3;
        mapping[3] = 4;
        mapping[0] = 5;
        $EnumSwitchMapping$0 = mapping;
    }
}
