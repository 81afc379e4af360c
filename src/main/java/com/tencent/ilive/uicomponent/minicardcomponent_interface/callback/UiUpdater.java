package com.tencent.ilive.uicomponent.minicardcomponent_interface.callback;

import com.tencent.ilive.uicomponent.UIViewModel;

/**
 * Refreshes one part of the mini card (by type) from the card's model.
 */
public interface UiUpdater {
    void updateUi(MiniCardUiType uiType, UIViewModel modelData);
}
