/*
 * UI component contract that takes a CompleteListener through setCallback.
 */
package e.n.e.callback;

import com.tencent.ilive.uicomponent.UIOuter;

public interface CloseButtonView extends UIOuter {

    void setCallback(CompleteListener callback);
}
