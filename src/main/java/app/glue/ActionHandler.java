/*
 * Opens the link behind a tapped guide-tip action by routing it through ActionUtils with the
 * context given at construction.
 */
package app.glue;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tencent.videolite.android.datamodel.litejce.Action;

import app.impression.guidetips.GuideTipsActionListener;
import net.telrador.ActionUtils;

public class ActionHandler implements GuideTipsActionListener {
    public final PrivacyDialog dialogHelper;
    public final Context context;

    public ActionHandler(PrivacyDialog dialog, Context host) {
        this.dialogHelper = dialog;
        this.context = host;
    }

    @Override
    public void onAction(Action action, View view, Object extra) {
        // A null action, or a null or empty URL, is dropped silently, and the view and extra
        // arguments are not consulted.
        if (action != null && !TextUtils.isEmpty(action.url)) {
            ActionUtils.openAction(context, action);
        }
    }
}
