/*
 * A queued dialog request: a priority plus a way to build the dialog.
 */
package app.dialog.center;

import com.tencent.videolite.android.business.framework.dialog.SafeDialog;

public abstract class DialogTask {
    public int priority;

    public abstract SafeDialog createDialog();
}
