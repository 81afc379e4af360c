package com.tencent.ilive.roomclosecomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import room.close.RoomCloseClickListener;
import app.live.components.roomclose.RoomCloseLayouts;
import app.live.components.roomcloseapi.CloseButtonListener;
import e.n.e.callback.CloseButtonView;

/**
 * 直播间关闭功能实现类
 */
public class RoomCloseComponentImpl extends UIBaseComponent implements CloseButtonView {
    /**
     * 保存注册的回调
     */
    public CloseButtonListener listener;

    @Override
    public void setListener(CloseButtonListener callback) {
        listener = callback;
    }

    /**
     * 直播间关闭按钮对象
     */
    public View closeButton;

    /**
     * contentView must be a ViewStub that has not yet been inflated.
     */
    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        ViewStub stub = (ViewStub) contentView;
        stub.setLayoutResource(RoomCloseLayouts.ilive_room_close_btn_layout);
        closeButton = stub.inflate();
        // The click listener holds this component so it can reach the registered callback.
        closeButton.setOnClickListener(new RoomCloseClickListener(this));
    }
}
