/*
 * Inflates a share button from a ViewStub and, on a tap or on show(), opens a share panel fragment
 * in the button's activity. Each panel gets a new presenter that carries the stored listener, the
 * environment and a channel bit mask. The panel is added under the class's simple name as a tag.
 * That tag stops a second panel from opening, and dismiss looks it up in the activity saved by the
 * last successful show. Channels come from the environment's component registry when one exists,
 * and otherwise from the fixed default mask.
 */
package com.tencent.ilive.sharecomponent;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.share2.ShareClickListener;
import app.share.dialog2.ShareDialogFragment;
import app.share.dialog2.ShareDialogPresenter;
import e.n.e.share.ShareEnvironment;
import e.n.e.share.ShareListener;
import e.n.e.share.ShareView;
import e.n.e.wb.binding.model.VisibilityBehavior;
import com.tencent.videolivekaibo.R;

import live.uicomponent.UIComponentRegistry;

/**
 * 分享按钮组件 分享按钮点击显示分享面板
 */
public class ShareComponentImpl extends UIBaseComponent implements ShareView {

    /**
     * The listener and environment are read each time a panel is built, so set them before
     * showing.
     */
    public ShareListener shareListener;
    public ShareEnvironment shareEnvironment;
    public ImageView shareButton;
    public FragmentActivity activity;
    /**
     * Bitwise OR of five channel flags, used when no registry is available.
     */
    public int defaultChannels = ShareChannel.WX.getValue() | ShareChannel.WX_FRIENDS.getValue() |
            ShareChannel.QQ.getValue() | ShareChannel.QZONE.getValue() | ShareChannel.SINA.getValue();

    public static ShareEnvironment getShareEnvironment(ShareComponentImpl impl) {
        return impl.shareEnvironment;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        // A null view leaves shareButton null, which makes show() do nothing.
        if (view == null) {
            return;
        }
        ViewStub stub = (ViewStub) view;
        stub.setLayoutResource(R.layout.operate_share_icon);
        shareButton = (ImageView) stub.inflate();
        shareButton.setOnClickListener(new ShareClickListener(this));
        shareButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setListener(ShareListener listener) {
        shareListener = listener;
    }

    @Override
    public void setEnvironment(ShareEnvironment env) {
        shareEnvironment = env;
    }

    /**
     * Opens the share panel from the share button's activity, as a tap on the button does.
     */
    @Override
    public void show() {
        if (shareButton != null) {
            // The button's context must be a FragmentActivity for this cast to succeed.
            showShareDialog((FragmentActivity) shareButton.getContext());
        }
    }

    public void dismiss() {
        if (null != activity) {
            // Acts only on the activity from the last panel shown; it does nothing if none was
            // shown or if the tagged fragment is not a ShareDialogFragment.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(ShareComponentImpl.class.getSimpleName());
            if (fragment instanceof ShareDialogFragment) {
                ShareDialogFragment shareDialogFragment = (ShareDialogFragment) fragment;
                shareDialogFragment.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * 显示分享面板
     *
     * @param activity 宿主activity
     */
    public void showShareDialog(FragmentActivity activity) {
        showShareDialogWithChannels(activity, getShareChannels());
    }

    /**
     * 显示分享面板
     *
     * @param activity 宿主activity
     * @param channels 分享渠道
     */
    public void showShareDialogWithChannels(FragmentActivity activity, int channels) {
        if (activity == null) {
            return;
        }
        // If the previously used activity still holds a tagged panel, the method returns without
        // replacing the saved activity, so dismiss keeps targeting that panel.
        if (this.activity != null) {
            Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(ShareComponentImpl.class.getSimpleName());
            if (fragment != null) {
                return;
            }
        }

        // Saved before the fragment is added, so dismiss can later find the panel through this
        // activity.
        this.activity = activity;

        ShareDialogPresenter presenter = new ShareDialogPresenter();
        presenter.setListener(shareListener);
        ShareDialogFragment fragment = new ShareDialogFragment();
        // The presenter is wired both ways: it is set up with the fragment, then installed as the
        // fragment's listener.
        presenter.setup(fragment, shareEnvironment, channels);
        fragment.setListener(presenter);
        fragment.setShareConfig(shareEnvironment);

        Bundle bundle = new Bundle();
        bundle.putBoolean("transparent", false);
        // 使用动效
        bundle.putBoolean("anim", true);
        // 自动消失时间5秒
        bundle.putLong("auto_dismiss_interval", 5000);
        bundle.putBoolean("dialog_canelable", true);
        fragment.setArguments(bundle);

        FragmentManager fm = this.activity.getSupportFragmentManager();
        // Checked again because the new activity may differ from the one checked above and may
        // already hold a panel with this tag.
        if (fm.findFragmentByTag(ShareComponentImpl.class.getSimpleName()) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(fragment, ShareComponentImpl.class.getSimpleName());
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, at the cost of the add being lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    public int getShareChannels() {
        if (shareEnvironment == null || shareEnvironment.getUIComponentRegistry() == null) {
            return defaultChannels;
        }

        // Starts empty and ORs in each channel whose icon is not hidden. With a registry that
        // hides nothing, the result equals defaultChannels; if all five icons are hidden, it is 0.
        int ret = 0;
        //默认显示 分享到扣扣
        UIComponentRegistry uiService = shareEnvironment.getUIComponentRegistry();
        if (!isIconHidden(uiService, "tag_share_to_qq_icon")) {
            ret = ret | ShareChannel.QQ.getValue();
        }
        //默认显示 分享到扣扣空间
        if (!isIconHidden(uiService, "tag_share_to_qzone_icon")) {
            ret = ret | ShareChannel.QZONE.getValue();
        }
        //默认显示 分享到微信
        if (!isIconHidden(uiService, "tag_share_to_wechat_icon")) {
            ret = ret | ShareChannel.WX.getValue();
        }
        //默认显示 朋友圈
        if (!isIconHidden(uiService, "tag_share_to_moments_icon")) {
            ret = ret | ShareChannel.WX_FRIENDS.getValue();
        }
        //默认显示 微博
        if (!isIconHidden(uiService, "tag_share_to_sina_icon")) {
            ret = ret | ShareChannel.SINA.getValue();
        }

        return ret;
    }

    /**
     * An icon counts as hidden only when the registry returns a visibility behavior whose value is
     * not VISIBLE, e.g. GONE; a missing behavior means the icon is shown.
     */
    public final boolean isIconHidden(@NonNull UIComponentRegistry uiService, @NonNull String tag) {
        VisibilityBehavior visibilityBehavior = uiService.findComponent(ShareView.class, tag, VisibilityBehavior.class);
        return null != visibilityBehavior && View.VISIBLE != visibilityBehavior.getVisibility();
    }
}
