/*
 * Measures frame rate from calls to updateFps, recomputing over windows of at least 500 ms and
 * otherwise returning the last rate.
 */
package camera.source.impl;

public class FpsCounter {
    public int fps = 0;
    public int frameCount = 0;
    public long lastTimeMs = -1;

    // 更新帧率；
    public int updateFps() {
        long currentTimeMs = System.currentTimeMillis();
        if (lastTimeMs == -1) {
            lastTimeMs = currentTimeMs;
            return 0;
        } else if (currentTimeMs - lastTimeMs >= 500) {
            // The current call is counted too: 14 earlier calls plus this one over 600 ms give 15
            // / 0.6 = 25 fps.
            fps = (int) ((frameCount + 1) / ((currentTimeMs - lastTimeMs) / 1000.0f));
            // 计算下一次的时间间隔；
            lastTimeMs = currentTimeMs;
            // 重新计算帧数；
            frameCount = 0;
            return fps;
        } else {
            frameCount++;
        }
        return fps;
    }

    public int getFps() {
        return fps;
    }
}
