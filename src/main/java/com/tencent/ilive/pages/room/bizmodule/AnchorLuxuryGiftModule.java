/*
 * Places the shared luxury-gift display in the anchor room's luxury_gift_slot stub and marks it as
 * using a custom layout.
 */
package com.tencent.ilive.pages.room.bizmodule;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;

import app.live.ids2.ViewIds;

public class AnchorLuxuryGiftModule extends LuxuryGiftModule {

  @Override
  public int getStubId() {
    return ViewIds.luxury_gift_slot;
  }

  @Override
  public boolean isCustomLayout() {
    return true;
  }
}
