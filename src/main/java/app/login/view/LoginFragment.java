/*
 * Shows the QQ and WeChat login choices as a fragment. onCreateView inflates the layout under a
 * translucent theme, finds the tip and the two login rows, attaches the row listeners and the
 * privacy tip, tags the rows for reporting, reads pageId and source from the arguments, then binds
 * the view. A row click goes through FragmentQqLoginClickListener or FragmentWxLoginClickListener
 * and back into login, which starts the login on the current page and reports the press through
 * the shared LoginDispatcher.
 */
package app.login.view;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.videolite.android.basiccomponent.ui.SpanTextView;
import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolivekaibo.R;

import app.fragment.LoggingFragment;
import net.telrador.ActionUtils;
import app.ui.span.MentionSpanAdapter;
import app.trace.Trace;
import app.login.impl.LoginDispatcher;
import app.login.impl.LoginManagerHolder;
import app.report2.ReportItem;
import app.report.api.ReportApi;
import app.res2.ColorRes2;
import app.res2.StringResources;
import app.res2.ViewIds;
import app.report.bind.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment extends LoggingFragment {
    public View rootView;

    public SpanTextView tipTextView;
    public ConstraintLayout qqLayout;
    public ConstraintLayout wxLayout;

    /**
     * Defaults that stay in place when the fragment has no arguments bundle; otherwise
     * readArguments replaces them.
     */
    public String pageId = "";
    public int source = 0;

    /**
     * The row listeners call this only after the app is found to be installed; the same type goes
     * to doLogin and to dispatchClickLoginBtn.
     */
    public void login(LoginType type) {
        List<LoginType> list = new ArrayList<>(1);
        list.add(type);
        Trace.trace("LoginImpl_Activity", "", "do login : " + type);
        LoginManagerHolder.getInstance().doLogin(getActivity(), list, pageId, source, LoginPageType.CURRENT_PAGE);
        LoginDispatcher.getInstance().dispatchClickLoginBtn(type);
    }

    /**
     * Must run before setupListeners and initLoginTracking, which use these three fields directly.
     */
    public void initViews() {
        tipTextView = rootView.findViewById(ViewIds.login_tip);
        qqLayout = rootView.findViewById(ViewIds.qq_layout);
        wxLayout = rootView.findViewById(ViewIds.wx_layout);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cloning the inflater with a ContextThemeWrapper applies R.style.translucent to the
        // inflated views without changing the activity's theme.
        inflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.translucent));
        // attachToRoot is false, so the fragment system adds the returned view to container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews();
        setupListeners();
        initLoginTracking();
        // Reading the arguments after the listeners are attached is safe, because pageId and
        // source are read only when login runs on a click.
        readArguments();
        ViewBinder.bind(this, rootView);
        return rootView;
    }

    /**
     * Overridable; any other layout must still contain the login_tip, qq_layout and wx_layout ids
     * that initViews looks up.
     */
    public int getLayoutId() {
        return R.layout.loginimpl_module_login_fragment;
    }


    public void readArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Bundle.getString returns null for a missing key and getInt returns 0, so a bundle
        // without these keys leaves pageId null and source 0.
        pageId = arguments.getString("pageId");
        source = arguments.getInt("source");
    }

    /**
     * Gives each row a report id and click reporting; it needs qqLayout and wxLayout to be set by
     * initViews first.
     */
    public final void initLoginTracking() {
        ReportApi.bindId(qqLayout, "login_qq");
        ReportApi.bindClick(qqLayout);
        ReportApi.bindId(wxLayout, "login_wechat");
        ReportApi.bindClick(wxLayout);
    }

    public void initPrivacyTip() {
        tipTextView.setSpanForegroundColor(getResources().getColor(ColorRes2.c4));
        ArrayList<ReportItem> list = new ArrayList<>();
        {
            ReportItem item = new ReportItem();
            item.text = getResources().getString(StringResources.loginimpl_module_login_guide);
            item.action = ActionUtils.buildH5Action("http://m.video.example/about/privacy-policy.html");
            list.add(item);
        }
        String content = getResources().getString(StringResources.loginimpl_module_login_dialog_agree);
        MentionSpanAdapter adapter = new MentionSpanAdapter(content, list);
        adapter.setListener(new FragmentActionListener(this));
        tipTextView.setAdapter(adapter);
    }

    public void setupListeners() {
        // Runs first and uses tipTextView, so initViews must already have run.
        initPrivacyTip();

        qqLayout.setOnClickListener(new FragmentQqLoginClickListener(this));
        wxLayout.setOnClickListener(new FragmentWxLoginClickListener(this));
    }
}
