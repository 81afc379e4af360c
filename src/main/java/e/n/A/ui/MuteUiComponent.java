package e.n.A.ui;

import com.tencent.ilive.uicomponent.UIOuter;

/*  Interface for controlling the mute button user interface. */
public interface MuteUiComponent extends UIOuter {
  void dismiss();

  void hide();

  void hideNotice();

  void show();

  void showNotice();

  /**
   * It takes no argument, so the state it shows comes from the implementation.
   */
  void updateState();
}
