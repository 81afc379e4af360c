/*
 * Callbacks for a plain action and a rate-option action.
 */
package app.seat.api.model;

public interface SeatActionListener {
    void onAction();

    void onActionWithLevel(VideoRateOption option, int action);
}
