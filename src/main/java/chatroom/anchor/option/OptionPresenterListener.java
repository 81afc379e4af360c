/*
 * Supplies the option dialog with data and actions from the component. Apply-list loading and user
 * invites go to the component's option listener and are dropped when it is unset; the image loader
 * comes from the component, and the toast helper comes from the option listener.
 */
package chatroom.anchor.option;

import com.tencent.ilive.chatroomoptioncomponent.AnchorChatRoomOptionComponentImpl;

import app.image2.ImageLoader;
import app.live.api.toast.ToastHelper;
import app.pendant.api.PendantListCallback;

public class OptionPresenterListener implements AnchorOptionDialog.OptionListener {
    public final AnchorChatRoomOptionComponentImpl component;

    public OptionPresenterListener(AnchorChatRoomOptionComponentImpl anchorChatRoomOptionComponentImpl) {
        this.component = anchorChatRoomOptionComponentImpl;
    }

    /**
     * i2 and i3 are passed through unchanged together with the page callback, which is never
     * called when no option listener is set.
     */
    @Override
    public void loadApplyList(int i2, int i3, PendantListCallback pendantListCallback) {
        if (this.component.optionListener != null) {
            this.component.optionListener.loadApplyList(i2, i3, pendantListCallback);
        }
    }

    @Override
    public ImageLoader getImageLoader() {
        return this.component.getImageLoader();
    }

    @Override
    public ToastHelper getToast() {
        return this.component.optionListener.getToast();
    }

    @Override
    public void inviteUser(long uid) {
        if (this.component.optionListener != null) {
            this.component.optionListener.inviteUser(uid);
        }
    }
}
