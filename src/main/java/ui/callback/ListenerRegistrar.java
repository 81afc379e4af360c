/*
 * Extends UIOuter with one setter that takes a Listener to call back.
 */
package ui.callback;

import com.tencent.ilive.uicomponent.UIOuter;

public interface ListenerRegistrar extends UIOuter {
    void setListener(Listener listener);
}
