/*
 * A WebActivity that reads the anchor, room and program ids from its launching intent. On every
 * resume it sends a view event for the protocol detail page, using the report service held in
 * LiveProtocolComponentImpl's static field. The event is skipped when that field or its report
 * service is null. Touch events and configuration changes are also passed to ClickReporter, with
 * touches reported both before and after normal dispatch.
 */
package com.tencent.ilive.liveprotocolcomponent.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.ilive.liveprotocolcomponent.LiveProtocolComponentImpl;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.report.click.ClickReporter;
import app.brivedor.BriveDorDeps;

public class LiveRuleWebActivity extends WebActivity {
    public String anchorUid = "", roomId = "", programId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra returns null for an absent extra, which replaces the empty-string
        // defaults.
        anchorUid = getIntent().getStringExtra("anchor");
        roomId = getIntent().getStringExtra("roomid");
        programId = getIntent().getStringExtra("program_id");
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is null once the protocol component's activity has paused while finishing, and then
        // no exposure event is sent.
        BriveDorDeps listener = LiveProtocolComponentImpl.listener;
        if (listener == null) {
            return;
        }

        // Unlike the click reports in the component, the data report service is checked for null
        // here before newEvent is called.
        ReportService dataReport = listener.getDataReport();
        if (null != dataReport) {
            EventBuilder eventBuilder = dataReport.newEvent();
            eventBuilder.setTag("setting_page");
            eventBuilder.setSubCategory("开播准备页面");
            eventBuilder.setName("rule_detail");
            eventBuilder.setMessage("协议详情");
            eventBuilder.setKey("view");
            eventBuilder.setValue("开播协议详情页曝光");
            eventBuilder.addKeyValue("anchor", anchorUid);
            eventBuilder.addKeyValue("roomid", roomId);
            eventBuilder.addKeyValue("program_id", programId);
            eventBuilder.send();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The first call runs before dispatch with flags false and true. The second runs after it,
        // with the dispatch result and false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean onEvent = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, onEvent, false);
        return onEvent;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, configuration);
    }
}
