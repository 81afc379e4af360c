/*
 * Wraps the debug tool's combo-gift send loop in a Runnable so a scheduler or handler can run it.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.DebugToolModule;

/**
 * Runs DebugToolModule.callSendComboGiftLoop for this module when executed.
 */
public class ComboGiftTaskRunnable implements Runnable {
    /**
     * Module handed to callSendComboGiftLoop each time run executes.
     */
    public final DebugToolModule module;
    public ComboGiftTaskRunnable(DebugToolModule module) { this.module = module; }

    @Override
    public void run() { DebugToolModule.callSendComboGiftLoop(module); }
}
