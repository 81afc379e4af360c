package app.seat.apply;

import com.tencent.ilive.chataudienceseatcomponent.AnchorChatAudienceSeatComponentImpl;

import app.live.ui.seat.SeatInfo;

/**
 * 主播端连麦操作
 */
public class AnchorSeatOperateAdapter implements SeatOperateDialog.OperateListener {

    /**
     * impl.seatCallback may be null. Every callback below checks it first and does nothing when it is absent.
     */
    public final AnchorChatAudienceSeatComponentImpl impl;
    public final SeatInfo info;

    public AnchorSeatOperateAdapter(AnchorChatAudienceSeatComponentImpl impl, SeatInfo info) {
        this.impl = impl;
        this.info = info;
    }

    @Override
    public void onShowInfo() {//展示该观众基本资料
        if (impl.seatCallback != null)
            impl.seatCallback.onRoomSelected(info.uid);
    }

    @Override
    public boolean isMuted() {
        // Any nonzero muted value counts as muted, not just 1.
        return info.muted != 0;
    }

    @Override
    public void disconnect() {
        // Disconnect passes both the uid and the nick name for this seat.
        if (impl.seatCallback != null)
            impl.seatCallback.onRoomSelectedWithName(info.uid, info.nickName);
    }

    @Override
    public String getUserName() {
        return info.nickName;
    }

    @Override
    public void onMute(boolean isMute) {
        // Passes the state to switch to, as chosen by the dialog.
        if (impl.seatCallback != null)
            impl.seatCallback.onRoomSelectedWithFlag(info.uid, info.nickName, isMute);
    }
}
