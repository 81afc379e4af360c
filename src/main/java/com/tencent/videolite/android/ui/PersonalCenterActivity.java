/*
 * Builds the broadcaster's personal-center screen: a vertical list with a login header followed by
 * rows for earnings, settings, feedback, e-commerce and logout. onCreate binds reporting, then
 * initView creates the row models and the adapter, then inflateContent attaches the click listener
 * to that adapter. Listener and callback classes kept outside the activity reach its steps through
 * the static call* accessors, which let them refresh rows, show dialogs, open the feedback page
 * and start the e-commerce auth request. A row refresh changes the stored model object in place
 * and then notifies the adapter at that model's position.
 */
package com.tencent.videolite.android.ui;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.trpcprotocol.wesee_eb.ecommerce_auth.ecommerce_auth.EshopAuthrizeReq;
import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.business.framework.model.SettingItemData;
import com.tencent.videolite.android.business.framework.model.SettingModel;
import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;
import com.tencent.videolite.android.business.webview.eshop.EshopDialog;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.data.model.LoginContainerModel;
import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.datamodel.litejce.AiSeeRsaEncryptRequest;
import com.tencent.videolivekaibo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import app.live.room.LightSdkInfo;
import app.live.callback2.ResultCallback;
import app.circle.request.CreatorManager;
import app.account.AccountManager;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import app.log.api.Logger2;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleItem;
import app.route.UrlBuilder;
import net.telrador.ActionUtils;
import net.telmeza.AppEnvironment;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import net.jalvovia.jce.JceHttpTask;
import app.net.pb.response.QmfResponseHandler;
import e.n.e.fa.display.DisplayUtils;
import app.glue.QapmInit;
import app.kv.item.StringItem;
import app.debug.menu.AccountListener;
import app.debug.menu.AdapterClickListener;
import app.debug.menu.AgreementDialogListener;
import app.debug.menu.AiseeRsaCallback;
import app.debug.menu.ConfirmDialogListener;
import app.debug.menu.EshopAuthCallback;
import app.debug.menu.LogoutDialogListener;
import app.debug.menu.VipChangeListener;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.r.login.LoginCallback;
import app.core.AppContext;
import app.trace.Trace;
import app.report.api.ReportApi;
import app.report.click.ClickReporter;

public class PersonalCenterActivity extends TitleBarActivity {

    /**
     * Persisted string that defaults to empty; openAiseeH5 does nothing while it is empty, and
     * getEncryptCache hands it to code outside the activity.
     */
    public StringItem encryptCache = new StringItem("ENCRYPT_CACHE_KEY", "");
    public ImpressionRecyclerView recyclerView;
    public SimpleAdapter adapter;
    /**
     * These three models are kept so the refresh methods can change them in place and find their
     * rows again by equals.
     */
    public LoginContainerModel loginModel;
    public SettingModel cashModel;
    public SettingModel commerceModel;
    /**
     * Written only by refreshCommerceItem and read through isCommerceBound; it stays false until
     * the first commerce refresh.
     */
    public boolean hasCommerceBound;
    /**
     * Registered in onCreate and removed in onDestroy.
     */
    public LoginCallback loginCallback = new VipChangeListener(this);
    /**
     * Added in onResume and removed in onDestroy.
     */
    public ResultCallback<LiveAccount> accountListener = new AccountListener(this);

    // Static accessors for this activity's members
    public static void callRefreshLoginItem(PersonalCenterActivity activity) {
        activity.refreshLoginItem();
    }

    public static void callRefreshCommerceItem(PersonalCenterActivity activity) {
        activity.refreshCommerceItem();
    }

    public static void callRefreshCashItem(PersonalCenterActivity activity) {
        activity.refreshCashItem();
    }

    public static boolean isCommerceBound(PersonalCenterActivity activity) {
        return activity.hasCommerceBound;
    }

    public static void callShowAgreementDialog(PersonalCenterActivity activity) {
        activity.showAgreementDialog();
    }

    public static void callShowConfirmDialog(PersonalCenterActivity activity) {
        activity.showConfirmDialog();
    }

    public static void callOpenAiseeH5(PersonalCenterActivity activity) {
        activity.openAiseeH5();
    }

