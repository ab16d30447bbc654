/*
 * Builds three int tables once, at class initialization, sized by j_2.e(3) and j_2.e(7). Slots
 * left unset stay 0, which matches no switch case. For example, tertiaryLookup holds 1 only at
 * slot 2.
 */
package app.welritec.loyalty;

import n.j_2;

// Maps enum ordinals to case numbers for switches over unboxed enums.
public abstract class LookupTables {
    public static final int[] primaryLookup;
    public static final int[] secondaryLookup;
    public static final int[] tertiaryLookup;

    static {
        int[] primary = new int[j_2.e(3).length];
        primary[0] = 1;
        primary[2] = 2;
        primary[1] = 3;
        primaryLookup = primary;

        int[] secondary = new int[j_2.e(3).length];
        secondary[1] = 1;
        secondary[2] = 2;
        secondary[0] = 3;
        secondaryLookup = secondary;

        int[] tertiary = new int[j_2.e(7).length];
        tertiary[2] = 1;
        tertiaryLookup = tertiary;
    }
}
