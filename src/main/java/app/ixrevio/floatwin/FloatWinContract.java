package app.ixrevio.floatwin;

/**
 * Declares no members; IxreVioFloatWin implements it.
 */
public interface FloatWinContract {
}
