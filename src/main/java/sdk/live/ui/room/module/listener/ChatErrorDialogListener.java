/*
 * Turns a live-room error message into a one-button dialog shown over the chat module's activity.
 */
package sdk.live.ui.room.module.listener;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.commonpages.room.basemodule.BaseChatModule;

import app.live.LiveRoomApi;
import e.n.e.dialog.DialogFactory;
import welnotro.res.StringResources;

public class ChatErrorDialogListener implements LiveRoomApi.ErrorListener {
    public final BaseChatModule module;

    public ChatErrorDialogListener(BaseChatModule module) {
        this.module = module;
    }

    @Override
    public void onError(String message) {
        // The title is empty, the error text is the body and the positive-button string is the
        // label; the cast requires the module's context to be a FragmentActivity, and the dialog
        // is shown under the "ChatModule" tag.
        DialogFactory.createOneButtonDialogWithOption(module.getContext(), "", message, module.getContext().getString(StringResources.dialog_btn_positive), true)
                .show(((FragmentActivity) module.getContext()).getSupportFragmentManager(), "ChatModule");
    }
}