    public static void callShowLogoutDialog(PersonalCenterActivity activity) {
        activity.showLogoutDialog();
    }

    public static void callRequestEshopAuth(PersonalCenterActivity activity) {
        activity.requestEshopAuth();
    }

    public static StringItem getEncryptCache(PersonalCenterActivity activity) {
        return activity.encryptCache;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called twice around the real dispatch: first with result false and the
        // last flag true, then with the actual result and the flag false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ag;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public String getTitleText() {
        return "我的";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.logInfo("PersonalCenterActivity", "onCreate");
        // The launch trace opened here is closed in onResume, so it spans creation through the
        // first resume, and only while launch tracing is enabled.
        if (AppContext.isLaunchTraceEnabled()) {
            Trace.beginTrace("launch_activity", PersonalCenterActivity.class.getSimpleName(), "onCreate()");
        }
        super.onCreate(savedInstanceState);
        reportUserCenterView();
        // initView must come before inflateContent, because buildItemList creates the adapter that
        // inflateContent dereferences; reversing them would throw a NullPointerException.
        initView();
        inflateContent();
        LoginManagerHolder.getInstance().addCallback(loginCallback);
        QapmInit.requestStoragePermissions(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both registrations are dropped here so the shared managers stop calling into a finished
        // activity.
        CreatorManager.getInstance().removeAccountListener(accountListener);
        LoginManagerHolder.getInstance().removeCallback(loginCallback);
        Trace.trace("PersonalCenterActivity", "", "onDestroy");
    }

    @Override
    public void onResume() {
        Logger2.logInfo("PersonalCenterActivity", "onResume");
        super.onResume();
        if (AppContext.isLaunchTraceEnabled()) {
            Trace.endTrace("launch_activity", PersonalCenterActivity.class.getSimpleName(), "onResume()");
        }
        // The listener is attached before the anchor refresh is requested, so a refresh that
        // completes reaches this screen.
        CreatorManager.getInstance().addAccountListener(accountListener);
        CreatorManager.getInstance().refreshAnchorInfo();
    }

    public final void inflateContent() {
        adapter.setItemClickListener(new AdapterClickListener(this));
    }

    /**
     * Gathers app and device fields into a map and serializes it to JSON with Gson. androidId and
     * imei are always empty strings, while the account keys appear only when their value is
     * non-empty. For example, with only a WeChat login and no vuid, the JSON holds wx_openid but
     * neither qq_openid nor vuid. Because the map is a HashMap, the key order in the output is not
     * fixed.
     */
    public final String buildRequestParams() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        final int channelId = deviceInfo.getChannelIdValue();
        final String alveRex = deviceInfo.getAlveRex();
        final String guid = deviceInfo.getGuid();
        final AppEnvironment appEnvironment = ServiceRegistry.get(AppEnvironment.class);
        // Concatenating with an empty string turns the numeric version code into text.
        String versionCode = "" + appEnvironment.getVersionCode();
        String versionName = appEnvironment.getVersionName();
        Map<String, String> map = new HashMap<>();
        map.put("versionCode", versionCode);
        map.put("versionName", versionName);
        map.put("channelId", String.valueOf(channelId));
        map.put("androidId", "");
        map.put("imei", "");
        map.put("alverex", alveRex);
        map.put("guid", guid);
        UserAccount qqAccount = AccountManager.getInstance().getQQAccount();
        if (qqAccount != null && !TextUtils.isEmpty(qqAccount.getOpenId())) {
            map.put("qq_openid", qqAccount.getOpenId());
        }
        UserAccount wxAccount = AccountManager.getInstance().getWXAccount();
        if (wxAccount != null && !TextUtils.isEmpty(wxAccount.getOpenId())) {
            map.put("wx_openid", wxAccount.getOpenId());
        }
        String vuid = AccountManager.getInstance().getVuserId();
        if (!TextUtils.isEmpty(vuid)) {
            map.put("vuid", vuid);
        }
        Gson jsonSerializer = new Gson();
        return jsonSerializer.toJson(map);
    }

