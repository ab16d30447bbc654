/*
 * Maps FinishCode ordinals 0 to 5 to switch case labels 1 to 6 in the same order, so each label is
 * its ordinal plus one.
 */
package app.ui2;

import payment.finish.FinishCode;

public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$status$State;

    static {
        final int[] $enum$map$0 = new int[FinishCode.values().length];
        $enum$map$0[0] = 1;
        $enum$map$0[1] = 2;
        $enum$map$0[2] = 3;
        $enum$map$0[3] = 4;
        $enum$map$0[4] = 5;
        $enum$map$0[5] = 6;
        $SwitchMap$status$State = $enum$map$0;
    }
}
