/*
 * Manages two notification switch rows, daily recommendations and download status, plus a tip
 * banner shown while the system notification permission is off. onCreate builds the rows once from
 * the current state. Each onResume reads the permission and stored flags again, rewrites the row
 * models in place and refreshes only those rows. Row taps go to NotificationItemClickListener, and
 * the static accessors let code outside this class reach the models, adapter and inline toast. The
 * inline toast is hidden by a runnable posted on the main handler, and onStop queues
 * NotificationReportTask off the main thread.
 */
package com.tencent.videolite.android.business.personalcenter.ui;

import com.tencent.videolivekaibo.R;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;
import com.tencent.videolite.android.business.personalcenter.simpledata.SwitchSettingModel;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import app.report.click.ClickReporter;
import app.network.ThreadUtils;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.privacy.links.ResourceIds;
import app.privacy.links.StringIds;
import app.settings.listener.NotificationItemClickListener;
import app.settings.listener.NotificationRefreshTask;
import app.settings.listener.NotificationReportTask;
import net.telmeza.ServiceRegistry;
import net.telmeza.Switchable;
import app.device.util.NotificationHelper;
import e.n.E.a.e.view.ScreenUtils;
import e.n.E.a.e.view.TextViewUtils;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;
import app.core.AppContext;

import java.util.ArrayList;

public class NotificationSettingActivity extends TitleBarActivity {

    private RelativeLayout tipsRootView;
    private TextView notificationTips;
    private ImpressionRecyclerView recyclerView;
    /**
     * Main-looper handler used only for the delayed toast runnable, which showToast posts and
     * onDestroy removes.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private ArrayList<SimpleModel> models = new ArrayList<>();
    private SimpleAdapter adapter;
    private SwitchSettingModel notificationSwitchModel;
    private SwitchSettingModel appDownloadSwitchModel;
    private TextView toastView;
    /**
     * Created once so the same instance can be both posted and cancelled, since removeCallbacks
     * matches by instance.
     */
    private Runnable hideToastRunnable = new NotificationRefreshTask(this);

    /**
     * Static accessors let code outside this class reach the private rows, adapter and toast view.
     */
    public static TextView getToastView(NotificationSettingActivity activity) {
        return activity.toastView;
    }

    public static SwitchSettingModel getNotificationSwitchModel(NotificationSettingActivity activity) {
        return activity.notificationSwitchModel;
    }

    public static SwitchSettingModel getAppDownloadSwitchModel(NotificationSettingActivity activity) {
        return activity.appDownloadSwitchModel;
    }

    public static SimpleAdapter getAdapter(NotificationSettingActivity activity) {
        return activity.adapter;
    }

    public static void showToastFor(NotificationSettingActivity activity, String errMsg) {
        activity.showToast(errMsg);
    }