    public final void openAiseeH5() {
        String encryptStr = encryptCache.readValue();
        // With nothing cached, no page opens and the tap has no visible effect.
        if (TextUtils.isEmpty(encryptStr)) return;
        String params = buildRequestParams();
        Action action = new Action();
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5AiseeActivity");
        // Both the cached encrypted string and the JSON parameters are URI-encoded, so characters
        // such as & or = inside them cannot split the query string.
        urlBuilder.appendParam("url", "https://h5.aisee.qq.com/index?appId=YOUR_AISEE_APP_ID&pid=1&color=ff4a22&data=" + Uri.encode(encryptStr) + "&custom=" + Uri.encode(params));
        action.url = urlBuilder.getUrl();
        ActionUtils.openAction(PersonalCenterActivity.this, action);
    }

    /**
     * Posts an AiSeeRsaEncryptRequest through the JCE task, and AiseeRsaCallback receives the
     * result with this activity. It is triggered from addFeedbackItem, so the request goes out
     * every time the list is built, before any tap on the feedback row.
     */
    public final void sendAiseeRsaRequest() {
        AiSeeRsaEncryptRequest aiSeeRequest = new AiSeeRsaEncryptRequest(3, "");
        HttpRequest request = HttpEngine.newRequest(JceHttpTask.class);
        request.usePost();
        request.setBody(aiSeeRequest);
        request.setCallback(new AiseeRsaCallback(this));
        request.execute();
    }

