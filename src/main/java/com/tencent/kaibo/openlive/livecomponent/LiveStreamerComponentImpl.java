/*
 * Shows the anchor's avatar, nickname and formatted id in an inflated owner layout, and tags that
 * layout for reporting and for a personal-center click. onCreate binds the current live account
 * once and then registers accountListener with CreatorManager. onDestroy unregisters that same
 * listener instance.
 */
package com.tencent.kaibo.openlive.livecomponent;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.component.imageloader.LiteImageView;

import app.account.AccountManager;
import app.circle.request.CreatorManager;
import app.image.ImageRequest2;
import app.live.callback2.ResultCallback;
import app.live.sytato.PersonalCenterClickListener;
import app.live.sytato.StreamerLoginCallback;
import app.network.StringUtils;
import app.report.api.ReportApi;
import app.res4.DimenResources;
import app.res4.DrawableRes2;
import app.res4.LayoutRes2;
import app.res4.StringResources;
import app.res4.ViewIds;
import e.n.E.a.e.view.ScreenUtils;
import e.n.e.view.ViewActionMarker;
import e.n.e.view.ViewComponent;
import e.n.e.view.ViewStateMarker;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间主播角色组建
 */
public class LiveStreamerComponentImpl extends UIBaseComponent implements ViewComponent {
    public ConstraintLayout rootLayout;
    public LiteImageView avatarView;
    public TextView nameView;
    public TextView idView;

    /**
     * Static accessor for the inflated layout; it returns null before onCreate.
     */
    public static ConstraintLayout getRootLayout(LiveStreamerComponentImpl impl) {
        return impl.rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreatorManager.getInstance().removeAccountListener(accountListener);
    }

    @Override
    public void setStateListener(ViewStateMarker marker) {

    }

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        // Casts without checking, so contentView must be a ViewStub.
        ViewStub stub = (ViewStub) contentView;
        stub.setLayoutResource(LayoutRes2.component_owner);
        rootLayout = (ConstraintLayout) stub.inflate();
        avatarView = rootLayout.findViewById(ViewIds.iv_owner_img);
        nameView = rootLayout.findViewById(ViewIds.tv_owner_name);
        idView = rootLayout.findViewById(ViewIds.tv_owner_id);

        // The views are bound before the listener is registered, so they show the current account
        // even if no callback arrives.
        bindAccount(AccountManager.getInstance().getLiveAccount());
        CreatorManager.getInstance().addAccountListener(accountListener);
    }

    public void bindAccount(LiveAccount account) {
        // With no account, the views keep whatever they showed before.
        if (account == null) {
            return;
        }

        if (avatarView != null) {
            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(avatarView, account.getAvatarUrl());
            // Loads the avatar without using the image cache.
            request.setSkipCache(true);
            request.setPlaceholder(DrawableRes2.icon_default_avatar, ImageView.ScaleType.CENTER_CROP);

            // When logged in, the image is sized to a square of the d06 dimension; otherwise any
            // size is cleared before loading.
            if (CreatorManager.getInstance().isLoggedIn()) {
                int avatarSize = ScreenUtils.getDimensionPixelSizeById(DimenResources.d06);
                request.setResizeSize(avatarSize, avatarSize);
                request.start();
            } else {
                request.clearSize();
                request.start();
            }
        }

        if (nameView != null) {
            nameView.setText(account.getNickName());
        }

        if (idView != null) {
            // The id comes from AccountManager, not from the account passed in.
            idView.setText(StringUtils.getFormattedString(StringResources.live_prepare_owner_id,
                AccountManager.getInstance().getVuserId()));
        }

        if (rootLayout != null) {
            ReportApi.bindPageId(rootLayout, "page_broadcaster_start_to_broadcaste");
            // Reporting tags the whole layout with a page id, the account's vcuid as a parameter
            // and the element id user_center, and the same layout takes the click.
            Map params = new HashMap<>();
            params.put("vcuid", account.getVcuid());
            ReportApi.bindParams(rootLayout, params);
            ReportApi.bindWithId(rootLayout, "user_center");
            rootLayout.setOnClickListener(new PersonalCenterClickListener(this));
        }
    }



    // 主播信息监听
    public final ResultCallback<LiveAccount> accountListener = new StreamerLoginCallback(this);

    @Override
    public void setActionListener(ViewActionMarker marker) {

    }

    @Override
    public void setVisibility(int visibility) {

    }
}
