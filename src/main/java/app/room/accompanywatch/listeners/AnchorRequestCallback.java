/*
 * Ends an admin request for the anchor video control module by clearing its requestPending flag on
 * both success and error. Only a successful reply is passed on as a play command.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import e.n.f.roomapi.AdminCallback;

public class AnchorRequestCallback implements AdminCallback {

    private final AnchorVideoControlModule module;

    public AnchorRequestCallback(AnchorVideoControlModule module) {
        this.module = module;
    }

    @Override
    public void onMessage(String msg) {
        // Cleared before onPlayCommand runs, so the handler already sees no request pending.
        module.requestPending = false;
        module.onPlayCommand(msg);
    }

    @Override
    public void onError(boolean serviceError, int errCode, String errMsg) {
        module.requestPending = false;
    }
}
