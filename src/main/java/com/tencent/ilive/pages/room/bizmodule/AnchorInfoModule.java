/*
 * Drives the anchor header in the room. It builds the anchor info component, fills the head image
 * and name from the room's live component, starts the GET_ANCHOR_INFO load, and shows a core-data
 * panel fed through a CoreDataApi listener. onCreate looks up the service hosts, onLoadServices
 * gets the use case, and onCreateView builds the component. onShowChanged dereferences all of
 * them, so a null there throws. The static access methods let adapter callback classes read and
 * write this module's state. A head click posts ClickUserHeadEvent, and openDataPanel opens a
 * configured web page in the app when the panel is enabled.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.AnchorInfoBaseModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;
import com.tencent.ilivesdk.domain.factory.LiveCaseType;
import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;

import app.service.hub.ReportingConfig;
import app.service.hub.ServiceHub;
import app.coredata.CoreDataApi;
import app.coredata.CoreDataItem;
import lib.live.service.domain.cases.InfoCase;
import app.push.spi.NorneRiaSink;
import app.roominfo.model.AnchorInfoState;
import e.n.f.host.SettingsStore;
import app.videostate.res.WebViewLauncher;
import com.tencent.videolivekaibo.R;

import com.tencent.ilive.base.component.ComponentFactory;
import chat.data.CoreServiceItem;
import app.player.lyrics.LyricManager;
import app.room.fragment.RoomComponentHolder;
import app.room.adapter.AnchorCoreDataListener;
import app.room.adapter.AnchorInfoChangeObserver;
import app.room.adapter.AnchorInfoListener;
import app.room.adapter.AnchorTalveDexListener;
import app.ixrevio.state.RecordInfo;

import java.util.ArrayList;

public class AnchorInfoModule extends AnchorInfoBaseModule {

    /**
     * Taken in onLoadServices, loaded again on every onShowChanged, and released in onDestroy.
     */
    public InfoCase infoCase;
    /**
     * Starts as true. loadDataPanelConfig overwrites it only when both ServiceHub and its
     * ReportingConfig are found, so a missing config leaves the panel enabled.
     */
    public boolean dataPanelEnabled = true;

    /**
     * Latest anchor record, written only through the static setters. It stays null until one is
     * set, and while it is null onClickUserHead posts nothing.
     */
    public RecordInfo anchorInfo;

    public NorneRiaSink headerListenerHost;
    public CoreDataApi dataPanelHost;
    /**
     * Kept so that bindPanelAndShow registers the same listener with dataPanelHost at most once
     * per module instance.
     */
    private AnchorCoreDataListener coreDataListener;

    // 供回调类访问
    public static void accessFillAnchorHeader(AnchorInfoModule module, AnchorInfoState anchor) {
        module.fillAnchorHeader(anchor);
    }

    public static AnchorInfoComponent accessAnchorInfoComponent(AnchorInfoModule module) {
        return module.anchorInfoComponent;
    }

    /**
     * Returns the same component as accessAnchorInfoComponent.
     */
    public static AnchorInfoComponent accessAnchorInfoView(AnchorInfoModule module) {
        return module.anchorInfoComponent;
    }

    public static RecordInfo accessAnchorInfo(AnchorInfoModule module) {
        return module.anchorInfo;
    }

    /**
     * Assigns and returns the same value, so a caller can store and use it in one expression.
     * setAnchorInfo below does the same.
     */
    public static RecordInfo accessSetAnchorInfo(AnchorInfoModule module, RecordInfo info) {
        module.anchorInfo = info;
        return info;
    }

    public static ArrayList accessToHeadItems(AnchorInfoModule module, ArrayList list) {
        return module.toHeadItems(list);
    }

    /**
     * 服务加载
     */
    @Override
    public void onLoadServices() {
        super.onLoadServices();
        infoCase = getUseCaseFactory().getCase(LiveCaseType.GET_ANCHOR_INFO);
    }

    /**
     * 创建view
     */
    @Override
    public void onCreateView() {
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(AnchorInfoComponent.class);
        builder.setView(getRootView().findViewById(R.id.anchor_info_slot));
        anchorInfoComponent = (AnchorInfoComponent) builder.build();
    }

    /**
     * view数据绑定
     */
    @Override
    public void onBindEvents() {
        super.onBindEvents();
        anchorInfoComponent.setCallback(new AnchorInfoListener(this));
    }

    /**
     * Does nothing when the panel is disabled. It also does nothing when the "data_panel_url"
     * setting is empty or absent, because the default passed is "".
     */
    public void openDataPanel() {
        if (!dataPanelEnabled) {
            return;
        }
        SettingsStore config = LyricManager.getInstance().getConfig().findModule(SettingsStore.class);
        String url = config.getString("data_panel_url", "");
        if (!TextUtils.isEmpty(url)) {
            //端内直接打开URL
            Intent intent = new Intent(context, TransparentTitleWebActivity.class);
            // Room and program ids come from the room component at click time, so each open uses
            // the current values.
            long roomId = getRoomComponentHolder().getRoomComponent().roomId;
            String programId = getRoomComponentHolder().getRoomComponent().programId;
            intent.putExtra("hide_title_left", true);
            intent.putExtra("needskey", true);
            intent.putExtra("url", buildDataPanelUrl(url, programId, roomId));
            WebViewLauncher.startWebViewDefault(context, intent);
        }
    }

    /**
     * Appends two query parameters after any already in the base. For example, a base with no
     * query, programId "a1" and roomId 42 yields base?programID=a1&roomID=42. Uri.Builder
     * percent-encodes the values.
     */
    public String buildDataPanelUrl(String baseUrl, String programId, long roomId) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        builder.appendQueryParameter("programID", programId);
        builder.appendQueryParameter("roomID", String.valueOf(roomId));
        return builder.toString();
    }

    /**
     * 用户头像点击事件
     */
    public void onClickUserHead() {
        // The event carries the record and MiniCardClickFrom.ANCHOR, so a mini card can tell the
        // click came from the anchor header.
        if (anchorInfo != null) {
            getEventBus().post(new ClickUserHeadEvent(anchorInfo, MiniCardClickFrom.ANCHOR));
        }
    }

    @Override
    public void onShowChanged(boolean show) {
        super.onShowChanged(show);
        RoomComponentHolder roomHolder = getRoomComponentHolder();
        AnchorInfoState anchor = roomHolder.getLiveComponent();
        // The header is filled at once from the room's current live component, before the use case
        // result arrives through AnchorInfoChangeObserver.
        fillAnchorHeader(anchor);
        // The room id comes from the enter-room info and is boxed to Long. The load is tied to
        // lifecycleOwner.
        infoCase.load(getServiceManager(), lifecycleOwner, Long.valueOf(roomHolder.getEnterRoomInfo().roomId), new AnchorInfoChangeObserver(this));
        bindHeaderListener();

        // Runs on every show change, including when show is false: the name row is hidden and the
        // core-data row is shown.
        anchorInfoComponent.setAnchorNameLayoutVisibility(View.GONE);
        anchorInfoComponent.setCoreDataLayoutVisibility(View.VISIBLE);
        bindPanelAndShow();
    }

    /**
     * anchor must be non-null, because its headUrl and nickName are read directly.
     */
    public final void fillAnchorHeader(AnchorInfoState anchor) {
        anchorInfoComponent.fillAnchorHeadImg(anchor.headUrl);
        anchorInfoComponent.fillAnchorName(anchor.nickName);
    }

    /**
     * Installs a new AnchorTalveDexListener on each call, replacing whatever receiver the host
     * held.
     */
    public final void bindHeaderListener() {
        headerListenerHost.setReceiver(new AnchorTalveDexListener(this));
    }

    public final void bindPanelAndShow() {
        // The listener is added before refreshMetrics so a result delivered during the load still
        // reaches it. The AnchorCoreDataListener is registered only on the first call.
        if (coreDataListener == null) {
            coreDataListener = new AnchorCoreDataListener(this);
            dataPanelHost.addListener(coreDataListener);
        }
        dataPanelHost.refreshMetrics();
    }

    /**
     * Returns null, not an empty list, for a null or empty input, so callers must handle null.
     * Otherwise it builds one CoreServiceItem per input item, in order, copying type, name,
     * visibility and value; three items give a three-element list.
     */
    public final ArrayList<CoreServiceItem> toHeadItems(ArrayList<CoreDataItem> dataItems) {
        if (dataItems == null || dataItems.size() == 0) {
            return null;
        }
        ArrayList<CoreServiceItem> list = new ArrayList<>();
        for (CoreDataItem item : dataItems) {
            CoreServiceItem serviceItem = new CoreServiceItem();
            serviceItem.itemType = item.itemType;
            serviceItem.itemName = item.itemName;
            serviceItem.visible = item.visible;
            serviceItem.itemValue = item.itemValue;
            list.add(serviceItem);
        }
        return list;
    }

    /**
     * Reads the flag once. Each missing step (no ServiceHub, no ReportingConfig) returns early and
     * keeps the current value.
     */
    public void loadDataPanelConfig() {
        ServiceHub serviceHub = LyricManager.getInstance().getConfig().findModule(ServiceHub.class);
        if (serviceHub == null) {
            return;
        }
        ReportingConfig config = serviceHub.getReportingConfig();
        if (config == null) {
            return;
        }
        dataPanelEnabled = config.isDataPanelEnabled();
    }

    /**
     * 创建
     */
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // bindHeaderListener and bindPanelAndShow use both hosts without a null check.
        headerListenerHost = getServiceManager().findModule(NorneRiaSink.class);
        dataPanelHost = getServiceManager().findModule(CoreDataApi.class);
        // Runs at creation, so the flag is already known when openDataPanel is later called.
        loadDataPanelConfig();
    }

    /**
     * 释放
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the use case loaded in onShowChanged. infoCase is set in onLoadServices and is
        // not null-checked here.
        infoCase.release();
    }

    /**
     * Same effect as accessSetAnchorInfo.
     */
    public static RecordInfo setAnchorInfo(AnchorInfoModule owner, RecordInfo value) {
        owner.anchorInfo = value;
        return value;
    }

    /**
     * Same as accessAnchorInfo; getAnchorInfoComponent below matches accessAnchorInfoComponent.
     */
    public static RecordInfo getAnchorInfo(AnchorInfoModule owner) {
        return owner.anchorInfo;
    }

    public static AnchorInfoComponent getAnchorInfoComponent(AnchorInfoModule owner) {
        return owner.anchorInfoComponent;
    }
}
