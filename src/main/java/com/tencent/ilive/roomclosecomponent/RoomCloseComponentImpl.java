/*
 * Inflates the room close button into the given ViewStub and sends its clicks to a
 * RoomCloseClickListener built with this component. setCallback stores the CompleteListener in the
 * public listener field, where code holding this component can reach it.
 */
package com.tencent.ilive.roomclosecomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import room.close.RoomCloseClickListener;
import com.tencent.videolivekaibo.R;

import e.n.e.callback.CloseButtonView;
import e.n.e.callback.CompleteListener;

/**
 * 直播间关闭功能实现类
 */
public class RoomCloseComponentImpl extends UIBaseComponent implements CloseButtonView {
    /**
     * 保存注册的回调
     */
    public CompleteListener listener;

    @Override
    public void setCallback(CompleteListener callback) {
        listener = callback;
    }

    /**
     * 直播间关闭按钮对象
     */
    public View closeButton;

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        // The cast throws ClassCastException if the content view is not a ViewStub.
        ViewStub stub = (ViewStub) contentView;
        stub.setLayoutResource(R.layout.ilive_room_close_btn_layout);
        closeButton = stub.inflate();
        closeButton.setOnClickListener(new RoomCloseClickListener(this));
    }
}
