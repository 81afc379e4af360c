/*
 * Wraps the debug tool's noble loop in a Runnable so a scheduler or handler can run it.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.DebugToolModule;

/**
 * Runs DebugToolModule.callNobleLoop for this module when executed.
 */
public class NobleTaskRunnable implements Runnable {
    /**
     * Module passed to callNobleLoop each time run executes.
     */
    public final DebugToolModule module;
    public NobleTaskRunnable(DebugToolModule module) { this.module = module; }

    @Override
    public void run() { DebugToolModule.callNobleLoop(module); }
}
