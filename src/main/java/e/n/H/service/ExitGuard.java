/*
 * Decides whether a long-lived background process should be asked to exit: the check passes only
 * while enable is set, the elapsed time exceeds timeout, and the app is in the background.
 * exitChecker is the handler that acts on this decision.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.service.WnsGlobal;

import wns.net.sdk.base.util.detect.AuthDetectHandler;

/**
 * 退出进程守护
 */
public class ExitGuard {

    /**
     * 是否开启此特性。可以关闭掉不检测是否需要退出进程
     */
    public static boolean enable = true;
    /**
     * 默认12小时
     */
    public static long timeout = 12 * 60 * 60 * 1000L;
    public static AuthDetectHandler exitChecker = new ExitCheckImpl();

    public static final void setEnabled(boolean isEnable) {
        // 空实现，不修改 enable
    }

    /**
     * 设置退出进程的超时时间
     *
     * @param configure 超时时间，毫秒
     */
    public static final void setTimeout(long configure) {
        // No bounds are applied; a timeout of 0 or below leaves the background state as the only
        // real condition once any time has elapsed.
        ExitGuard.timeout = configure;
    }

    public static boolean shouldCheckExit() {
        if (!enable) {
            return false;
        }

        return WnsGlobal.getElapsedTime() > timeout && WnsGlobal.isBackground();
    }

}
