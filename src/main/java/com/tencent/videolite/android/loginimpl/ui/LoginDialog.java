/*
 * Dialog version of the login page: a centered window with two login buttons, a close button and
 * the same agreement text. The constructor inflates the layout, sizes the window, finds the views
 * and wires their listeners, then registers itself as dismiss listener. show and onDismiss notify
 * LoginDispatcher, and dismissal also calls onDestroy on the LoginView passed in, so closing the
 * dialog ends that LoginView.
 */
package com.tencent.videolite.android.loginimpl.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.videolite.android.basiccomponent.ui.BaseDialog;
import com.tencent.videolite.android.basiccomponent.ui.SpanTextView;

import app.login.impl.LoginDispatcher;
import app.login.view.DialogActionListener;
import app.login.view.DialogCancelClickListener;
import app.login.view.DialogQqLoginClickListener;
import app.login.view.DialogWxLoginClickListener;
import app.login.view.LoginView;
import app.report2.ReportItem;
import net.telrador.ActionUtils;
import app.ui.span.MentionSpanAdapter;
import e.n.E.a.e.view.DimensionUtils;
import app.res2.ColorRes2;
import com.tencent.videolivekaibo.R;
import app.modules.resources.values.LayoutIds;
import app.res2.StringResources;
import app.res2.ViewIds;

import java.util.ArrayList;

public class LoginDialog extends BaseDialog implements DialogInterface.OnDismissListener {


    public View mRootView;

    public View mQQLoginView;

    public View mWXLoginView;

    public View mCloseView;

    public SpanTextView mSpanTextView;

    public LoginView mLoginView;


    public LoginDialog(Activity activity, LoginView loginView) {
        super(activity, R.style.FullScreenDialogStyleWithFadeInFadeOut);
        mLoginView = loginView;
        Window window = getWindow();
        // Inflated with no parent, then set as the window's whole content.
        mRootView = View.inflate(mContext, LayoutIds.loginimpl_module_login_dialog, null);
        window.setContentView(mRootView);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Fixed width of 335 dp converted to pixels for this screen; height follows the content
        // and the window sits in the center.
        lp.width = DimensionUtils.dpToPx(335.0F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        this.setCancelable(true);
        // Back and a touch outside both cancel, which dismisses the dialog and so runs onDismiss.
        this.setCanceledOnTouchOutside(true);

        initView();
        this.setOnDismissListener(this);
    }

    /**
     * Same agreement text as LoginActivity, but span taps go to a DialogActionListener bound to
     * this dialog.
     */
    private void initSpanTextView() {
        mSpanTextView.setSpanForegroundColor(getContext().getResources().getColor(ColorRes2.c4));

        ArrayList<ReportItem> adapterItems = new ArrayList<>();
        ReportItem item = new ReportItem();
        item.text = getContext().getResources().getString(StringResources.loginimpl_module_login_guide);
        item.action = ActionUtils.buildH5Action("http://m.portal.example/about/privacy-policy.html");
        adapterItems.add(item);

        String content = getContext().getResources().getString(StringResources.loginimpl_module_login_dialog_agree);
        MentionSpanAdapter mentionSpanAdapter = new MentionSpanAdapter(content, adapterItems);
        mentionSpanAdapter.setListener(new DialogActionListener(this));
        mSpanTextView.setAdapter(mentionSpanAdapter);
    }

    private void initView() {
        mQQLoginView = mRootView.findViewById(ViewIds.qq_layout);
        mWXLoginView = mRootView.findViewById(ViewIds.wx_layout);
        mCloseView = mRootView.findViewById(ViewIds.login_close);
        mSpanTextView = mRootView.findViewById(ViewIds.login_tip);
        // Must follow the lookups above, since it uses mSpanTextView.
        initSpanTextView();

        // qq
        mQQLoginView.setOnClickListener(new DialogQqLoginClickListener(this));
        // wx
        mWXLoginView.setOnClickListener(new DialogWxLoginClickListener(this));

        // 关闭
        mCloseView.setOnClickListener(new DialogCancelClickListener(this));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether by back, an outside touch or a call to dismiss.
        mLoginView.onDestroy();
        LoginDispatcher.getInstance().dispatchDialogDismiss();
    }

    @Override
    public void show() {
        super.show();
        // Dispatched after super.show, once the dialog has been shown.
        LoginDispatcher.getInstance().dispatchDialogShow();
    }
}
