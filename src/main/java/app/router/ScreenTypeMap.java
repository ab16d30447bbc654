/*
 * Builds a lookup from each ScreenType ordinal to a case number from 1 to 9, so switch code can
 * branch on a small fixed index.
 */
package app.router;

public abstract class ScreenTypeMap {
    // Maps a ScreenType ordinal to its case index in switch statements
    public static final int[] $SwitchMap$app$router$ScreenType;

    static {
        // The array is sized from values(), so a newly added constant without an entry below maps
        // to 0, which no case uses.
        int[] map = new int[ScreenType.values().length];
        map[ScreenType.LOADING.ordinal()] = 1;
        map[ScreenType.INVOICE_DETAILS.ordinal()] = 2;
        map[ScreenType.MANUAL_UPDATE.ordinal()] = 3;
        // Case numbers do not follow declaration order: DEEPLINK_RESULT, with ordinal 7, maps to
        // 4, while PAYMENT, with ordinal 3, maps to 5.
        map[ScreenType.DEEPLINK_RESULT.ordinal()] = 4;
        map[ScreenType.PAYMENT.ordinal()] = 5;
        map[ScreenType.BANKS.ordinal()] = 6;
        map[ScreenType.CARDS.ordinal()] = 7;
        map[ScreenType.WEB.ordinal()] = 8;
        map[ScreenType.NONE.ordinal()] = 9;
        $SwitchMap$app$router$ScreenType = map;
    }
}
