/*
 * Treats positions 5 and 6 as the overlay positions.
 */
package app.impression.textdraw;

public class MarkPositions {

    public static boolean isOverlayPosition(MarkInfo info) {
        return info.getPosition() == 5 || info.getPosition() == 6;
    }
}
