/*
 * Stores the last speed it receives as a float and has no other logic.
 */
package app.danmu.view.speed;

/**
 * 弹幕最大宽度设置的实现
 */

public final class SpeedTracker implements SpeedListener {

    public float speed;

    @Override
    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
