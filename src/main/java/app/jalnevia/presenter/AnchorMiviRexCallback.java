/*
 * Receives multi-anchor link signalling and turns each event into a change on the shared
 * MiviRexLogic or its seat view. Periodic start pushes store the chat id and room info. The first
 * push while the logic is not enabled sets it enabled, clears the view and resets sytaToState
 * before the room info is applied. Per-anchor action events pass the ActionBizInfo to a sticker
 * method on the view, a timeout also refreshes sub-room state from the stored seat list, and a
 * close event hands the chat id to resetLogic.
 */
package app.jalnevia.presenter;

import app.live.api.log.Logger2;
import sytato.bizinfo.ActionBizInfo;
import sytato.bizinfo.SytaToListener;
import sytato.bizinfo.MiviRexBizInfo;

/**
 * 主播端多人连麦信令回调，更新连麦逻辑并通知座位视图
 */
public class AnchorMiviRexCallback implements SytaToListener {

    public final MiviRexLogic logic;
    public AnchorMiviRexCallback(MiviRexLogic logic) {
        this.logic = logic;
    }


    /**
     * 收到周期性连麦信令时更新连麦信息，第一条信令判定为连麦开始
     *
     * @param version 信令的version
     * @param chatId 连麦的标识
     * @param miviRexBizInfo 更新Layout的信息
     */
    @Override
    public void onSytaToStart(long version, String chatId, MiviRexBizInfo miviRexBizInfo) {
        Logger2.log("AnchorMiviRexLogic", "updateAnchorPreviewLayout");
        // A null info is dropped before any state changes, sytaToId included.
        if (miviRexBizInfo == null) {
            return;
        }
        // A null or empty chatId keeps the sytaToId stored earlier.
        if (chatId != null && !chatId.isEmpty()) {
            logic.sytaToId = chatId;
        }
        // An empty or null seat list is only logged here; it is still stored and applied below
        // like any other list.
        if (miviRexBizInfo.seatList == null || miviRexBizInfo.seatList.isEmpty()) {
            Logger2.getInstance().logEvent("多人连麦-更新各主播位置-清空", "AnchorMiviRexLogic",
                    "update anchor seat info ,empty!uid:" + MiviRexLogic.getSelfUid(logic));
        }
        // Room info is written under the logic's lock, so readers holding the same lock see a
        // whole update; only the write is guarded, and the apply step below runs outside it.
        synchronized (MiviRexLogic.getLock(logic)) {
            MiviRexLogic.setRoomInfo(logic, miviRexBizInfo);
        }
        // sytaToEnabled serves as the first-push flag: once it is set true here, later pushes skip
        // this block while it stays true.
        if (!logic.sytaToEnabled) {
            Logger2.getInstance().logEvent("主播端liveCase收到第一条周期性push，判定为连麦开始",
                    "AnchorMiviRexLogic", "chatId:" + chatId + ", version:" + version);
            logic.setSytaToEnabled(true);
            if (MiviRexLogic.getSeatView(logic) != null) {
                MiviRexLogic.getSeatView(logic).onClear();
            }
            // The view is cleared and sytaToState reset before applyRoomInfo, so the first layout
            // is drawn on an empty view with fresh state.
            logic.sytaToState.reset();
        }
        MiviRexLogic.applyRoomInfo(logic, miviRexBizInfo);

    }

    @Override
    public void onActionAccepted(String chatId, ActionBizInfo actionBizInfo) {
        Logger2.getInstance().logEvent("收到拒绝连麦邀请消息", "AnchorMiviRexLogic", "拒绝人："
                + actionBizInfo + ", chatId:" + chatId);
        // Each action event checks for a seat view, so with no view set only the log line is
        // written.
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).selectSticker(actionBizInfo);
        }

    }

    @Override
    public void onActionRejected(String chatId, ActionBizInfo actionBizInfo) {
        Logger2.getInstance().logEvent("收到连麦邀请取消消息", "AnchorMiviRexLogic", "取消人："
                + actionBizInfo + ", chatId:" + chatId);
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).addSticker(actionBizInfo);
        }
    }

    @Override
    public void onActionCancelled(String chatId, ActionBizInfo actionBizInfo) {
        Logger2.getInstance().logEvent("收到连麦邀请超时消息", "AnchorMiviRexLogic", "超时人："
                + actionBizInfo + ", chatId:" + chatId);
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).deselectSticker(actionBizInfo);
        }
    }



    @Override
    public void onActionTimeout(String chatId, ActionBizInfo actionBizInfo) {
        Logger2.getInstance().logEvent("收到接受连麦邀请消息","AnchorMiviRexLogic",
                "接受人：" + actionBizInfo + ", chatId:" + chatId);
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).removeSticker(actionBizInfo);
        }
        // Uses the seat list last stored by onSytaToStart, after the view has been told.
        MiviRexLogic.updateSubRoomsStatic(logic,
                MiviRexLogic.getRoomInfo(logic).seatList);
    }


    @Override
    public void onSytaToClosed(String chatId) {
        Logger2.getInstance().logEvent("收到连麦结束消息", "AnchorMiviRexLogic", "");

        // Every close goes to resetLogic without checking the chatId; this callback keeps no state
        // of its own.
        MiviRexLogic.resetLogic(logic, chatId);
    }


    @Override
    public void onAnchorJoined(String chatId, ActionBizInfo actionBizInfo) {
        Logger2.getInstance().logEvent("收到连麦邀请消息", "AnchorMiviRexLogic",
                "邀请人：" + actionBizInfo + ", chatId:" + chatId);
        if (MiviRexLogic.getSeatView(logic) != null) {
            MiviRexLogic.getSeatView(logic).bindSticker(chatId, actionBizInfo);
        }
    }

}
