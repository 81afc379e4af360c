/*
 * Login page offering two login buttons and an agreement text with a linked web page. onCreate
 * finds the views, attaches click listeners, then builds the agreement text, registers
 * loginListener with LoginDispatcher and reads pageId and source from the launching intent.
 * doLogin hands the chosen LoginType, with pageId and source, to the login manager in CURRENT_PAGE
 * mode and tells the dispatcher which button was pressed. The listener is removed in onDestroy,
 * and each touch event is reported to ClickReporter around normal dispatch.
 */
package com.tencent.videolite.android.loginimpl.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.videolite.android.basiccomponent.ui.SpanTextView;
import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.trace.Trace;
import app.login.impl.LoginDispatcher;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.r.login.LoginCallback;
import app.login.view.ActivityActionListener;
import app.login.view.ActivityFinishListener;
import app.login.view.QqLoginClickListener;
import app.login.view.WxLoginClickListener;
import app.report2.ReportItem;
import net.telrador.ActionUtils;
import app.ui.span.MentionSpanAdapter;
import app.res2.ColorRes2;
import app.modules.resources.values.LayoutIds;
import app.res2.StringResources;
import app.res2.ViewIds;
import app.report.click.ClickReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends TitleBarActivity {

    //登录提示
    public SpanTextView tipView;

    //QQ登录
    public ConstraintLayout qqLayout;

    //微信登录
    public ConstraintLayout wxLayout;

    /**
     * Empty and 0 until inflateContent copies the pageId and source extras from the intent;
     * doLogin forwards both.
     */
    public String pageId = "";

    public int source = 0;

    /**
     * Registered in inflateContent and removed in onDestroy, so it gets dispatcher events only
     * while this activity lives.
     */
    public LoginCallback loginListener = new ActivityFinishListener(this);

    private void initViews() {
        tipView = findViewById(ViewIds.login_tip);
        qqLayout = findViewById(ViewIds.qq_layout);
        wxLayout = findViewById(ViewIds.wx_layout);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.loginimpl_module_login_activity;
    }

    @Override
    public String getTitleText() {
        return getString(StringResources.loginimpl_module_login_title);
    }

    public final void inflateContent() {
        initAgreementText();
        LoginDispatcher.getInstance().addListener(loginListener);

        Bundle b = getIntent().getExtras();
        pageId = b.getString("pageId");
        source = b.getInt("source");
    }

    /**
     * Builds one ReportItem whose text is the guide string and whose action opens a web page, then
     * lets MentionSpanAdapter mark it inside the agreement string; taps go to an
     * ActivityActionListener bound to this activity. Needs tipView, so initViews must run first.
     */
    public final void initAgreementText() {
        tipView.setSpanForegroundColor(getResources().getColor(ColorRes2.c4));
        ArrayList<ReportItem> adapterItems = new ArrayList();
        ReportItem item = new ReportItem();
        item.text = getResources().getString(StringResources.loginimpl_module_login_guide);
        item.action = ActionUtils.buildH5Action("http://m.portal.example/about/privacy-policy.html");
        adapterItems.add(item);
        String content = getResources().getString(StringResources.loginimpl_module_login_dialog_agree);
        MentionSpanAdapter mentionSpanAdapter = new MentionSpanAdapter(content, adapterItems);
        mentionSpanAdapter.setListener(new ActivityActionListener(this));
        tipView.setAdapter(mentionSpanAdapter);
    }


    public final void bindClickListeners() {
        //qq登录
        qqLayout.setOnClickListener(new QqLoginClickListener(this));
        //微信登录
        wxLayout.setOnClickListener(new WxLoginClickListener(this));

    }

    /**
     * The manager takes a list, so the one type is wrapped in a list of size 1.
     */
    public void doLogin(LoginType type) {
        List<LoginType> loginTypeList = new ArrayList<>(1);
        loginTypeList.add(type);
        Trace.trace("LoginImpl_Activity", "", "do login : " + type);
        LoginManagerHolder.getInstance().doLogin(this, loginTypeList, pageId, source, LoginPageType.CURRENT_PAGE);
        LoginDispatcher.getInstance().dispatchClickLoginBtn(type);
    }

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: initViews must fill qqLayout, wxLayout and tipView before
        // bindClickListeners and inflateContent use them, or those calls would throw
        // NullPointerException.
        super.onCreate(savedInstanceState);
        initViews();
        bindClickListeners();
        inflateContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginDispatcher.getInstance().removeListener(loginListener);
    }

    @Override
    public void onPause() {
        // Setting both animations to 0 before super.onPause turns off the transition animation
        // when this page is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called twice per event: once before dispatch with the last flag true,
        // and once after with the dispatch result and the last flag false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean b = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, b, false);
        return b;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
