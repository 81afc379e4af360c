/*
 * Drives a share panel: addShareIcons inflates one icon row per channel, shows those whose bit is
 * set in channelFlags and routes their clicks to onClick, which maps the button id to a
 * ShareChannel and calls shareTo. shareTo checks the content and the device, tags the target URL
 * with the device id and hands it to the QQ, Qzone, Wx, Sina or clipboard path. The per-channel
 * listener classes report back through notifyShareSucceeded and onShareFailed. setup must run
 * before the click and share paths, which read dialog and shareData, and unregisterLoginObserver
 * undoes it.
 */
package app.share.dialog2;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.falco.base.libapi.wxsdk.WxShareType;
import com.tencent.ilive.sharecomponent_interface.model.ShareChannel;

import app.common.NetworkUtils;
import app.live.base.lib.api.login.LoginObserver;
import app.live.api.share.ShareParams;
import app.report.click.ClickReporter;
import app.ui.resources2.DimenResources;
import app.share.resources.LayoutResources;
import app.ui.resources2.ResourceIds;
import app.ui.resources2.StringResources;
import app.live.base.lib.api.sina.SinaShareParams;
import e.n.e.share.ShareEnvironment;
import e.n.e.share.ShareListener;
import app.live.api.share.ShareContent2;
import monitor.ClipboardHooks;

public class ShareDialogPresenter implements View.OnClickListener {
    public DialogFragment dialog;
    public ShareListener listener;
    public ShareEnvironment shareData;
    /**
     * Bitmask of enabled channels, tested against each ShareChannel.getValue(); for example flags
     * of WX.getValue() | LINK.getValue() show and animate only the Wx and link icons.
     */
    public int channelFlags;
    /**
     * Channel a guest picked before logging in; ShareDismissListener.onLogin replays it through
     * shareTo.
     */
    public ShareChannel pendingChannel;
    /**
     * One instance per presenter, so removeLoginObserver receives the same object that
     * addLoginObserver registered.
     */
    public LoginObserver loginObserver = new ShareDismissListener(this);
    /**
     * Icon layouts are assigned by addShareIcons and stay null until it runs, yet
     * updateIconVisibility and animateIcons dereference them.
     */
    public View wxMomentsLayout;
    public View wxLayout;
    public View qqLayout;
    public View qqZoneLayout;
    public View sinaLayout;
    public View linkLayout;

    public static ShareChannel pendingChannelOf(ShareDialogPresenter presenter) {
        return presenter.pendingChannel;
    }

    public static void dismissDialogOf(ShareDialogPresenter presenter) {
        presenter.dismissDialog();
    }

    public static ShareEnvironment shareDataOf(ShareDialogPresenter presenter) {
        return presenter.shareData;
    }

    @CallSuper
    public void onDismiss() {
    }

    /**
     * Hook for clicks on views that map to no channel; onClick dismisses the dialog right after it
     * returns.
     */
    public void onShareClicked(View view) {
    }

    /**
     * Copies the already device-tagged targetUrl as plain text through ClipboardHooks, toasts, and
     * reports LINK to the listener; it returns true without checking the clipboard write.
     */
    public final boolean copyLinkToClipboard(ShareContent2 shareContent2, Activity activity) {
        ClipboardHooks.setPrimaryClip((ClipboardManager) activity.getSystemService("clipboard"), ClipData.newPlainText("Label", shareContent2.targetUrl));
        this.shareData.getLogger().i("ShareContent", "copy clip board succed!");
        this.shareData.getToast().showToast(StringResources.live_share_copy_suc, 2);
        if (this.listener != null) {
            this.listener.onShare(ShareChannel.LINK);
        }
        return true;
    }

    /**
     * Common success path for the QQ, Qzone, Wx and Sina listeners: logs, shows the success toast,
     * then tells the ShareListener which channel finished.
     */
    public void notifyShareSucceeded(ShareChannel shareChannel) {
        this.shareData.getLogger().i("ShareContent", "onShareSucceed");
        this.shareData.getToast().showToast(StringResources.start_live_share_suc, 2);
        if (this.listener != null) {
            this.listener.onShare(shareChannel);
        }
    }

