/*
 * Static lookup from each SpeedTest.TestState ordinal to a small case number: CONNECT 1, WRITE 2,
 * READ 3, and any other state 0.
 */
package app.talravan.score;

import com.tencent.wnsnetsdk.speedtest.SpeedTest;

/**
 * SpeedTest.TestState 的 switch 序号映射表
 *
 */
public class SpeedTestStateMapping {
    public static final int[] $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState = new int[SpeedTest.TestState.values().length];

    static {
        // Each slot is set in its own try, so a constant absent from the runtime enum leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState[SpeedTest.TestState.CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState[SpeedTest.TestState.WRITE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState[SpeedTest.TestState.READ.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
