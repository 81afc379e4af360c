/*
 * Drives the link-mic entrance icon and its operate dialog. onCreate inflates the icon from a
 * ViewStub and attaches its click listener. setSytaToState swaps the icon drawable for each state
 * and, for OPENING, spins it. showDialog builds the item adapter lazily on first use, then hands
 * it, together with the stored click listener, to a new dialog on each call. The rotate animation
 * is shared state: every icon change cancels it, and onDestroy cancels it too.
 */
package com.tencent.ilive.linkmicoperatecomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.uicomponent.UIBaseComponent;

import app.placeholder.EmptyMarker;
import live.sytato.operate.SytaToEntranceClickListener;
import live.sytato.operate.PelraRiaAdapter;
import live.sytato.operate.PelraRiaDialog;
import live.sytato.operate.DrawableResIds;
import live.sytato.operate.PelraRiaItem;
import live.sytato.operate.PelraRiaItemFactory;
import live.sytato.operate.LayoutResources;
import live.sytato.operate.IdResources;

import java.util.ArrayList;

public class PelraRiaComponentImpl extends UIBaseComponent implements PelraRiaComponent {
  public EmptyMarker listener;
  public PelraRiaClickListener clickListener;
  public ImageView entranceIcon;

  /**
   * Built lazily by ensureController and reused, together with items, for every later dialog.
   */
  public PelraRiaAdapter controller;
  public ArrayList<PelraRiaItem> items;

  public Context context;
  public RotateAnimation rotateAnimation;

  public String tag = "SytaToComponentImpl";

  // Accessor used by the entrance icon's click listener
  public static PelraRiaClickListener getClickListener(PelraRiaComponentImpl impl) {
    return impl.clickListener;
  }

  @Override
  public void onCreate(View root) {
    super.onCreate(root);
    context = root.getContext();

    ViewStub vs = (ViewStub) root;
    vs.setLayoutResource(LayoutResources.link_mic_operate_entrance_layout);
    // Inflating replaces the stub, and the icon is looked up by id inside the inflated layout.
    entranceIcon = vs.inflate().findViewById(IdResources.link_mic_entrance_icon);
    entranceIcon.setOnClickListener(new SytaToEntranceClickListener(this));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    cancelAnimation();
  }

  @Override
  public void setListener(EmptyMarker listener) {
    this.listener = listener;
  }

  @Override
  public void setClickListener(PelraRiaClickListener listener){
    this.clickListener = listener;
  }

  @Override
  public void showDialog(FragmentActivity activity, boolean isLandScape) {
    FragmentManager manager = activity.getSupportFragmentManager();
    // Relies on context set in onCreate, because the adapter is created with it on the first call.
    ensureController();
    PelraRiaDialog dialog = new PelraRiaDialog(this.controller, false);
    dialog.setClickListener(this.clickListener);
    dialog.show(manager.beginTransaction(), "link_mic_operate_dialog");
  }

  @Override
  public void setSytaToState(SytaToState state) {
    switch (state) {
      case UNOPEN:
        setIconResource(DrawableResIds.link_mic_operate_idle);
        break;
      case OPENING:
        setIconResource(DrawableResIds.link_mic_operate_linking);
        // Must come after setIconResource, which cancels any animation; swapping the two would
        // stop the spin at once.
        startRotateAnimation();
        break;
      // Same drawable as OPENING, but setIconResource cancels the spin, so the icon stays still.
      case LINKING:
        setIconResource(DrawableResIds.link_mic_operate_linking);
        break;
    }
  }

  public final void setIconResource(int icon) {
    // Non-positive ids are ignored, and then the current image and any running spin are left
    // unchanged.
    if(icon <= 0) {
      return;
    }

    this.entranceIcon.setImageResource(icon);
    cancelAnimation();
  }

  public final void startRotateAnimation() {
    // Full turn pivoting on the icon's centre (0.5 of its own width and height), 2000 ms per turn,
    // repeating until cancelAnimation.
    rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setDuration(2000);
    rotateAnimation.setRepeatCount(Animation.INFINITE);
    this.entranceIcon.startAnimation(rotateAnimation);
  }

  public final void cancelAnimation() {
    // Both null checks let this run before onCreate or before any spin has started, for example
    // from onDestroy.
    if(null != rotateAnimation) {
      rotateAnimation.cancel();
    }
    if(null != entranceIcon){
      entranceIcon.clearAnimation();
    }
  }

  public final void ensureController(){
    if(controller == null) {
      this.items = PelraRiaItemFactory.createItems();
      this.controller = new PelraRiaAdapter(this.context, this.items, false);
    }
  }
}
