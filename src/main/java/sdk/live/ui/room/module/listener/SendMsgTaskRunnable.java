/*
 * Wraps the debug tool's message send loop in a Runnable so a scheduler or handler can run it.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.DebugToolModule;

/**
 * Runs DebugToolModule.callSendMsgLoop for this module when executed.
 */
public class SendMsgTaskRunnable implements Runnable {
    /**
     * Module passed to callSendMsgLoop each time run executes.
     */
    public final DebugToolModule module;
    public SendMsgTaskRunnable(DebugToolModule module) { this.module = module; }

    @Override
    public void run() { DebugToolModule.callSendMsgLoop(module); }
}
