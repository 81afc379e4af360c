/*
 * Adds a developer-options entrance to the room page. onCreate inflates btn_dev_page_entrance into
 * the dev_page_entrance_slot stub and gives the resulting FrameLayout a DevPageClickListener that
 * holds the module and the view. openDevOptionPage starts DevOptionActivity with the session's
 * debug flag. clickCount and enterTimeMillis are plain fields with static getters and setters that
 * take the module as owner.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import app.session.AppSession;
import app.room.adapter.DevPageClickListener;
import com.tencent.videolivekaibo.R;


public class DevPageModule extends RoomBizModule {

    public long enterTimeMillis;
    public int clickCount = 0;

    /**
     * Returns false when no AppSession service is found; otherwise returns the session's debug
     * flag.
     */
    public final boolean isDevModeEnabled() {
        AppSession session = getRoomEngine().getService(AppSession.class);
        return session != null && session.isDebugMode();
    }

    public final void openDevOptionPage() {
        DevOptionActivity.startDevOptions(getRootView().getContext(), isDevModeEnabled());
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ViewStub stub = getRootView().findViewById(R.id.dev_page_entrance_slot);
        stub.setLayoutResource(R.layout.btn_dev_page_entrance);
        // A ViewStub can be inflated only once and a second inflate throws, so onCreate must run
        // only once for this root view.
        FrameLayout v = (FrameLayout) stub.inflate();

        bindEntranceClick(v);
    }

    public final void bindEntranceClick(View v) {
        v.setOnClickListener(new DevPageClickListener(this, v));
    }

    public static int getClickCount(DevPageModule owner) {
        return owner.clickCount;
    }

    public static long setEnterTimeMillis(DevPageModule owner, long value) {
        owner.enterTimeMillis = value;
        return value;
    }

    /**
     * Like setEnterTimeMillis, this stores the value and returns it unchanged.
     */
    public static int setClickCount(DevPageModule owner, int value) {
        owner.clickCount = value;
        return value;
    }

    public static long getEnterTimeMillis(DevPageModule owner) {
        return owner.enterTimeMillis;
    }
}
