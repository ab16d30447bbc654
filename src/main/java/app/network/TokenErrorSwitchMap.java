/*
 * Lookup from TokenErrorType ordinal to a 1-based case number: EXPIRED gives 1,
 * AUTHORIZATION_ERROR gives 2.
 */
package app.network;

public abstract class TokenErrorSwitchMap {

    public static final int[] $SwitchMap$app$network$TokenErrorType;

    static {
        int[] map = new int[TokenErrorType.values().length];
        map[0] = 1;
        map[1] = 2;
        $SwitchMap$app$network$TokenErrorType = map;
    }
}