    @Override
    public boolean useImmersiveTitleBar() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initSettings needs the recycler view from initViews, and the refresh in onResume needs
        // the models that initSettings creates, so this order must hold.
        initViews();
        initSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending hide so it cannot run after the activity is destroyed.
        mHandler.removeCallbacks(hideToastRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshSwitches();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The report runs on a background thread each time the screen leaves view.
        ThreadUtils.execute(new NotificationReportTask(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_notification_setting_list;
    }

    @Override
    public String getTitleText() {
        return getString(StringIds.new_notification);
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    private void initViews() {
        tipsRootView = findViewById(ResourceIds.tips_root_view);
        notificationTips = findViewById(ResourceIds.notification_tips);
        recyclerView = findViewById(ResourceIds.setting_swipe_target);

        toastView = findViewById(ResourceIds.toast_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Permission counts as granted only when the query code is 1. The push switch is refreshed
     * first so isEnabled reflects the latest value. Both rows are disabled without permission, and
     * each is found by scanning the adapter items with equals so only its position is redrawn.
     */
    private void refreshSwitches() {
        ServiceRegistry.get(Switchable.class).refresh();

        boolean hasPermission = NotificationHelper.queryNotificationStatus().code == 1;

        if (hasPermission) {
            ScreenUtils.setVisibilityIfNeeded(tipsRootView, View.GONE);
        } else {
            ScreenUtils.setVisibilityIfNeeded(tipsRootView, View.VISIBLE);
        }

        notificationSwitchModel.switchOn = ServiceRegistry.get(Switchable.class).isEnabled();
        notificationSwitchModel.isDisable = !hasPermission;

        for (SimpleItem item : adapter.getItems().getItems()) {
            if (item.getModel().equals(notificationSwitchModel)) {
                adapter.notifyItemChanged(item.getPos());
                break;
            }
        }

        // The download switch shows as on only when its stored flag is on and permission is
        // granted, so a revoked permission turns it off on screen without changing the flag.
        final boolean enable = BusinessConfigKeys.appDownloadNotificationOpen.get()
                && NotificationHelper.queryNotificationStatus().code == 1;
        appDownloadSwitchModel.switchOn = enable;
        appDownloadSwitchModel.isDisable = !hasPermission;

        for (SimpleItem item : adapter.getItems().getItems()) {
            if (item.getModel().equals(appDownloadSwitchModel)) {
                adapter.notifyItemChanged(item.getPos());
                break;
            }
        }
    }

    /**
     * Builds both rows in list order, recommendations first; the same Switchable instance is
     * handed to the click listener.
     */
    private void initSettings() {
        showTipsText();

        boolean hasPermission = NotificationHelper.queryNotificationStatus().code == 1;

        Switchable pushNotification = ServiceRegistry.get(Switchable.class);
        notificationSwitchModel = new SwitchSettingModel("每日视频推荐", pushNotification.isEnabled(), hasPermission);
        models.add(notificationSwitchModel);

        final boolean enable = BusinessConfigKeys.appDownloadNotificationOpen.get();
        appDownloadSwitchModel = new SwitchSettingModel("应用下载状态", enable, !hasPermission);
        models.add(appDownloadSwitchModel);

        DataList dataList = new DataList();
        dataList.addAll(models);
        adapter = new SimpleAdapter(recyclerView, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new NotificationItemClickListener(this, pushNotification));
    }

    /**
     * Indents the tip text by the width of a heading. A transparent drawable as wide as the label
     * measured at 13dp, plus a 4dp gap, replaces the leading dash through an ImageSpan over range
     * 0 to 1, so the text starts after an empty block. Its height comes from the text height at
     * 9dp.
     */
    private void showTipsText() {
        int textHeight = 13;
        int gap = 4;
        int imageHeight = 9;
        int imageWidth = (int) TextViewUtils
                .measureTextWidth(app.network.ScreenUtils.dipToPx(textHeight), "小贴士") +
                app.network.ScreenUtils.dipToPx(gap);
        int height = (int) TextViewUtils.getTextHeight(app.network.ScreenUtils.dipToPx(imageHeight));

        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(Color.TRANSPARENT);
        colorDrawable.setBounds(0, 0, imageWidth, height);

        String text = AppContext.getContext().getString(StringIds.notification_settings_tip);
        ColorDrawable drawable = colorDrawable;
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("-").append(text);
        ImageSpan fiImageSpan = new ImageSpan(drawable);
        spanStr.setSpan(fiImageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        notificationTips.setCompoundDrawablePadding(app.network.ScreenUtils.dipToPx(0));
        notificationTips.setText(spanStr);
    }

    /**
     * Each call cancels any pending hide before posting a new one 1500 ms out, so a new toast
     * restarts the timer: a second toast 1000 ms after the first stays until 2500 ms instead of
     * being hidden at 1500 ms.
     */
    private void showToast(String errMsg) {
        toastView.setText(errMsg);
        ScreenUtils.setVisibilityIfNeeded(toastView, View.VISIBLE);
        inflateContent();
        mHandler.postDelayed(hideToastRunnable, 1500);
    }

    /**
     * Only cancels the pending hide runnable.
     */
    private void inflateContent() {
        mHandler.removeCallbacks(hideToastRunnable);
    }

    /**
     * Uses the same before-and-after touch reporting as the about screen and returns the normal
     * dispatch result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean superRet = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, superRet, false);
        return superRet;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
