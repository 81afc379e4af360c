/*
 * Declares one callback that receives an integer speed; DanMuController passes it the canvas
 * width.
 */
package app.danmu.view.speed;

/**
 * 弹幕最大宽度设置接口
 */

public interface SpeedListener {
    void setSpeed(int speed);
}
