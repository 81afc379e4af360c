/*
 * Manages an editable room-title field. onCreate inflates it, limits input to 40 characters,
 * attaches a text watcher, and puts a touch listener on the activity's decor view that gets this
 * component and the content view. reportEvent and showTip set the title text and log through the
 * provider from setLoggerProvider, which must be set first because it is not null-checked;
 * reportEvent also sets the hint and its colour. onDestroy removes the watcher that onCreate
 * added.
 */
package com.tencent.ilive.roomdesccomponent;

import com.tencent.videolivekaibo.R;
import android.app.Activity;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.live.components.roomdesc.RoomDescTextWatcher;
import app.live.components.roomdesc.RoomDescTouchListener;
import app.live.component.LiveUiComponent;
import app.live.component.LoggerProvider;
import app.live.component.MessageCallback;

public class RoomDescComponentImpl extends UIBaseComponent implements LiveUiComponent {


    public final String tag = "RoomDescComponentImpl";
    public EditText descEdit;
    public LoggerProvider loggerProvider;
    public MessageCallback listener;

    @Override
    public void reportEvent(String fakeRoomTitleText, String defaultRoomTitleText) {
        loggerProvider.getLogger().i(tag, "current room title = " + fakeRoomTitleText + ", default title = " + defaultRoomTitleText);
        // setText also notifies textWatcher, because the watcher is attached in onCreate.
        descEdit.setText(fakeRoomTitleText);
        descEdit.setHint(defaultRoomTitleText);
        descEdit.setHintTextColor(Integer.MAX_VALUE);
    }

    @Override
    public void showTip(String roomTitle) {
        loggerProvider.getLogger().i(tag, "current room title = " + roomTitle);
        descEdit.setText(roomTitle);
    }

    @Override
    public void setLoggerProvider(LoggerProvider provider) {
        loggerProvider = provider;
    }

    @Override
    public void setCallback(MessageCallback callback) {
        listener = callback;
    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);

        ViewStub stub = (ViewStub) contentView;
        stub.setLayoutResource(R.layout.room_desc_layout);
        View rootView = stub.inflate();
        descEdit = rootView.findViewById(R.id.et_desc);
        // LengthFilter truncates typed, pasted or set text that is longer than 40 characters.
        descEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(40)});
        descEdit.addTextChangedListener(textWatcher);

        ((Activity) contentView.getContext()).getWindow().getDecorView().setOnTouchListener(new RoomDescTouchListener(this, contentView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same watcher instance that onCreate added; because the field is final, the
        // reference always matches.
        descEdit.removeTextChangedListener(textWatcher);
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    /**
     * The watcher is built with this during construction, so it already exists when onCreate adds
     * it.
     */
    public final TextWatcher textWatcher = new RoomDescTextWatcher(this);

}
