/*
 * Builds a table indexed by SpeedTest.TestState ordinal that numbers CONNECT, WRITE and READ as 1,
 * 2 and 3; every other state keeps 0.
 */
package app.talravan.score;

import com.tencent.wnsnetsdk.speedtest.SpeedTest;

public class SpeedTestStateMap {
    public static final int[] $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState = new int[SpeedTest.TestState.values().length];

    static {
        // Each assignment has its own catch, so a constant missing from the enum at run time
        // leaves only its slot at 0 and class loading still succeeds.
        try {
            $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState[SpeedTest.TestState.CONNECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState[SpeedTest.TestState.WRITE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$speedtest$SpeedTest$TestState[SpeedTest.TestState.READ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
