/*
 * Wraps the debug tool's gift send loop in a Runnable so a scheduler or handler can run it.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.DebugToolModule;

/**
 * Runs DebugToolModule.callSendGiftLoop for this module when executed.
 */
public class SendGiftTaskRunnable implements Runnable {
    /**
     * Module handed to callSendGiftLoop each time run executes.
     */
    public final DebugToolModule module;
    public SendGiftTaskRunnable(DebugToolModule module) { this.module = module; }

    @Override
    public void run() { DebugToolModule.callSendGiftLoop(module); }
}
