/*
 * Base for a step that may rewrite an action. Once done is set, ActionUtils removes the step after
 * its current call.
 */
package net.telrador;

import com.tencent.videolite.android.datamodel.litejce.Action;

public abstract class ActionInterceptor {
    public boolean done;

    public boolean isDone() {
        return this.done;
    }

    public abstract Action intercept(Action action, boolean before);
}
