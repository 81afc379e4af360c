/*
 * Shows the rule agreement web page and reports an exposure event each time it resumes. The event
 * carries the anchor, room and program ids from the launching intent. It also forwards touches and
 * configuration changes to the click reporter.
 */
package com.tencent.ilive.pages.fenrerix.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.tencent.ilivesdk.webcomponent.activity.WebActivity;

import app.report.click.ClickReporter;
import app.live.api.report.ReportService;
import app.player.lyrics.LyricManager;

import java.util.HashMap;
import java.util.Map;

public class LiveRuleWebActivity extends WebActivity {

    /**
     * These default to empty strings, but onCreate overwrites them with the intent extras, which
     * are null when the launcher did not supply them.
     */
    public String anchor = "";
    public String roomId = "";
    public String programId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        anchor = getIntent().getStringExtra("anchor");
        roomId = getIntent().getStringExtra("roomid");
        programId = getIntent().getStringExtra("program_id");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page reports another view, with the ids read
        // in onCreate sent unchanged.
        ReportService reportService = LyricManager.getInstance().getConfig().getService(ReportService.class);
        Map<String, String> data = new HashMap<>();
        data.put("page_desc", "开播准备页面");
        data.put("page_module_desc", "协议详情");
        data.put("act_type_desc", "开播协议详情页曝光");
        data.put("anchor", anchor);
        data.put("roomid", roomId);
        data.put("program_id", programId);
        reportService.report("setting_page", "rule_detail", "view", data);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are reported before dispatch and again after it, with the handled result.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean ret = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, ret, false);
        return ret;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
