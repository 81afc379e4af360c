/*
 * Shows a single switch row for personalized recommendation and sends the user's change to the
 * server. onCreate first builds the tips text, whose first character is covered by an icon span,
 * then builds the list. The switch starts on only when the config value equals 1, and row clicks
 * go to a RecommendClickListener holding this activity. A change reaches sendSwitchRequest through
 * the static onSwitchChanged, which posts a SetCommonSwitchRequest and hands the outcome to
 * SwitchResultCallback together with the same model. The list data and adapter are public and are
 * also exposed through static getters.
 */
package com.tencent.videolite.android.business.personalcenter.ui;

import com.tencent.videolivekaibo.R;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.business.personalcenter.simpledata.SwitchSettingModel;
import com.tencent.videolite.android.datamodel.litejce.SetCommonSwitchRequest;

import app.report.click.ClickReporter;
import net.jalvovia.jce.JceHttpTask;
import app.privacy.links.ResourceIds;
import app.privacy.links.StringIds;
import app.settings.listener.RecommendClickListener;
import app.settings.listener.SwitchResultCallback;
import app.settings.listener.TipsIconSpan;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;

public class RecommendSettingActivity extends TitleBarActivity {

    /**
     * Both fields are null until inflateContent runs in onCreate; reading them through the static
     * getters before that returns null.
     */
    public DataList recommendModel;
    public SimpleAdapter recommendAdapter;


    public static DataList getRecommendModel(RecommendSettingActivity activity) {
        return activity.recommendModel;
    }

    public static SimpleAdapter getRecommendAdapter(RecommendSettingActivity activity) {
        return activity.recommendAdapter;
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_recommend_swicth;
    }

    public final void inflateContent() {
        RecyclerView settingList = (RecyclerView)findViewById(ResourceIds.setting_swipe_target);
        settingList.setLayoutManager(new LinearLayoutManager(this));
        recommendModel = new DataList();
        // Only the exact value 1 counts as on; 0 or any other stored value starts the switch off.
        boolean switchIsOn= BusinessConfigKeys.recommendSwitchExtInfo.get() == 1;
        recommendModel.addItem(new SwitchSettingModel("个性化推荐功能", switchIsOn,false));
        recommendAdapter = new SimpleAdapter(settingList, recommendModel);
        recommendAdapter.setItemClickListener(new RecommendClickListener(this));
        settingList.setAdapter(recommendAdapter);
        recommendAdapter.updateItems(recommendModel);
    }

    public final void initTips() {
        TextView tips = (TextView)this.findViewById(ResourceIds.tips);
        SpannableString content = new SpannableString(getResources().getString(StringIds.recommend_switch_settings_tip));
        // The span covers index 0 up to 1, which is the string's first character, and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of it. An empty tip string
        // would make setSpan throw.
        content.setSpan(new TipsIconSpan(this, 1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.setText(content);
    }

    @Override
    public String getTitleText() {
        return "设置个性化推荐";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTips();
        inflateContent();
    }

    /**
     * 上报推荐开关选项
     */
    public static void onSwitchChanged(RecommendSettingActivity activity,SwitchSettingModel settingModel) {
        activity.sendSwitchRequest(settingModel);
    }

    /**
     * 发送修改开关请求
     */
    public final void sendSwitchRequest(final SwitchSettingModel settingModel) {
        // Maps the model's state to the request: switchOn true gives operation 1, false gives 0,
        // and type is fixed at 1.
        int operation = settingModel.switchOn ? 1 : 0;
        SetCommonSwitchRequest request = new SetCommonSwitchRequest();
        request.type = 1;
        request.operation = operation;
        HttpRequest sendSetCommonSwitch = HttpEngine.newRequest(JceHttpTask.class);
        sendSetCommonSwitch.usePost();
        sendSetCommonSwitch.setBody(request);
        // The callback gets this activity and the same model, so the result handler can see which
        // row and which state the request was for.
        sendSetCommonSwitch.setCallback(new SwitchResultCallback(this,settingModel));
        sendSetCommonSwitch.execute();
    }


    // 触摸事件分发前后各通知一次上报组件
    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean handled = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, handled, false);
        return handled;
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
