/*
 * Callback that receives an action, the view it came from and an extra object.
 */
package app.impression.guidetips;

import android.view.View;

import com.tencent.videolite.android.datamodel.litejce.Action;

public interface GuideTipsActionListener {
    void onAction(Action action, View view, Object extra);
}
