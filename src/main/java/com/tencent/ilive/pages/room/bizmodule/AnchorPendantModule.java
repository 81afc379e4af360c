/*
 * Keeps the three pendants from the base class in line with the watch-together state. Pendant
 * creation calls refreshPendants, and an AccompanyWatchPendantObserver holding this module is
 * registered for AccompanyWatchEvent. refreshPendants asks RoomAdminService whether watching is
 * on. If so, it records each pendant's expanded state and updates the pendant views. If not, it
 * dismisses each pendant whose last recorded state was expanded.
 */
package com.tencent.ilive.pages.room.bizmodule;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;
import com.tencent.ilive.pages.room.events.AccompanyWatchEvent;

import app.room.adapter.AccompanyWatchPendantObserver;
import e.n.f.roomapi.RoomAdminService;

/**
 * Hides expanded pendants whenever watch-together is off.
 */
public class AnchorPendantModule extends BasePendantModule {

  /**
   * All three flags start false, so nothing is dismissed until a watching period has recorded a
   * state.
   */
  public boolean pendant1Visible = false;
  public boolean pendant2Visible = false;
  public boolean pendant3Visible = false;

  @Override
  public void registerEvents() {
    super.registerEvents();
    getEventBus().observe(AccompanyWatchEvent.class, new AccompanyWatchPendantObserver(this));
  }

  @Override
  public void onPendantsCreated() {
    super.onPendantsCreated();
    refreshPendants();
  }

  /**
   * Records which pendants are expanded. refreshPendants calls this only while watch-together
   * is on.
   */
  public void savePendantStates() {
    if (firstPendant != null) {
      pendant1Visible = firstPendant.isExpanded();
    }
    if (secondPendant != null) {
      pendant2Visible = secondPendant.isExpanded();
    }
    if (thirdPendant != null) {
      pendant3Visible = thirdPendant.isExpanded();
    }
  }

  public void refreshPendants() {
    boolean watching = getRoomServices().getService(RoomAdminService.class).isWatching();
    if (watching) {
      savePendantStates();
      updatePendantViews();
    } else {
      hidePendants();
    }
  }

  public void hidePendants() {
    // The flags are not reset here, so every later call while watching is off dismisses the same
    // pendants again.
    if (firstPendant != null && pendant1Visible) {
      firstPendant.dismiss();
    }
    if (secondPendant != null && pendant2Visible) {
      secondPendant.dismiss();
    }
    if (thirdPendant != null && pendant3Visible) {
      thirdPendant.dismiss();
    }
  }
}
