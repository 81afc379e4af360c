package com.tencent.ilive.commonpages.room.basemodule;

import android.view.View;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.kv.item.BoolItem;
import e.n.e.share.ShareListener;
import e.n.e.share.ShareView;

/**
 * Share entry of a room: builds the share component (ShareView, a button that opens the share
 * panel) in the view that getShareView names and logs the share results. Subclasses name the
 * slot and whether the room belongs to the anchor.
 */
public class BaseShareModule extends RoomBizModule {
    public static final String TAG = "ShareModule";
    /**
     * Whether rooms show their share entry; the debug page switches it.
     */
    public static BoolItem shareEntranceKv = new BoolItem("kv_debug_share_entrance", true);

    public ShareView shareComponent;

    /**
     * The slot (a ViewStub) the share button is built in; null means the room has no share
     * entry.
     */
    public View getShareView() {
        return null;
    }

    public boolean isAnchor() {
        return false;
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
        View shareView = getShareView();
        // The debug page can hide the share entry of the rooms.
        if (shareView == null || !shareEntranceKv.getValue()) {
            return;
        }
        ComponentFactory.ComponentBuilder<ShareView> builder = getComponentFactory().createBuilder(ShareView.class);
        builder.setView(shareView);
        shareComponent = builder.build();
        if (shareComponent != null) {
            shareComponent.setListener(new ShareResultListener());
        }
    }

    private class ShareResultListener implements ShareListener {
        @Override
        public void onShare(ShareChannel shareChannel) {
            getLog().i(TAG, "share done, channel=" + shareChannel + ", anchor=" + isAnchor());
        }

        @Override
        public void onCancel() {
            getLog().i(TAG, "share cancelled, anchor=" + isAnchor());
        }

        @Override
        public void onError(ShareChannel shareChannel, int code, String msg) {
            getLog().e(TAG, "share failed, channel=" + shareChannel + ", code=" + code + ", msg=" + msg);
        }
    }
}
