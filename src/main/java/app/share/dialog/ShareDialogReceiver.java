/*
 * BroadcastReceiver that holds a ShareDialog reference. Its onReceive takes no action on the
 * intent, so a delivered broadcast does not affect the dialog.
 */
package app.share.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.videolite.android.share.impl.ShareDialog;

public class ShareDialogReceiver extends BroadcastReceiver {
    public final ShareDialog dialog;

    public ShareDialogReceiver(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

    }
}
