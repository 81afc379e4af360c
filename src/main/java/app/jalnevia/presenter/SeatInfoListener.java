/*
 * Feeds session start data from the link service into MixLayoutLogic. On start it records the
 * session id, caches each non-invite anchor by uid, and replays the last parsed layout, so a
 * layout that arrived before the id is still shown. All other session events are ignored.
 */
package app.jalnevia.presenter;

import java.util.List;

import sytato.bizinfo.ActionBizInfo;
import sytato.bizinfo.SytaToListener;
import sytato.bizinfo.MiviRexBizInfo;
import sytato.bizinfo.SeatBizInfo;

/**
 * 类说明 连麦数据监听
 */
public class SeatInfoListener implements SytaToListener {
    public final MixLayoutLogic owner;
    public SeatInfoListener(MixLayoutLogic logic) {
        owner = logic;
    }

    @Override
    public void onSytaToStart(long roomId, String chatId, MiviRexBizInfo roomInfo) {
        // A null room info or null seatListExceptInvite returns early, leaving sytaToId unchanged.
        if (roomInfo == null) {
            return;
        }
        List<SeatBizInfo> seats = roomInfo.seatListExceptInvite;
        if (seats == null) {
            return;
        }
        owner.sytaToId = chatId;
        for (SeatBizInfo info : seats) {
            if (info.anchorInfo == null) {
                continue;
            }
            owner.layoutCache.put(info.anchorInfo.uid, info.anchorInfo);
        }
        // The replay goes through updateLayout, which now finds the cached anchors and is not
        // subject to the dedup in parseLayoutJson. When no layout exists yet, the next parsed one
        // is pushed directly.
        if (owner.lastLayout != null) {
            owner.updateLayout(owner.lastLayout);
        }
    }

    @Override
    public void onSytaToClosed(String chatId) {
    }

    @Override
    public void onAnchorJoined(String chatId, ActionBizInfo anchor) {
    }

    @Override
    public void onActionAccepted(String chatId, ActionBizInfo anchor) {
    }

    @Override
    public void onActionRejected(String chatId, ActionBizInfo anchor) {
    }

    @Override
    public void onActionCancelled(String chatId, ActionBizInfo anchor) {
    }

    @Override
    public void onActionTimeout(String chatId, ActionBizInfo anchor) {
    }
}
