/*
 * Maps PaymentWay ordinals to switch case labels, read by indexing with ordinal().
 */
package app.ui2;

import app.torlanor.PaymentWay;

public abstract class SortOrderSwitchMap {
    public static final int[] $SwitchMap$app$torlanor$SortOrder;

    static {
        final int[] $enum$map$0 = new int[PaymentWay.values().length];
        // Ordinal 1 gets label 1 and ordinal 0 gets label 4, so labels don't follow declaration
        // order; any ordinal past 5 keeps 0.
        $enum$map$0[1] = 1;
        $enum$map$0[5] = 2;
        $enum$map$0[3] = 3;
        $enum$map$0[0] = 4;
        $enum$map$0[2] = 5;
        $enum$map$0[4] = 6;
        $SwitchMap$app$torlanor$SortOrder = $enum$map$0;
    }
}
