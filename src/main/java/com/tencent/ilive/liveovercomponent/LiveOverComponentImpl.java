/*
 * Holds the state of the live-over UI component: the ViewStub it was created on, an externally set
 * Marker, a closing flag, and close and action callbacks. The click listener is built at
 * construction. getView and getViewModel both return null.
 */
package com.tencent.ilive.liveovercomponent;

import android.view.View;
import android.view.ViewStub;

import com.tencent.ilive.liveovercomponent_interface.LiveOverComponent;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import live.over.ui.LiveOverClickListener;
import e.n.e.ra.base.Marker;

public class LiveOverComponentImpl extends UIBaseComponent implements LiveOverComponent {
  public ViewStub stub;
  public Marker listener;
  public boolean closing = false;
  /**
   * Built during field initialization with a reference to this component, so it exists before
   * onCreate has stored the stub.
   */
  public View.OnClickListener clickListener = new LiveOverClickListener(this);
  public LiveOverComponent.CloseListener closeListener;
  public LiveOverComponent.ActionCallback actionListener;

  @Override
  public void onCreate(View rootView) {
    // The root view is cast before the superclass call, so a root that is not a ViewStub throws
    // ClassCastException before super.onCreate runs.
    stub = (ViewStub) rootView;
    super.onCreate(rootView);
  }

  public void setListener(Marker listener) {
    this.listener = listener;
  }

  @Override
  public UIView getView() {
    return null;
  }

  @Override
  public UIViewModel getViewModel() {
    return null;
  }
}
