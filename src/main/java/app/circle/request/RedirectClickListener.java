/*
 * Handles the redirect button of the no-auth dialog: it keeps the context that dialog was built
 * with and, on click, hands it to CreatorPermissionDialog's redirect call.
 */
package app.circle.request;

import android.content.Context;
import android.content.DialogInterface;

import com.tencent.kaibo.openlive.view.CreatorPermissionDialog;

public class RedirectClickListener implements DialogInterface.OnClickListener {
    public final AuthDialogHelper helper;
    public final Context context;

    public RedirectClickListener(AuthDialogHelper authDialogHelper, Context context) {
        this.helper = authDialogHelper;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        CreatorPermissionDialog.redirectToQQLive(this.context);
    }
}
