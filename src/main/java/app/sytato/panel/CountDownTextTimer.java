/*
 * Countdown timer that writes the remaining whole seconds, followed by "s", into the seat view's
 * countdown text on each tick.
 */
package app.sytato.panel;

import android.os.CountDownTimer;

public class CountDownTextTimer extends CountDownTimer {

    public final SytaToSeatView target;

    public CountDownTextTimer(SytaToSeatView target, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.target = target;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (target.countDownView != null) {
            // Integer division drops the remainder, so 4999 ms left shows as "4s".
            target.countDownView.setText(millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * The text keeps its last tick value once the timer ends.
     */
    @Override
    public void onFinish() {

    }
}
