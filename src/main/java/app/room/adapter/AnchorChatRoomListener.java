/*
 * Forwards seat and room callbacks from the prepare listener to the anchor chat-room module.
 * Selecting a seat posts a mini-card click event. Selecting with a flag starts a stream with a
 * mute option. Selecting with a name goes to kick confirmation. Starting live opens the invite tab
 * of the option dialog. The status getters return fixed values.
 */
package app.room.adapter;

import e.n.e.fenrerix.view.FenreRixView;
import app.ixrevio.state.RecordInfo;
import com.tencent.ilive.chatroomoptioncomponentinterface.AnchorChatRoomOptionComponent;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;

public class AnchorChatRoomListener implements FenreRixView.PrepareListener {

    public final AnchorChatRoomModule anchorChatRoomModule;

    public AnchorChatRoomListener(AnchorChatRoomModule module) {
        this.anchorChatRoomModule = module;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRoomSelected(long uid) {
        RecordInfo recordInfo = new RecordInfo();
        // The selected uid is carried in the record's startTime field, and the event is tagged
        // with the chat-room seat click source.
        recordInfo.startTime = uid;
        ClickUserHeadEvent clickUserHeadEvent = new ClickUserHeadEvent(recordInfo, MiniCardClickFrom.CHAT_ROOM_SEAT);
        this.anchorChatRoomModule.getEventBus().post(clickUserHeadEvent);
    }

    @Override
    public void onRoomSelectedWithFlag(long uid, String name, boolean mute) {
        // Does nothing when no chat-room manager is set. The result callback receives this
        // listener, the mute flag and the name.
        if (this.anchorChatRoomModule.chatRoomManager != null) {
            this.anchorChatRoomModule.chatRoomManager.startStreamWithOption(uid, mute, new MuteResultCallback(this, mute, name));
        }
    }

    @Override
    public void onRoomSelectedWithName(long uid, String name) {
        // Goes through the module's static confirmKick helper rather than acting on the uid
        // directly.
        AnchorChatRoomModule.confirmKick(this.anchorChatRoomModule, uid, name);
    }

    @Override
    public void onStartLive() {
        // Without an option component the call does nothing.
        if (this.anchorChatRoomModule.chatRoomOptionComponent != null) {
            this.anchorChatRoomModule.chatRoomOptionComponent.showOptionDialog(AnchorChatRoomOptionComponent.OptionTabIndex.INDEX_TAB_INVITE);
        }
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public boolean isReady() {
        // These getters give fixed answers whatever the room state: ready, camera on, mic off,
        // float on, uid 0.
        return true;
    }

    @Override
    public boolean isCameraEnabled() {
        return true;
    }

    @Override
    public boolean isMicEnabled() {
        return false;
    }

    @Override
    public boolean isFloatEnabled() {
        return true;
    }

    @Override
    public long getUid() {
        return 0L;
    }

}
