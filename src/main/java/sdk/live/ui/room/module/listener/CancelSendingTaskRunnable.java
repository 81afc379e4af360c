/*
 * Wraps the debug tool's stop-sending action in a Runnable so it can be posted or scheduled like
 * the other debug task runnables.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.DebugToolModule;

/**
 * Runs DebugToolModule.callStopSending for this module when executed.
 */
public class CancelSendingTaskRunnable implements Runnable {
    /**
     * Module passed to callStopSending each time run executes.
     */
    public final DebugToolModule module;
    public CancelSendingTaskRunnable(DebugToolModule module) { this.module = module; }

    @Override
    public void run() { DebugToolModule.callStopSending(module); }
}