    /**
     * Sends an e-commerce authorization request to the EcommerceAuth service. The route key
     * becomes "/trpc.wesee_eb.ecommerce_auth.EcommerceAuth/EshopAuthrize". It returns early,
     * logging only, when device info or the inner account is missing; in those cases no request is
     * sent and EshopAuthCallback never runs.
     */
    public final void requestEshopAuth() {
        String routeKey = "/" + "trpc.wesee_eb.ecommerce_auth.EcommerceAuth" + "/EshopAuthrize";
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            Logger2.logVerbose("PersonalCenterActivity", "Cloud find IBusinessConfig from ProxyContainer!");
            return;
        }
        if (AccountManager.getInstance().getInnerAccount() == null) {
            Logger2.logVerbose("PersonalCenterActivity", "inner account is null");
            return;
        }
        // The fields come from device info, SDK info and the account manager, and the inner
        // account's value is used as auth_key.
        EshopAuthrizeReq authrizeReq = new EshopAuthrizeReq.Builder()
                .client_type(deviceInfo.getRetryCount())
                .version_code(LightSdkInfo.getAppVersionCode())
                .device(LightSdkInfo.getAppName())
                .pid(AccountManager.getInstance().getVuserId())
                .auth_key(AccountManager.getInstance().getInnerAccount().getValue())
                .auth_appid(deviceInfo.getSessionId())
                .ext_data(null)
                .build();
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        // The service name goes in as the cookie and the route path as the URL, and the reply is
        // handled by QmfResponseHandler.
        request.setCookie("trpc.wesee_eb.ecommerce_auth.EcommerceAuth");
        request.setUrl(routeKey);
        request.setBody(authrizeReq);
        request.usePost();
        request.setCallback(new EshopAuthCallback(this));
        request.execute();
    }

    public final void refreshCashItem() {
        // The model exists only after buildItemList has run, so a call before initView is ignored.
        if (cashModel == null) return;
        boolean hasAuth = AccountManager.getInstance().isWithdrawalEnabled();
        // Only the visibility flag changes; a hidden row stays in the data list and can be shown
        // again by a later refresh.
        cashModel.mOriginData.setVisible(hasAuth);
        refreshSettingItem(cashModel);
    }

    public final void refreshCommerceItem() {
        if (commerceModel == null) return;
        // The bound flag is updated on every refresh, even when the row ends up hidden.
        hasCommerceBound = AccountManager.getInstance().isEcommerceAuthenticated();
        boolean hasAuth = AccountManager.getInstance().isEcommercePrivilegeGranted();
        commerceModel.mOriginData.setVisible(hasAuth);
        // Bound gives an empty subtitle in color b9, while unbound gives the g0 text in color b_.
        // Without the privilege, the subtitle keeps its previous value.
        if (hasAuth) {
            commerceModel.mOriginData.setSubTitle(hasCommerceBound ? "" : getString(R.string.g0));
            commerceModel.mOriginData.setSubTitleColor(hasCommerceBound ? R.color.b9 : R.color.b_);
        }
        refreshSettingItem(commerceModel);
    }

    public final void refreshLoginItem() {
        if (loginModel == null) return;
        // Without a live account, name and iconUrl take the account's nick name and head image
        // url, and id keeps whatever it held before.
        if (AccountManager.getInstance().getLiveAccount() != null) {
            loginModel.name = AccountManager.getInstance().getLiveAccount().getNickname();
            loginModel.iconUrl = AccountManager.getInstance().getLiveAccount().getAvatarUrl();
            loginModel.id = AccountManager.getInstance().getVuserId();
        } else {
            loginModel.name = AccountManager.getInstance().getNickName();
            loginModel.iconUrl = AccountManager.getInstance().getHeadImgUrl();
        }
        // This does the same position lookup as refreshSettingItem: it notifies only the first
        // matching row, and nothing happens if the model is not in the list.
        List<SimpleItem> items = adapter.getItems().getItems();
        for (SimpleItem simpleItem : items) {
            if (simpleItem.getModel().equals(loginModel)) {
                adapter.notifyItemChanged(simpleItem.getPos());
                break;
            }
        }
    }

    public final void showAgreementDialog() {
        // One listener serves both buttons, so it has to tell them apart by the button id it
        // receives.
        AgreementDialogListener listener = new AgreementDialogListener(this);
        CommonDialog.Builder builder = new EshopDialog.EshopDialogBuilder(this);
        builder.setMessage(R.string.bj);
        builder.setTitle(R.string.bi);
        builder.setButton(DialogInterface.BUTTON_NEGATIVE,
                "拒绝", listener);
        builder.setButton(DialogInterface.BUTTON_POSITIVE,
                "同意", listener);
        builder.setIcon(Gravity.CENTER);
        builder.show();
    }

    public final void showConfirmDialog() {
        // As with the agreement dialog, one listener handles both the cancel and confirm buttons.
        ConfirmDialogListener listener = new ConfirmDialogListener(this);
        CommonDialog.Builder builder = new EshopDialog.EshopDialogBuilder(this);
        builder.setMessage(R.string.fy);
        builder.setButton(DialogInterface.BUTTON_NEGATIVE,
                "取消", listener);
        builder.setButton(DialogInterface.BUTTON_POSITIVE,
                "确定", listener);
        builder.show();
    }

    public final void showLogoutDialog() {
        // Unlike the other two dialogs, this one uses the plain CommonDialog builder, styles its
        // buttons explicitly and is dismissed by either button.
        LogoutDialogListener listener = new LogoutDialogListener(this);
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setMessage("是否要退出登录");
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", listener);
        builder.setButtonStyle(DialogInterface.BUTTON_NEGATIVE, R.color.b6);
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "确定", listener);
        builder.setButtonStyle(DialogInterface.BUTTON_POSITIVE, R.color.b_);
        builder.setViewRes(1);
        builder.setButtonColor(DialogInterface.BUTTON_POSITIVE, 1);
        builder.setButtonColor(DialogInterface.BUTTON_NEGATIVE, 1);
        builder.setButtonAttr(DialogInterface.BUTTON_POSITIVE, R.color.hh);
        builder.setButtonAttr(DialogInterface.BUTTON_NEGATIVE, R.color.hh);
        builder.setDismissOnButtonClick(true);
        builder.show();
    }

    /**
     * Scans the adapter's items in order and refreshes the first one whose model equals the given
     * model. A model that is not in the list is silently ignored.
     */
    public final void refreshSettingItem(SettingModel settingModel) {
        List<SimpleItem> items = adapter.getItems().getItems();
        for (SimpleItem simpleItem : items) {
            if (simpleItem.getModel().equals(settingModel)) {
                adapter.notifyItemChanged(simpleItem.getPos());
                break;
            }
        }
    }

    public void initView() {
        // The close view finishes the activity and replaces the default exit animation with the p
        // and u transitions.
        findViewById(R.id.y1).setOnClickListener(view -> {
            ClickReporter.getInstance().onViewClicked(view);
            finish();
            overridePendingTransition(R.anim.p, R.anim.u);
        });
        recyclerView = findViewById(R.id.a5i);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Removing the item animator means notifyItemChanged redraws a row directly, with no
        // change animation.
        recyclerView.setItemAnimator(null);
        // The status bar is transparent and the title bar hidden, so the list is padded at the top
        // by the status-bar height to keep the first row out from under the status bar.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), DisplayUtils.getStatusBarHeight(this), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        buildItemList(new ArrayList<>());
    }

    /**
     * The order of the add calls fixes the row order: login header, cash, settings, feedback,
     * commerce, logout. The adapter is created only after every row has been added.
     */
    public final void buildItemList(ArrayList<SimpleModel> items) {
        loginModel = new LoginContainerModel();
        items.add(loginModel);
        addCashItem(items);
        addSettingItem(items);
        addFeedbackItem(items);
        addCommerceItem(items);
        addLogoutItem(items);
        DataList dataList = new DataList();
        dataList.addAll(items);
        adapter = new SimpleAdapter(recyclerView, dataList);
        recyclerView.setAdapter(adapter);
    }

    public final void addCommerceItem(ArrayList<SimpleModel> items) {
        // The commerce row starts with the g0 subtitle in color b_, the same look
        // refreshCommerceItem gives the unbound state.
        SettingItemData settingItem = new SettingItemData(getString(R.string.kx)
                , getString(R.string.g0)
                , R.color.b_
                , R.drawable.m7
                , R.drawable.nb
                , ""
                , false
                , false
                , SettingItemData.SettingType.ECommerce
                , "commerce_api"
                , null);
        commerceModel = new SettingModel(settingItem);
        items.add(commerceModel);
    }

    public final void addFeedbackItem(ArrayList<SimpleModel> items) {
        SettingItemData settingItem = new SettingItemData("问题反馈"
                , ""
                , -1
                , R.drawable.m_
                , R.drawable.nb
                , ""
                , false
                , true
                , SettingItemData.SettingType.Aisee
                , "feedback"
                , null);
        items.add(new SettingModel(settingItem));
        // Building the feedback row also starts the RSA request, so the cache used by openAiseeH5
        // can be filled before the row is tapped.
        sendAiseeRsaRequest();
    }

    public final void addLogoutItem(ArrayList<SimpleModel> items) {
        SettingItemData settingItem = new SettingItemData("退出登录"
                , ""
                , -1
                , R.drawable.mj
                , -1
                , ""
                , false
                , true
                , SettingItemData.SettingType.Logout
                , "log_out"
                , null);
        items.add(new SettingModel(settingItem));
    }

    public final void reportUserCenterView() {
        // The page id is always bound, but the vcuid parameter is added only when a live account
        // exists.
        ReportApi.bindPageId(this, "page_broadcaster_user_center");
        LiveAccount liveAccount = AccountManager.getInstance().getLiveAccount();
        if (liveAccount != null) {
            Map<String, String> map = new HashMap<>();
            map.put("vcuid", liveAccount.getVcuid());
            ReportApi.bindParams(this, map);
        }
    }

    public final void addSettingItem(ArrayList<SimpleModel> items) {
        SettingItemData settingItem = new SettingItemData("设置"
                , ""
                , -1
                , R.drawable.na
                , R.drawable.nb
                , ActionUtils.createSchemeRouter("SettingActivity").getUrl()
                , false
                , true
                , SettingItemData.SettingType.Normal
                , "setting"
                , null);
        items.add(new SettingModel(settingItem));
    }

    public final void addCashItem(ArrayList<SimpleModel> items) {
        SettingItemData settingItem = new SettingItemData("收益与提现"
                , ""
                , R.color.b_
                , R.drawable.ln
                , R.drawable.nb
                , ""
                , false
                , true
                , SettingItemData.SettingType.Cash
                , "withdraw_btn"
                , null);
        // The model is kept so refreshCashItem can toggle its visibility later.
        cashModel = new SettingModel(settingItem);
        items.add(cashModel);
    }
}
