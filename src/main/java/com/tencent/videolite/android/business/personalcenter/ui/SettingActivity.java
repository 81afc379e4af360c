/*
 * Builds the main settings screen from two lists and an account-removal button, and wires them to
 * reporting, an encrypted feedback page and an account-removal web flow. onCreate binds page
 * reporting, registers on the EventBus and looks up the views; initPage then starts the
 * encryption-key request and fills both lists. The upper list holds an About row, whose red dot
 * follows a config flag and is redrawn on upgrade events or cleared through resetRedDot, and a
 * report row. The lower list holds ten links built from PrivacyLinkProvider URLs. The button leads
 * through a confirm dialog to a web page opened for a result, after which an UnregisterCallback is
 * registered.
 */
package com.tencent.videolite.android.business.personalcenter.ui;

import com.tencent.videolivekaibo.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.business.framework.model.SettingItemData;
import com.tencent.videolite.android.business.framework.model.SettingModel;
import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.datamodel.litejce.AiSeeRsaEncryptRequest;

import app.report.click.ClickReporter;
import app.network.AppUtils;
import app.network.ScreenUtils;
import app.circle.request.DelegateHolder;
import app.account.AccountManager;
import net.telrador.ActionUtils;
import net.jalvovia.jce.JceHttpTask;
import app.privacy.links.ColorRes2;
import app.privacy.links.DrawableResources;
import app.privacy.links.ResourceIds;
import app.privacy.links.StringIds;
import app.settings.listener.RsaResultCallback;
import app.settings.listener.SettingClickListener;
import app.settings.listener.UnregisterCallback;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import net.telmeza.AppEnvironment;
import net.telmeza.PrivacyLinkProvider;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import upgrade.UpgradeModule;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import app.route.RouteRegistry;
import app.route.UrlBuilder;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;
import app.ui.factory.InsetDividerItemDecoration;
import app.report.api.ReportApi;
import app.kv.item.StringItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends TitleBarActivity {

    /**
     * These three views are null until bindViews runs; every init method called from initPage
     * dereferences them, so bindViews must run first.
     */
    public ImpressionRecyclerView settingListView;
    public SimpleAdapter mAdapter;
    public ImpressionRecyclerView appInfoListView;
    public TextView unregisterButton;
    /**
     * Key-value string item read by openAiseeH5, which opens nothing while it is empty. It is
     * exposed to other classes through getEncryptCache, and requestEncryptKey passes this activity
     * to RsaResultCallback.
     */
    public final StringItem encryptCache = new StringItem("ENCRYPT_CACHE_KEY", "");
    /**
     * Rows of the upper list in display order; index 0 must stay the About row, because
     * refreshRedDotItem casts data.get(0) and notifies adapter position 0.
     */
    public final ArrayList<SimpleModel<SettingItemData>> data = new ArrayList<>();

    /**
     * Static forwarders to instance methods, each taking the activity explicitly; a null activity
     * throws NullPointerException.
     */
    public static void openAisee(SettingActivity activity) {
        activity.openAiseeH5();
    }

    public static void resetRedDot(SettingActivity activity) {
        activity.clearRedDot();
    }

    public static StringItem getEncryptCache(SettingActivity activity) {
        return activity.encryptCache;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_setting_list;
    }

    @Override
    public String getTitleText() {
        return "设置";
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    /**
     * Any UpgradeDialogOption event, delivered on the main thread, re-reads the red dot flag. It
     * is skipped while the activity is finishing, and while data is empty, because
     * refreshRedDotItem would then fail on data.get(0) before the list exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedDotEvent(final UpgradeModule.UpgradeDialogOption event) {
        if (isFinishing()) {
            return;
        }
        if (!AppUtils.isEmptyCollection(data) && data.size() > 0) {
            refreshRedDotItem();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: bindViews must precede initPage, which uses the bound views, and the
        // EventBus registration here is balanced by the unregister in onDestroy.
        reportPageShow();
        EventBus.getDefault().register(this);
        bindViews();
        initPage();
    }

    /**
     * Like the other provider-based builders, this fetches PrivacyLinkProvider from
     * ServiceRegistry on each call and wraps one URL in a new Action. Rows store the Action when
     * the list is built, so the URL is read once per screen.
     */
    public final Action buildThirdPartySdkAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.privacyDocumentUrl();
        return action;
    }

    public final Action buildThirdPartyShareAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.thirdPartySharingUrl();
        return action;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used by openUnregisterWeb, so only a return from that page
        // triggers the refresh. resultCode and the returned Intent are not checked, so backing out
        // of the page also triggers it.
        if (requestCode == 101) {
            refreshAfterLogout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void refreshAfterLogout() {
        // Registers a new UnregisterCallback holding this activity with the delegate from
        // DelegateHolder; another one is registered on every return from the web page.
        DelegateHolder.getDelegate().registerUnregisterCallback(new UnregisterCallback(this));
    }

    public final void initPage() {
        // The key request is started before the lists are built; until encryptCache holds a value,
        // openAiseeH5 returns without opening anything.
        requestEncryptKey();
        initSettingList();
        initAppInfoList();
        initUnregisterClick();
    }

    public final void initAppInfoList() {
        appInfoListView.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The ten link rows from inflateContent go into their own DataList and adapter, with the
        // same 15 dp inset dividers as the upper list.
        List<SettingModel> appInfoModel = inflateContent();
        DataList appInfoDataList = new DataList();
        appInfoDataList.addAll(appInfoModel);
        SimpleAdapter appInfoAdapter = new SimpleAdapter(appInfoListView,appInfoDataList);
        appInfoListView.setAdapter(appInfoAdapter);
        appInfoListView.addItemDecoration(
                new InsetDividerItemDecoration(
                        getDrawable(DrawableResources.divider_simple_list),
                        ScreenUtils.dipToPx(15),
                        ScreenUtils.dipToPx(15)));
    }

    public final void reportPageShow() {
        ReportApi.bindPageId(this, "page_broadcaster_setting");
        LiveAccount liveAccount = AccountManager.getInstance().getLiveAccount();
        // vcuid is attached only when a live account exists; without one, the page is reported
        // with its id alone.
        if (liveAccount != null) {
            final Map<String, Object> params = new HashMap<>();
            params.put("vcuid", liveAccount.getVcuid());
            ReportApi.bindParams(this, params);
        }
    }

    /**
     * Keys stored in the two upper rows' data, distinguishing them from each other.
     */
    private static final String KEY_MSG_ID = "tipoff";
    private static final String KEY_ABOUT = "about";

    public final void initSettingList() {
        settingListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // 关于
        final SettingItemData aboutData = new SettingItemData(getString(StringIds
                .page_title_about), "", buildAboutAction(),
                BusinessConfigKeys.aboutVersionRedDotShow.get(), true, KEY_ABOUT, null);
        // Added first so it sits at index 0, the position refreshRedDotItem updates. Its red dot
        // starts from the aboutVersionRedDotShow flag, the same flag that is later re-read.
        data.add(new SettingModel(aboutData));

        // 举报
        final SettingItemData reportAndFeedbackData = new SettingItemData(getString(StringIds
                .page_title_report), "", null, false, true, KEY_MSG_ID, null);
        // This row carries no Action, unlike every other row on the screen; only its key
        // identifies it.
        data.add(new SettingModel(reportAndFeedbackData));

        DataList mDataList = new DataList();
        mDataList.addAll(data);
        mAdapter = new SimpleAdapter(settingListView,mDataList);
        settingListView.setAdapter(mAdapter);
        settingListView.addItemDecoration(
                new InsetDividerItemDecoration(
                        getDrawable(DrawableResources.divider_simple_list),
                        ScreenUtils.dipToPx(15),
                        ScreenUtils.dipToPx(15)));
        mAdapter.setItemClickListener(new SettingClickListener(this));
    }

    public final void initUnregisterClick() {
        unregisterButton.setOnClickListener(v -> {
            // The click is reported first, then the confirmation dialog opens; nothing leaves the
            // screen until the dialog's positive button is pressed.
            ClickReporter.getInstance().onViewClicked(v);
            showUnregisterDialog();
        });
    }

    /**
     * 拼接 H5 参数
     *
     */
    public final String buildH5Params() {
        // Collects device, app and account values into a flat string-to-string map and serializes
        // it with Gson as one JSON object. Numeric values are converted with String.valueOf, so a
        // version code of 123 becomes the JSON string "123".
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        long channelId = deviceInfo.getChannelId();
        String alverex = deviceInfo.getAlveRex();
        String guid = deviceInfo.getGuid();
        AppEnvironment appEnvironment = ServiceRegistry.get(AppEnvironment.class);
        String versionCode = String.valueOf(appEnvironment.getVersionCode());
        String versionName = appEnvironment.getVersionName();
        Map<String, String> params = new HashMap<>();
        params.put("versionCode", versionCode);
        params.put("versionName", versionName);
        params.put("channelId", String.valueOf(channelId));
        params.put("androidId", "");
        params.put("imei", "");
        params.put("alverex", alverex);
        params.put("guid", guid);
        UserAccount qqAccount = AccountManager.getInstance().getQQAccount();
        // Open ids are added only when the account exists and its id is non-empty, so a logged-out
        // user simply has no qq_openid or wx_openid key.
        if (qqAccount != null && !TextUtils.isEmpty(qqAccount.getOpenId())) {
            params.put("qq_openid", qqAccount.getOpenId());
        }
        UserAccount wxAccount = AccountManager.getInstance().getWXAccount();
        if (wxAccount != null && !TextUtils.isEmpty(wxAccount.getOpenId())) {
            params.put("wx_openid", wxAccount.getOpenId());
        }
        params.put("vuid", AccountManager.getInstance().getVuserId());
        Gson gson = new Gson();
        return gson.toJson(params);
    }

    public final void openAiseeH5() {
        String data = encryptCache.getValue();
        // Without a cached encrypted value, the method opens nothing and shows nothing.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String params = buildH5Params();
        Action action = new Action();
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5AiseeActivity");
        // Both the cached value and the JSON params are URI-encoded, so characters such as quotes,
        // braces and ampersands cannot break the query string. The whole page URL then becomes the
        // url parameter of a scheme-router URL for H5AiseeActivity.
        urlBuilder.appendParam("url",
                "https://feedback.example/index?appId=YOUR_APP_ID&pid=1&color=ff4a22&data=" + Uri.encode(data)
                        + "&custom=" + Uri.encode(params));
        action.url = urlBuilder.getUrl();
        ActionUtils.openAction(SettingActivity.this, action);
    }

    public final void openUnregisterWeb() {
        // The activity class is looked up by route name at run time; request code 101 ties the
        // result back to onActivityResult.
        Class<?> activityClass = RouteRegistry.findActivity("LiveUnregisterAccountWebActivity");
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("url",
                "https://account.example/mobile/restore/dist/logout.html");
        startActivityForResult(intent, 101);
    }

    public final void requestEncryptKey() {
        HttpRequest sendKey = HttpEngine.newRequest(JceHttpTask.class);
        sendKey.usePost();
        // The request is posted with the fixed arguments shown, and the reply goes to an
        // RsaResultCallback that holds this activity.
        sendKey.setBody(new AiSeeRsaEncryptRequest(3, ""));
        sendKey.setCallback(new RsaResultCallback(this));
        sendKey.execute();
    }

    public final void refreshRedDotItem() {
        // The cast holds only because index 0 is the About SettingModel; the flag is re-read from
        // config and only position 0 is rebound.
        final SettingModel model = (SettingModel) data.get(0);
        model.mOriginData.setShowRedDot(BusinessConfigKeys.aboutVersionRedDotShow.get());
        mAdapter.notifyItemChanged(0);
    }

    public final List<SettingModel> inflateContent() {
        // Builds the ten link rows in display order. Each Action is built now, and every row has
        // no red dot and the same remaining flags.
        List<SettingModel> appInfoModel = new ArrayList<SettingModel>();
        // 个人信息管理
        final SettingItemData personalInfoManage =
                new SettingItemData(
                        getString(StringIds.page_title_personal_info_manage), "",
                        buildPersonalInfoManageAction(), false, true, "", null);        appInfoModel.add(new SettingModel(personalInfoManage));

        // 个人信息下载
        final SettingItemData personalInfoDownload =
                new SettingItemData(getString(StringIds.page_title_personal_info_download),"",
                        buildPersonalInfoDownloadAction(), false, true, "", null);

        appInfoModel.add(new SettingModel(personalInfoDownload));

        // 个人信息收集清单
        final SettingItemData personalInfoCollect =
                new SettingItemData(getString(StringIds.page_title_personal_info_collect_list), "",
                        buildPersonalInfoCollectAction(), false, true, "", null);
        appInfoModel.add(new SettingModel(personalInfoCollect));


        // 服务协议
        final SettingItemData serviceProtocol =  new SettingItemData(getString(StringIds.page_title_service_protocol), "",
                        buildServiceProtocolAction(),false, true, "", null);
        appInfoModel.add(new SettingModel(serviceProtocol));

        // 隐私政策
        final SettingItemData privacyPolicy = new SettingItemData(getString(StringIds.page_title_privacy_policy), "",
                        buildPrivacyPolicyAction(), false, true, "", null);
        appInfoModel.add(new SettingModel(privacyPolicy));

        // 看播协议
        final SettingItemData liveAgreement = new SettingItemData(getString(StringIds.page_title_live_agreement), "",
                        buildLiveAgreementAction(), false, true, "", null);
        appInfoModel.add(new SettingModel(liveAgreement));

        // 系统权限使用清单
        final SettingItemData permissionCollect = new SettingItemData(getString(StringIds.page_title_system_permission_collect_list), "",
                buildPermissionCollectAction(), false, true, "", null);
        appInfoModel.add(new SettingModel(permissionCollect));

        // 系统权限管理
        final SettingItemData systemPermission = new SettingItemData(getString(StringIds.page_title_system_permission), "",
                buildSystemPermissionAction(), false, true, "", null);
        appInfoModel.add(new SettingModel(systemPermission));

        // 第三方SDK列表
        final SettingItemData thirdPartySDK = new SettingItemData(getString(StringIds.page_title_third_party_SDK_list), "",
                buildThirdPartySdkAction(), false, true, "", null);
        appInfoModel.add(new SettingModel(thirdPartySDK));

        // 第三方分享列表
        final SettingItemData thirdPartySDKShare = new SettingItemData(getString(StringIds.page_title_third_party_share_list), "",
                buildThirdPartyShareAction(), false, true, "", null);
        appInfoModel.add(new SettingModel(thirdPartySDKShare));
        return appInfoModel;
    }

    public final void bindViews() {
        // Must run before initPage; a layout without one of these ids leaves the field null, and
        // setup fails later.
        settingListView = findViewById(ResourceIds.setting_list_view);
        appInfoListView = findViewById(ResourceIds.app_info_list_view);
        unregisterButton = findViewById(ResourceIds.tv_unregister);
    }

    public final Action buildAboutAction() {
        Action action = new Action();
        // Unlike the link rows, About routes through the scheme router to AboutActivity rather
        // than to a provider URL.
        action.url = ActionUtils.createSchemeRouter("AboutActivity").getUrl();
        return action;
    }

    public final Action buildLiveAgreementAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.playAgreementUrl();
        return action;
    }

    public final Action buildPersonalInfoCollectAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.privacyRuleAbstractUrl();
        return action;
    }

    public final Action buildPersonalInfoDownloadAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.downloadPersonalInfoUrl();
        return action;
    }

    public final Action buildPersonalInfoManageAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.managePersonalInfoUrl();
        return action;
    }

    public final Action buildPrivacyPolicyAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.privacyPolicyUrl();
        return action;
    }

    public final Action buildServiceProtocolAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.playAgreementUrl();
        return action;
    }

    public final Action buildPermissionCollectAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.privacyDocumentUrl();
        return action;
    }

    public final Action buildSystemPermissionAction() {
        Action action = new Action();
        PrivacyLinkProvider provider = ServiceRegistry.get(PrivacyLinkProvider.class);
        action.url = provider.permissionSettingsPage();
        return action;
    }

    public final void clearRedDot() {
        // The flag is written before the refresh because refreshRedDotItem re-reads it; the other
        // order would redraw the old dot.
        BusinessConfigKeys.aboutVersionRedDotShow.set(false);
        refreshRedDotItem();
    }

    public final void showUnregisterDialog() {
        // The positive button opens the account-removal web page and the negative one only
        // dismisses; setDismissOnButtonClick closes the dialog after either button.
        CommonDialog.Builder dlg = new CommonDialog.Builder(this);
        dlg.setTitle("温馨提示");
        dlg.setMessage("亲爱的用户，您将前往示例应用账号注销流程，账号一旦注销完成，将无法恢复，请确定是否申请注销？");
        dlg.setButton(DialogInterface.BUTTON_POSITIVE, "注销账号",
                (dialog, which) -> openUnregisterWeb());
        dlg.setButton(DialogInterface.BUTTON_NEGATIVE, "返回",
                (dialog, which) -> dialog.dismiss());

        dlg.setButtonStyle(DialogInterface.BUTTON_POSITIVE, ColorRes2.account_module_selected_color);
        dlg.setDimBackground(true);
        dlg.setViewRes(1);
        dlg.setButtonColor(DialogInterface.BUTTON_POSITIVE, 1);
        dlg.setButtonColor(DialogInterface.BUTTON_NEGATIVE, 1);
        dlg.setButtonAttr(DialogInterface.BUTTON_POSITIVE, ColorRes2.white);
        dlg.setButtonAttr(DialogInterface.BUTTON_NEGATIVE, ColorRes2.white);
        dlg.setDismissOnButtonClick(true);
        dlg.show();
    }

    // 触摸事件分发前后各通知一次上报组件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        // The value from normal dispatch is passed on to the second call and returned unchanged,
        // so reporting never alters touch handling.
        boolean handled = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, handled, false);
        return handled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded after the superclass has handled the change, so the reporter is told of the
        // activity's new configuration.
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
