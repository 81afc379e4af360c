/*
 * Runnable that, when run, copies the share content's source to the clipboard through
 * AppUtils2.copyToClipboard.
 */
package app.share.dialog;

import com.tencent.qqlive.share.ShareContent;

import app.network.AppUtils2;

public class ShareCopyLinkTask implements Runnable {
    public final AppShareHandler host;
    public final ShareContent content;

    public ShareCopyLinkTask(AppShareHandler host, ShareContent content) {
        this.host = host;
        this.content = content;
    }

    @Override
    public void run() {
        // getSource() is read when the task runs, not when it is built, so the content's state at
        // run time is what gets copied.
        AppUtils2.copyToClipboard((CharSequence) content.getSource());
    }
}
