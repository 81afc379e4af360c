/*
 * Collects share dialog settings through chained setters and public fields. create then either
 * passes the builder to the ShareServer handler to build the real dialog, or returns an
 * EmptyShareDialog when no activity was given.
 */
package share.ui.dialog;

import android.app.Activity;

import app.share.ShareMode;
import app.share.ShareServer;
import app.trace.Trace;
import share.ui.callback.ShareDialogListener;
import share.ui.callback.ShareResultListener;

import java.util.ArrayList;

public class ShareDialogBuilder {

    public String title;
    public String pageId;
    /**
     * Both channel lists start empty and non-null. extraChannels has no setter, so callers fill
     * the list that getExtraChannels returns.
     */
    public ArrayList<ShareMode> shareChannels = new ArrayList<>();
    public ArrayList<ShareMode> extraChannels = new ArrayList<>();
    /**
     * Visible by default, while cancelable defaults to false.
     */
    public boolean visible = true;
    public boolean cancelable;
    public String subtitle;
    public Activity activity;
    public ShareDialogListener listener;
    /**
     * resultListener has no setter and can be set only through this public field.
     */
    public ShareResultListener resultListener;

    /**
     * A null activity is reported to Trace rather than thrown. The field then stays null, so
     * create yields the no-op dialog.
     */
    public ShareDialogBuilder(Activity activity) {
        if (activity == null) {
            Trace.traceIllegal("ShareDialogBuilder", "init", "activity is empty");
        } else {
            this.activity = activity;
        }
    }

    public ShareDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ShareDialogBuilder setPageId(String pageId) {
        this.pageId = pageId;
        return this;
    }

    public ShareDialogBuilder setShareChannels(ArrayList<ShareMode> shareChannels) {
        // Keeps the caller's list itself rather than a copy, and accepts null.
        this.shareChannels = shareChannels;
        return this;
    }

    public ShareDialogBuilder setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public ShareDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public ShareDialogListener getListener() {
        return listener;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPageId() {
        return pageId;
    }

    public ArrayList<ShareMode> getShareChannels() {
        return shareChannels;
    }

    public ShareResultListener getResultListener() {
        return resultListener;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public ShareDialogBuilder setListener(ShareDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public ArrayList<ShareMode> getExtraChannels() {
        return extraChannels;
    }

    /**
     * Decided only by whether the constructor received an activity; every other setting is left
     * for the handler to read.
     */
    public ShareDialog2 create() {
        if (activity == null) {
            return new EmptyShareDialog(this);
        }
        return ShareServer.getHandler().createShareDialog(this);
    }

}
