/*
 * A dismiss listener that holds the developer-option activity, with an onDismiss that takes no
 * action.
 */
package app.live.ui.commonpages.devoption;

import android.content.DialogInterface;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

public class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DevOptionActivity activity;

    public DialogDismissListener(DevOptionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
