package com.tencent.ilive.orientationbuttoncomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.videolivekaibo.R;

import app.seat.api.context.LiveRoomContext;
import app.seat.api.context.SeatPanelCallback;
import app.view.ids2.OrientationClickListener;
import app.view.ids2.ViewIds;

/**
 * The prepare page's button that switches the live between portrait and landscape; a click is
 * reported and handed to the context (OrientationClickListener).
 */
public class OrientationButtonComponentImpl extends UIBaseComponent implements SeatPanelCallback {
    public View buttonView;
    public LiveRoomContext adapter;

    /**
     * Null until setContext is called.
     */
    public static LiveRoomContext getAdapter(OrientationButtonComponentImpl component) {
        return component.adapter;
    }

    @Override
    public void onCreate(View hostView) {
        super.onCreate(hostView);
        // The host is the ViewStub switch_orientation_slot of the prepare page.
        ViewStub stub = (ViewStub) hostView;
        stub.setLayoutResource(R.layout.orientation_button_layout);
        buttonView = stub.inflate().findViewById(ViewIds.switch_orientation_tv);
        buttonView.setOnClickListener(new OrientationClickListener(this));
    }

    @Override
    public void setContext(LiveRoomContext liveRoomContext) {
        this.adapter = liveRoomContext;
    }
}
