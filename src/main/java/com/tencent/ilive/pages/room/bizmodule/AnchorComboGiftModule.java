/*
 * Turns on custom mode for the inherited combo gift module by always answering true to
 * isCustomMode.
 */
package com.tencent.ilive.pages.room.bizmodule;

import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;

/**
 * 主播端礼物连击
 */

public class AnchorComboGiftModule extends ComboGiftModule {

    @Override
    public boolean isCustomMode() {
        return true;
    }
}
