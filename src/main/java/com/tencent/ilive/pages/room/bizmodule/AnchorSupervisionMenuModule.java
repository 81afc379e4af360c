/*
 * Anchor's supervision menu. onCreate observes SupervisionMenuEvent, and handleMenuEvent turns
 * such an event into a three-item menu shown in the supervision dialog for the event's user.
 * toggleAdmin sends a mute API call for a user in the current room.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionMenuModule;
import com.tencent.ilive.pages.room.events.SupervisionMenuEvent;

import app.gift.model.GiftItem;
import app.room.fragment.RoomComponentHolder;
import app.room.adapter.AdminCancelCallback;
import app.room.adapter.AdminOperationCallback;
import app.room.adapter.AnchorSupervisionMenuListener;
import app.room.adapter.AnchorSupervisionMenuObserver;

import java.util.ArrayList;
import java.util.List;

public class AnchorSupervisionMenuModule extends BaseSupervisionMenuModule {

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getEvent().observe(SupervisionMenuEvent.class, new AnchorSupervisionMenuObserver(this));
    }

    /**
     * roomId is the id of the room components' owner and anchorId is the id of the room component.
     * When isAdmin is true, releaseMute is called with AdminOperationCallback; otherwise
     * unmuteUser is called with AdminCancelCallback.
     */
    public final void toggleAdmin(long useId, boolean isAdmin){
        RoomComponentHolder promptView = getRoomComponentHolder();
        long roomId = promptView.roomComponents.owner.id;
        long anchorId = promptView.getRoomComponent().id;
        if (isAdmin){
            supervisionService.getMuteApi().releaseMute(roomId,anchorId,useId,new AdminOperationCallback(this));
        }else {
            supervisionService.getMuteApi().unmuteUser(roomId,anchorId,useId,new AdminCancelCallback(this));
        }
    }

    public void handleMenuEvent(final SupervisionMenuEvent event) {
        // There are always three items. Id 2 (unmute) or 1 (mute) follows isMuted, id 3 (remove
        // from room) is always present, and id 5 (revoke admin) or 4 (appoint admin) follows
        // isAdmin. Example: a muted non-admin gets ids 2, 3 and 4.
        List<GiftItem> items = new ArrayList<>();
        if(event.isMuted){
            items.add(new GiftItem(2,"取消禁言"));
        }else{
            items.add(new GiftItem(1,"禁言"));
        }
        items.add(new GiftItem(3,"移出直播间"));
        if(event.isAdmin){
            items.add(new GiftItem(5,"取消管理员"));
        }else{
            items.add(new GiftItem(4,"任命管理员"));
        }
        // context must be a FragmentActivity; the listener holds this module and the event.
        supervisionDialog.showGiftPanel(((FragmentActivity) context).getSupportFragmentManager(), items, event.userId,
                new AnchorSupervisionMenuListener(this,event)
        );
    }
}
