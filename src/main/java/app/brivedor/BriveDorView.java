/*
 * UI contract for the gift switch, which takes its dependencies, a change listener, the gift label
 * and the checked state.
 */
package app.brivedor;

import com.tencent.ilive.uicomponent.UIOuter;

public interface BriveDorView extends UIOuter {
    void setModel(BriveDorDeps deps);
    void setListener(SwitchStateListener listener);
    void setGiftName(String name);
    void setChecked(boolean checked);
    void setVisibility(int visibility);
}
