package app.danmu.host;

/**
 * A barrage element that can be hit by a touch on the barrage view.
 */
public interface DanMuTouchable {
    boolean hitTest(float x, float y);
}
