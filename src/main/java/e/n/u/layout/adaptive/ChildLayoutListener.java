/*
 * Callback that receives a laid-out child view with its position and start and end coordinates.
 */
package e.n.u.layout.adaptive;

import android.view.View;

import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;

public interface ChildLayoutListener {
    void onChildLaidOut(AdaptiveLayoutManager adaptiveLayoutManager, int position, View view, int start, int end);
}
