/*
 * Shows the anchor's popularity in the room. onInitView builds a PopularityView in the popularity
 * slot. On each show the module fetches the ChannelHost service, sends one request for the current
 * anchor's popularity, and registers a CharmInfoCallback in place of the previous one.
 * onPopularityUpdate turns a charm result into PopularityInfo for the view and keeps the charm
 * count. onShow must have run before onDestroy's removal and before any update, since
 * popularityService and the view are only set there and in onInitView.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.view.View;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;

import com.tencent.ilive.base.component.ComponentFactory;
import sdk.live.ui.room.module.listener.CharmInfoCallback;
import sdk.live.ui.room.module.listener.PopularityCharmListener;
import e.n.e.popularity.PopularityView;
import e.n.e.popularity.info.PopularityInfo;
import welnotro.res.ViewIds;
import room.callback.ChannelHost;
import room.callback.model.MemberInfo;
import room.callback.model.SourceInfo;
import app.roominfo.model.AnchorInfoState;

public class PopularityModule extends RoomBizModule {
    public ChannelHost popularityService;
    public PopularityView popularityView;
    /**
     * Charm value from the most recent update; 0 until one arrives.
     */
    public long popularityCount;
    public CharmInfoCallback charmCallback;

    @Override
    public void onInitView() {
        super.onInitView();
        ComponentFactory.ComponentBuilder builder = getComponentFactory().create(PopularityView.class);
        builder.setView(getPopularitySlot());
        popularityView = (PopularityView) builder.build();
    }

    /**
     * onShow calls this on every show; the callback of the show before is removed first.
     */
    public void subscribePopularity() {
        if (charmCallback != null) {
            popularityService.removeChannelListener(charmCallback);
        }
        charmCallback = new CharmInfoCallback(this);
        popularityService.addChannelListener(charmCallback);
    }

    public View getPopularitySlot() {
        return getView().findViewById(ViewIds.popularity_slot);
    }

    /**
     * A null anchor sends no request. The request is built from the anchor's id with fromType 0,
     * and a fresh PopularityCharmListener receives its answer.
     */
    public void requestPopularity(AnchorInfoState anchorInfo) {
        if (anchorInfo == null) {
            return;
        }

        SourceInfo sourceInfo = new SourceInfo();
        sourceInfo.uin = anchorInfo.id;
        sourceInfo.fromType = 0;
        popularityService.onChannelEvent(sourceInfo, new PopularityCharmListener(this));
    }

    /**
     * The view is updated before the count is stored; charm must be non-null because charm.charm
     * is read directly, although convertPopularity itself accepts null.
     */
    public void onPopularityUpdate(MemberInfo charm) {
        popularityView.setPopularityInfo(convertPopularity(charm));
        popularityCount = charm.charm;
    }


    @Override
    public void onCreate(Context host) {
        super.onCreate(host);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a registered callback is removed, and popularityService is set whenever
        // charmCallback is, because both happen in onShow.
        if (charmCallback != null) {
            popularityService.removeChannelListener(charmCallback);
        }
    }

    @Override
    public void onShow(boolean isNewRoom) {
        super.onShow(isNewRoom);
        // The service is fetched again on every show, before the request and the subscription that
        // use it.
        popularityService = getServices().getService(ChannelHost.class);
        requestPopularity(getRoomComponentHolder().getLiveComponent());
        subscribePopularity();
    }

    /**
     * A null input gives a PopularityInfo with default field values instead of null.
     */
    public static PopularityInfo convertPopularity(MemberInfo data) {
        PopularityInfo popularity = new PopularityInfo();
        if (data != null) {
            popularity.uin = data.uin;
            popularity.giftTotal = data.giftTotal;
            popularity.label = data.label;
            popularity.popularity = data.charm;
            popularity.todayIncome = data.todayIncome;
        }
        return popularity;
    }
}
