/*
 * Shows reason-picking panels for acting on a user. onCreate fetches RoomService and ToastHelper
 * and builds a GiftPanel on the root view. Both show methods fill that panel with GiftItems made
 * from AdminReason ids and descriptions, passing a callback object along with the list. Kick-out
 * reasons come from the admin proxy and ban reasons from the admin API. onCreate must run before
 * either show method, or the fields are still null.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import app.live.api.toast.ToastHelper;
import com.tencent.ilive.base.component.ComponentFactory;
import app.room.fragment.RoomComponentHolder;
import app.live.room.module.base.listener.AdminRefreshCallback;
import app.live.room.module.base.listener.DialogCallback;
import app.live.room.module.base.listener.GiftPanelCallback;
import app.gift.GiftPanel;
import app.gift.model.GiftItem;
import app.sytato.roomadmin.RoomService;
import app.sytato.roomadmin.model.AdminReason;

import java.util.ArrayList;
import java.util.List;

public class BaseSupervisionMenuModule extends RoomBizModule {
    /**
     * Built once in onCreate and reused by both show methods for their reason lists.
     */
    public GiftPanel supervisionDialog;
    public RoomService supervisionService;
    public ToastHelper toast;

    @Override
    public void onCreate(Context containerContext) {
        super.onCreate(containerContext);

        supervisionService = getServiceProvider().getService(RoomService.class);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().newBuilder(GiftPanel.class);
        builder.setView(getRootView());
        supervisionDialog = (GiftPanel) builder.build();
        toast = getServiceProvider().getService(ToastHelper.class);
    }

    public void showSupervisionDialog(final long userId) {
        // No panel is shown when there are no kick-out reasons; context must be a
        // FragmentActivity, or the cast in the show call throws ClassCastException.
        List<AdminReason> dataList = supervisionService.getAdminProxy().getKickOutReasons();
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        final List<GiftItem> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            GiftItem item = new GiftItem(dataList.get(i).reasonId, dataList.get(i).desc);
            list.add(item);
        }

        // GiftPanelCallback receives this module and the userId being acted on.
        supervisionDialog.showGiftPanel(((FragmentActivity)context).getSupportFragmentManager(), list, new GiftPanelCallback(this, userId));
    }

    /**
     * Expects getRoomComponentHolder() to be non-null.
     */
    public void showSupervisionMenu(final long userId, boolean isDialog) {
        RoomComponentHolder roomComponentHolder = getRoomComponentHolder();
        final long hostUid = roomComponentHolder.getLiveComponent().id;
        final long roomId = roomComponentHolder.getRoomComponent().id;
        if (!isDialog) {
            // The non-dialog path shows no panel. It lifts userId's chat ban; AdminRefreshCallback
            // toasts the outcome.
            supervisionService.getAdminApi().unbanChat(hostUid, roomId, userId, new AdminRefreshCallback(this));
            return;
        }

        // Ban reasons come from the admin API, unlike the kick-out reasons of
        // showSupervisionDialog; none means no panel.
        List<AdminReason> dataList = supervisionService.getAdminApi().getBanReasons();
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        final List<GiftItem> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            GiftItem item = new GiftItem(dataList.get(i).reasonId, dataList.get(i).desc);
            list.add(item);
        }

        // DialogCallback receives the hostUid and roomId read above, along with userId.
        supervisionDialog.showGiftPanel(((FragmentActivity)this.context).getSupportFragmentManager(), list, new DialogCallback(this, hostUid, roomId, userId));
    }
}
