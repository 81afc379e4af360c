/*
 * Forwards each interval RefreshScheduler settles on, including zero or negative ones, to the
 * options' reporter via onLoopChanged.
 */
package app.cloudconfig;

import app.cloudconfig.core.RefreshScheduler;

/**
     * 定时上报监听器实现类
     */
public final class IntervalReporter extends RefreshScheduler.IntervalListener {
    public final ConfigOptions otp;

    public IntervalReporter(ConfigOptions otp) {
        this.otp = otp;
    }

    @Override
    public void onInterval(long interval) {
        otp.getReporter().onLoopChanged(interval);
    }
}
