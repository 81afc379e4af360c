package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;
import com.tencent.ilive.pages.room.events.RecordScreenEvent;
import com.tencent.ilive.pages.room.events.SytaToStateEvent;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;

import app.common.DisplayUtils;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.player.lyrics.LyricManager;
import app.room.adapter.AccompanyWatchObserver;
import app.room.adapter.OperateMoreClickListener;
import app.room.adapter.RecordScreenObserver;
import app.room.adapter.SytaToStateObserver;
import app.ui.actionsheet.OperateItemFlags;
import app.ui.actionsheet.OperateMoreView;
import app.videostate.res.WebViewLauncher;
import com.tencent.videolivekaibo.R;
import e.n.f.host.SettingsStore;

/**
 * The "more" button of the anchor room: a tap opens the more sheet (beauty, camera, admin,
 * record screen ...), whose items OperateMoreClickListener turns into room events. The record
 * item shows the recording state and a red dot until the record entry was used once.
 */
public class OperateMoreModule extends RoomBizModule {

    public OperateMoreView morePanel;
    /**
     * Flags of the record item: visible = recording (icon), enabled = first use (red dot).
     */
    public OperateItemFlags panelModel = new OperateItemFlags();
    /**
     * Time of the last posted camera switch (ms).
     */
    public long timestamp;
    public boolean landscape;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().newBuilder(OperateMoreView.class);
        builder.setRootView(getRootView().findViewById(R.id.operate_more_slot));
        morePanel = (OperateMoreView) builder.build();
        morePanel.setOnOperateClick(new OperateMoreClickListener(this));
        // a room opened in landscape is told no turn
        landscape = DisplayUtils.isLandscape(context);
    }

    @Override
    public void onInitEvents() {
        super.onInitEvents();
        getEvent().observe(SytaToStateEvent.class, new SytaToStateObserver(this));
        getEvent().observe(AccompanyWatchEvent.class, new AccompanyWatchObserver(this));
        getEvent().observe(RecordScreenEvent.class, new RecordScreenObserver(this));
    }

    @Override
    public void setLandscape(boolean isLandscape) {
        landscape = isLandscape;
    }

    /**
     * Opens the more sheet; firstUse shows the red dot on the record item.
     */
    public void setPanelFlag(boolean firstUse) {
        panelModel.enabled = firstUse;
        morePanel.setItemFlags(panelModel);
        morePanel.show((FragmentActivity) context, landscape, getRoomComponentHolder().getEnterRoomInfo().roomMode);
    }

    /**
     * Opens the live data page (the "data_panel_url" setting) for this room in the app's web view.
     */
    public void openDataPanel() {
        String url = LyricManager.getInstance().getServiceManager().getService(SettingsStore.class).getString("data_panel_url", "");
        if (!TextUtils.isEmpty(url)) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            builder.appendQueryParameter("programID", getRoomComponentHolder().getRoomComponent().programId);
            builder.appendQueryParameter("roomID", String.valueOf(getRoomComponentHolder().getRoomComponent().roomId));
            Intent intent = new Intent(context, TransparentTitleWebActivity.class);
            intent.putExtra("hide_title_left", true);
            intent.putExtra("needskey", true);
            intent.putExtra("url", builder.build().toString());
            WebViewLauncher.startWebViewDefault(context, intent);
        }
    }

    public static void reportManagerClick(OperateMoreModule module) {
        EventBuilder event = module.getServiceManager().getService(ReportService.class).newEvent();
        event.setTag("room_page");
        event.setSubCategory("直播间");
        event.setName("manager");
        event.setMessage("管理员");
        event.setKey("click");
        event.setValue("管理员按钮点击一次");
        event.addKeyValue("program_id", module.getRoomComponentHolder().getRoomComponent().programId);
        event.send();
    }

    public OperateMoreView getMorePanel() {
        return morePanel;
    }

    public OperateItemFlags getPanelModel() {
        return panelModel;
    }

    public Context getRootContext() {
        return context;
    }

    public static Context getActivityContext(OperateMoreModule module) {
        return module.context;
    }

    public static Context getHostContext(OperateMoreModule module) {
        return module.context;
    }
}
