/*
 * Shows the signed-in account's avatar and nickname plus a description with a tappable help link,
 * in a mode chosen by the "from" intent extra. parseIntent reads that extra once, and its guard
 * lets the title callback and onCreate both call it in either order. In download mode the avatar
 * opens SaveAvatarActivity with the avatar URL and nickname, the nickname is selectable, and an
 * extra copy hint is shown.
 */
package com.tencent.kaibo.openlive.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.basiccomponent.ui.SpanTextView;
import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.Action;

import app.account.AccountManager;
import app.common.DisplayUtils;
import app.image.ImageRequest2;
import app.report.click.ClickReporter;
import app.res4.ColorResources;
import app.res4.LayoutRes2;
import app.res4.StringResources;
import app.res4.ViewIds;
import app.report2.ReportItem;
import app.route.UrlBuilder;
import app.ui.span.MentionSpanAdapter;
import e.n.E.a.e.view.ScreenUtils;
import net.telrador.ActionUtils;

import java.util.ArrayList;

public class PersonalInfoActivity extends TitleBarActivity {
    /**
     * Set on the first parseIntent call, so later calls keep the value of from that was already
     * read.
     */
    public boolean intentParsed = false;
    /**
     * Holds downloadPersonalInfo, managePersonalInfo or anything else. It is null when the intent
     * or extra is absent, and every check here treats null like the non-download case.
     */
    public String from;

    @Override
    public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public String getTitleText() {
        // Parsed here as well, so from is set whether this runs before or after inflateContent.
        parseIntent();
        if ("downloadPersonalInfo".equals(from)) {
            return getString(StringResources.live_page_title_personal_info_download);
        } else if ("managePersonalInfo".equals(from)) {
            return getString(StringResources.live_page_title_personal_info_manage);
        } else {
            return "";
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.activity_personal_info;
    }

    public final void inflateContent() {
        parseIntent();
        // Must come after parseIntent, because bindUserInfo and setupBottomDesc both branch on
        // from.
        bindUserInfo();
        setupBottomDesc();
    }

    public final void parseIntent() {
        if (intentParsed) {
            return;
        }
        intentParsed = true;

        Intent intent = getIntent();
        if (intent != null) {
            from = intent.getStringExtra("from");
        }
    }

    public final void setupBottomDesc() {
        SpanTextView descTextView =
                (SpanTextView) findViewById(ViewIds.personal_info_bottom_desc);
        descTextView.setSpanForegroundColor(
                getResources().getColor(ColorResources.color_FFFF8900));
        final ArrayList<ReportItem> reports = new ArrayList<>();
        // The same string serves as the link text in the report item and as the page loaded by the
        // H5 route.
        String url = "https://support.example/";
        ReportItem reportItem = new ReportItem();
        reportItem.text = url;
        reportItem.action = new Action();
        // Builds a scheme route to H5InteractActivity carrying the URL as its url parameter. That
        // route string becomes the action the span listener opens.
        UrlBuilder urlBuilder = ActionUtils.createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", url);
        reportItem.action.url = urlBuilder.getUrl();
        reports.add(reportItem);

        MentionSpanAdapter adapter = new MentionSpanAdapter(
                getString(StringResources.live_page_desc_personal_info), reports);
        adapter.setListener((action, v, reportItem1) -> {
            // A tap opens the route only when the action has a non-empty URL.
            if (action != null && !TextUtils.isEmpty(action.url)) {
                ActionUtils.openAction(PersonalInfoActivity.this, action);
            }
        });
        descTextView.setAdapter(adapter);

        TextView copyDesc = (TextView) findViewById(
                ViewIds.personal_info_bottom_copy_desc);
        ConstraintLayout.LayoutParams lp
                = (ConstraintLayout.LayoutParams) descTextView.getLayoutParams();
        // Download mode shows the copy hint with a bottom margin of 16 through dip2px, and every
        // other mode hides it and uses 36. The params object is edited in place.
        if ("downloadPersonalInfo".equals(from)) {
            lp.bottomMargin = DisplayUtils.dip2px(PersonalInfoActivity.this, 16f);
            copyDesc.setVisibility(View.VISIBLE);
        } else {
            lp.bottomMargin = DisplayUtils.dip2px(PersonalInfoActivity.this, 36f);
            copyDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent();
    }

    public final void bindUserInfo() {
        boolean isDownloadType = "downloadPersonalInfo".equals(from);
        LiveAccount userInfo = AccountManager.getInstance().getLiveAccount();
        // With no account, the avatar and nickname views keep their layout defaults and no click
        // handler is attached.
        if (userInfo == null) {
            return;
        }
        LiteImageView avatar =
                (LiteImageView) findViewById(ViewIds.personal_info_user_avatar);
        ImageRequest2 imageRequest2 = ImageRequest2.newRequest();
        imageRequest2.load(avatar, userInfo.getAvatarUrl());
        imageRequest2.setRounded(true);
        imageRequest2.setCornerRadius(ScreenUtils.dpToPx(this, 14f));
        imageRequest2.start();
        if (isDownloadType) {
            // The extras are read at click time from the account object fetched during binding.
            // SaveAvatarActivity.readIntentExtras reads these same two keys.
            avatar.setOnClickListener(v -> {
                ClickReporter.getInstance().onViewClicked(v);

                Intent intent = new Intent();
                intent.setClass(this, SaveAvatarActivity.class);
                intent.putExtra("avatar_url", userInfo.getAvatarUrl());
                intent.putExtra("user_nick", userInfo.getNickName());
                startActivity(intent);
            });
        }
        TextView nick = (TextView) findViewById(ViewIds.personal_info_user_nick);
        nick.setText(userInfo.getNickName());
        nick.setTextIsSelectable(isDownloadType);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The click reporter is notified twice per touch: before dispatch with a result of false,
        // and after it with the real handled result. The last flag differs between the two calls.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean r = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, r, false);
        return r;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onConfigurationChanged(this, newConfig);
    }
}