    /**
     * Only turns layouts on; addShareIcons hides all six first, so a channel whose bit is clear
     * stays GONE. WX_FRIENDS drives the moments layout, matching WxShareType.PYQ.
     */
    public final void updateIconVisibility() {
        if ((this.channelFlags & ShareChannel.WX_FRIENDS.getValue()) != 0) {
            this.wxMomentsLayout.setVisibility(View.VISIBLE);
        }
        if ((this.channelFlags & ShareChannel.QQ.getValue()) != 0) {
            this.qqLayout.setVisibility(View.VISIBLE);
        }
        if ((this.channelFlags & ShareChannel.WX.getValue()) != 0) {
            this.wxLayout.setVisibility(View.VISIBLE);
        }
        if ((this.channelFlags & ShareChannel.QZONE.getValue()) != 0) {
            this.qqZoneLayout.setVisibility(View.VISIBLE);
        }
        if ((this.channelFlags & ShareChannel.SINA.getValue()) != 0) {
            this.sinaLayout.setVisibility(View.VISIBLE);
        }
        if ((this.channelFlags & ShareChannel.LINK.getValue()) != 0) {
            this.linkLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickReporter.instance().report(view);
        ShareChannel channelForView = channelForView(view);
        // Unmapped views still close the dialog, after the subclass hook has run.
        if (channelForView == ShareChannel.UNKNOWN) {
            onShareClicked(view);
            dismissDialog();
            return;
        }
        if (this.listener != null) {
            this.listener.onShare(channelForView);
        }
        // Guests are asked to log in first; the share resumes once the login observer fires
        if (this.shareData.getLoginService().isGuest()) {
            this.shareData.getLoginService().notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            this.pendingChannel = channelForView;
            return;
        }
        shareTo(channelForView);
        dismissDialog();
    }

    public void setListener(ShareListener shareListener) {
        this.listener = shareListener;
    }

    public final void registerLoginObserver() {
        this.shareData.getLoginService().addLoginObserver(this.loginObserver);
    }

    /**
     * Registers the login observer, so every setup needs a matching unregisterLoginObserver, or the
     * presenter stays registered.
     */
    public final void setup(DialogFragment dialog, ShareEnvironment shareData, int channelFlags) {
        this.dialog = dialog;
        this.shareData = shareData;
        this.channelFlags = channelFlags;
        registerLoginObserver();
    }

    /**
     * Returns false after a toast when there is no activity, no network, or the QQ app is missing
     * for QQ or Qzone, or the Wx app for WX or WX_FRIENDS. The network check reads the dialog's
     * context, so dialog must be set.
     */
    public boolean checkPrerequisites(ShareChannel shareChannel, Activity activity) {
        // shareTo passes dialog.getActivity(), which is null while the fragment is detached.
        if (activity == null) {
            this.shareData.getToast().showToastText("分享失败", 1);
            this.shareData.getLogger().e("ShareContent", "activity || adapter || dataProvider is null");
            return false;
        } else if (!NetworkUtils.isNetworkAvailable(this.dialog.getContext())) {
            this.shareData.getToast().showToastText("网络异常, 请重试", 1);
            this.shareData.getLogger().e("ShareContent", "network is not available");
            return false;
        } else {
            if (shareChannel == ShareChannel.QQ || shareChannel == ShareChannel.QZONE) {
                if (!this.shareData.getQqService().isQqInstalled()) {
                    this.shareData.getToast().showToastText("你未安装QQ或QQ版本过低", 1);
                    return false;
                }
            } else if (shareChannel == ShareChannel.WX || shareChannel == ShareChannel.WX_FRIENDS) {
                if (!this.shareData.getShareService().isWxInstalled()) {
                    this.shareData.getToast().showToast(StringResources.live_share_no_wx, 1);
                    return false;
                }
            } else if (shareChannel == ShareChannel.SINA && !this.shareData.getSinaService().isWeiboInstalled()) {
                this.shareData.getToast().showToastText("你未安装新浪微博或者新浪微博版本过低", 1);
            }
            return true;
        }
    }

    /**
     * Returns false when the channel has no content or an empty targetUrl, when checkPrerequisites
     * fails, or for a channel with no branch such as UNKNOWN; otherwise it returns the channel
     * method's result, which the methods here give as true.
     */
    public boolean shareTo(ShareChannel shareChannel) {
        StringBuilder sb;
        // Content is fetched per channel, so each channel can carry its own title, URL and image.
        ShareContent2 shareContent = this.shareData.getShareContent(shareChannel);
        if (shareContent == null || TextUtils.isEmpty(shareContent.targetUrl)) {
            this.shareData.getLogger().e("ShareContent", "ShareData is null");
            return false;
        }
        FragmentActivity activity = this.dialog.getActivity();
        if (checkPrerequisites(shareChannel, activity)) {
            // Appends the device id as a query parameter, picking ? or & by whether the URL
            // already has a query: page becomes page?device=ID and page?a=1 becomes
            // page?a=1&device=ID. The result is written back into the content object.
            if (!shareContent.targetUrl.contains("?")) {
                sb = new StringBuilder();
                sb.append(shareContent.targetUrl);
                sb.append("?device=");
                sb.append(this.shareData.getAppInfo().getDeviceId());
            } else {
                sb = new StringBuilder();
                sb.append(shareContent.targetUrl);
                sb.append("&device=");
                sb.append(this.shareData.getAppInfo().getDeviceId());
            }
            shareContent.targetUrl = sb.toString();
            if (shareChannel == ShareChannel.QQ) {
                return shareToQq(shareContent, activity);
            }
            if (shareChannel == ShareChannel.QZONE) {
                return shareToQzone(shareContent, activity);
            }
            if (shareChannel == ShareChannel.WX) {
                return shareToWeixin(shareContent, activity, WxShareType.FRIEND);
            }
            if (shareChannel == ShareChannel.WX_FRIENDS) {
                return shareToWeixin(shareContent, activity, WxShareType.PYQ);
            }
            if (shareChannel == ShareChannel.SINA) {
                return shareToSina(shareContent, activity);
            }
            if (shareChannel == ShareChannel.LINK) {
                return copyLinkToClipboard(shareContent, activity);
            }
            return false;
        }
        return false;
    }

    /**
     * Null-safe, so after unregisterLoginObserver clears dialog it does nothing;
     * dismissAllowingStateLoss lets it run after the host has saved its state.
     */
    public final void dismissDialog() {
        DialogFragment dialogFragment = this.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    /**
     * Pairs with setup; clearing dialog afterwards turns later dismissDialog calls into no-ops.
     */
    public void unregisterLoginObserver() {
        this.shareData.getLoginService().removeLoginObserver(this.loginObserver);
        this.dialog = null;
    }

    /**
     * Returns true once the request is handed off; the real outcome arrives later through
     * QqShareListener.
     */
    public boolean shareToQq(ShareContent2 shareContent2, Activity activity) {
        this.shareData.getQqService().shareToQq(activity, new ShareTextParams(this, shareContent2), new QqShareListener(this));
        return true;
    }

    /**
     * As with QQ, true only means handed off; QzoneShareListener reports the result.
     */
    public boolean shareToQzone(ShareContent2 shareContent2, Activity activity) {
        this.shareData.getQqService().shareToQzone(activity, new QzoneShareParams(this, shareContent2), new QzoneShareListener(this));
        return true;
    }

    /**
     * useNewApi selects the ShareContent2 form, which carries path and extra. The older ShareParams
     * carries isMiniProgram instead and copies description into summary.
     */
    public boolean shareToWeixin(ShareContent2 shareContent2, Activity activity, WxShareType wxShareType) {
        // Each share gets its own listener carrying wxShareType, so the result maps back to WX or
        // WX_FRIENDS.
        WxShareListener wxShareListener = new WxShareListener(this, wxShareType);
        if (shareContent2.useNewApi) {
            // A fresh ShareContent2 is built field by field rather than passing the caller's
            // object on.
            ShareContent2 wxShareContent = new ShareContent2();
            wxShareContent.title = shareContent2.title;
            wxShareContent.description = shareContent2.description;
            wxShareContent.targetUrl = shareContent2.targetUrl;
            wxShareContent.imageUrl = shareContent2.imageUrl;
            wxShareContent.path = shareContent2.path;
            wxShareContent.extra = shareContent2.extra;
            this.shareData.getShareService().share(activity, wxShareType, wxShareContent, wxShareListener);
        } else {
            ShareParams shareParams = new ShareParams();
            shareParams.title = shareContent2.title;
            shareParams.description = shareContent2.description;
            shareParams.targetUrl = shareContent2.targetUrl;
            shareParams.imageUrl = shareContent2.imageUrl;
            shareParams.isMiniProgram = shareContent2.isMiniProgram;
            // summary mirrors description for the older form.
            shareParams.summary = shareParams.description;
            this.shareData.getShareService().share(activity, wxShareType, shareParams, wxShareListener);
        }
        return true;
    }

    /**
     * Copies four fields into SinaShareParams; the result comes back through SinaShareListener.
     */
    public boolean shareToSina(ShareContent2 shareContent2, Activity activity) {
        SinaShareParams sinaShareParams = new SinaShareParams();
        sinaShareParams.title = shareContent2.title;
        sinaShareParams.description = shareContent2.description;
        sinaShareParams.imageUrl = shareContent2.imageUrl;
        sinaShareParams.targetUrl = shareContent2.targetUrl;
        this.shareData.getSinaService().share(activity, sinaShareParams, new SinaShareListener(this));
        return true;
    }

    /**
     * Failure path for the QQ, Qzone and Wx listeners: toasts errMsg, logs the channel's numeric
     * value with the code and message, and forwards them to ShareListener.onError.
     */
    public void onShareFailed(ShareChannel shareChannel, int errCode, String errMsg) {
        this.shareData.getToast().showToastText(errMsg, 1);
        this.shareData.getLogger().e("ShareContent", "share failed, channel=" + shareChannel.getValue() + ", errCode=" + errCode + ", errMsg=" + errMsg);
        if (this.listener != null) {
            this.listener.onError(shareChannel, errCode, errMsg);
        }
    }

    /**
     * Does nothing for a null parent. The row is inflated without a root and then added, so its
     * layout params come from addView defaults.
     */
    public void addShareIcons(ViewGroup viewGroup) {
        if (viewGroup != null) {
            ViewGroup viewGroup2 = (ViewGroup) LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.share_icon_list_layout, (ViewGroup) null, false);
            viewGroup.addView(viewGroup2);
            this.wxLayout = viewGroup2.findViewById(ResourceIds.share_wx_layout);
            this.wxMomentsLayout = viewGroup2.findViewById(ResourceIds.share_wx_moments_layout);
            this.qqLayout = viewGroup2.findViewById(ResourceIds.share_qq_layout);
            this.qqZoneLayout = viewGroup2.findViewById(ResourceIds.share_qq_zone_layout);
            this.sinaLayout = viewGroup2.findViewById(ResourceIds.share_sina_layout);
            this.linkLayout = viewGroup2.findViewById(ResourceIds.share_link_layout);
            // All icons start transparent and GONE. Only animateIcons(false) restores alpha here,
            // while the animated path hands each view to IconAnimatorListener.
            this.wxMomentsLayout.setAlpha(0.0f);
            this.qqLayout.setAlpha(0.0f);
            this.wxLayout.setAlpha(0.0f);
            this.qqZoneLayout.setAlpha(0.0f);
            this.sinaLayout.setAlpha(0.0f);
            this.linkLayout.setAlpha(0.0f);
            this.wxMomentsLayout.setVisibility(View.GONE);
            this.qqLayout.setVisibility(View.GONE);
            this.wxLayout.setVisibility(View.GONE);
            this.qqZoneLayout.setVisibility(View.GONE);
            this.sinaLayout.setVisibility(View.GONE);
            this.linkLayout.setVisibility(View.GONE);
            updateIconVisibility();
            ((ImageView) viewGroup2.findViewById(ResourceIds.share_wx_btn)).setOnClickListener(this);
            ((ImageView) viewGroup2.findViewById(ResourceIds.share_wx_moments_btn)).setOnClickListener(this);
            ((ImageView) viewGroup2.findViewById(ResourceIds.share_qq_btn)).setOnClickListener(this);
            ((ImageView) viewGroup2.findViewById(ResourceIds.share_qq_zone_btn)).setOnClickListener(this);
            ((ImageView) viewGroup2.findViewById(ResourceIds.share_sina_btn)).setOnClickListener(this);
            ((ImageView) viewGroup2.findViewById(ResourceIds.share_link_btn)).setOnClickListener(this);
        }
    }

    /**
     * Needs addShareIcons first, and for true a dialog attached to an activity to read the slide
     * distance.
     */
    public void animateIcons(boolean z) {
        // Without animation, enabled icons simply become opaque in place.
        if (!z) {
            if ((this.channelFlags & ShareChannel.WX_FRIENDS.getValue()) != 0) {
                this.wxMomentsLayout.setAlpha(1.0f);
            }
            if ((this.channelFlags & ShareChannel.QQ.getValue()) != 0) {
                this.qqLayout.setAlpha(1.0f);
            }
            if ((this.channelFlags & ShareChannel.WX.getValue()) != 0) {
                this.wxLayout.setAlpha(1.0f);
            }
            if ((this.channelFlags & ShareChannel.QZONE.getValue()) != 0) {
                this.qqZoneLayout.setAlpha(1.0f);
            }
            if ((this.channelFlags & ShareChannel.SINA.getValue()) != 0) {
                this.sinaLayout.setAlpha(1.0f);
            }
            if ((this.channelFlags & ShareChannel.LINK.getValue()) != 0) {
                this.linkLayout.setAlpha(1.0f);
                return;
            }
            return;
        }
        // Each icon slides up from one dialog height below its resting place.
        float dimensionPixelSize = (float) this.dialog.getActivity().getResources().getDimensionPixelSize(DimenResources.live_share_dialog_height);
        // Slot order WX, WX_FRIENDS, QQ, QZONE, SINA, LINK sets the stagger; a disabled channel
        // leaves a null slot.
        View[] viewArr = {(this.channelFlags & ShareChannel.WX.getValue()) != 0 ? this.wxLayout : null, (this.channelFlags & ShareChannel.WX_FRIENDS.getValue()) != 0 ? this.wxMomentsLayout : null, (this.channelFlags & ShareChannel.QQ.getValue()) != 0 ? this.qqLayout : null, (this.channelFlags & ShareChannel.QZONE.getValue()) != 0 ? this.qqZoneLayout : null, (this.channelFlags & ShareChannel.SINA.getValue()) != 0 ? this.sinaLayout : null, (this.channelFlags & ShareChannel.LINK.getValue()) != 0 ? this.linkLayout : null};
        int length = viewArr.length;
        for (int i = 0; i < length; i++) {
            View view = viewArr[i];
            if (view != null && view.getVisibility() == 0) {
                ObjectAnimator duration = ObjectAnimator.ofFloat(view, "translationY", dimensionPixelSize, 0.0f).setDuration(400L);
                duration.setInterpolator(new AccelerateDecelerateInterpolator());
                // Delay is slot index times 40 ms, not a count of visible icons: LINK in slot 5
                // waits 200 ms even when it is the only icon.
                duration.setStartDelay((long) (i * 40));
                duration.addListener(new IconAnimatorListener(this, view));
                duration.start();
            }
        }
    }

    /**
     * Unrecognised ids give UNKNOWN, which onClick treats as a non-share click.
     */
    public ShareChannel channelForView(View view) {
        int id = view.getId();
        ShareChannel shareChannel = ShareChannel.UNKNOWN;
        if (id == ResourceIds.share_wx_btn) {
            return ShareChannel.WX;
        }
        if (id == ResourceIds.share_wx_moments_btn) {
            return ShareChannel.WX_FRIENDS;
        }
        if (id == ResourceIds.share_qq_btn) {
            return ShareChannel.QQ;
        }
        if (id == ResourceIds.share_qq_zone_btn) {
            return ShareChannel.QZONE;
        }
        if (id == ResourceIds.share_sina_btn) {
            return ShareChannel.SINA;
        }
        return id == ResourceIds.share_link_btn ? ShareChannel.LINK : shareChannel;
    }
}
