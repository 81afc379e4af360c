/*
 * Contract for the link-mic operate entrance: it takes a marker listener and a click listener,
 * receives link state through setSytaToState, and opens its dialog through showDialog.
 */
package com.tencent.ilive.linkmicoperatecomponent_interface;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.uicomponent.UIOuter;

import app.placeholder.EmptyMarker;

public interface PelraRiaComponent extends UIOuter {


  /**
   * 连麦状态
   *
   */
  enum SytaToState {
    UNOPEN, // 连麦已关闭
    OPENING, // 房间开启了连麦功能，但是用户并未连麦
    LINKING, // 该用户已经处于连麦中
  }

  void setListener(EmptyMarker listener);

  void setClickListener(PelraRiaClickListener listener);

  void showDialog(FragmentActivity activity, boolean isLandScape);

  void setSytaToState(SytaToState state);
}
