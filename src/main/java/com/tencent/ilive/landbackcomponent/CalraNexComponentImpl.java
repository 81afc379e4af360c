/*
 * Inflates a clickable icon from a ViewStub and holds the host and listener objects that the
 * icon's click handler reads back through this instance. onCreate must run before the icon exists;
 * until then setIconVisible does nothing.
 */
package com.tencent.ilive.landbackcomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import live.landback.LandBackClickListener;
import live.landback.LandBackLayoutRes;
import live.landbackapi.LandBackComponent;
import live.landbackapi.LandBackHost;
import app.room.calranex.CalraNexListener;

public class CalraNexComponentImpl extends UIBaseComponent implements LandBackComponent {

	/**
	 * Set through setClickListener and stays null until then.
	 */
	public LandBackHost clickListener;
	public ImageView icon;
	public Context context;

	public CalraNexListener sytaToListener;

	// Accessor used by the icon's click listener
	public static CalraNexListener getSytaToListener(CalraNexComponentImpl impl) {
		// The listener may be null if setSytaToListener was never called.
		return impl.sytaToListener;
	}

	@Override
	public void onCreate(View root) {
		super.onCreate(root);
		context = root.getContext();
		// The root must be a ViewStub and the inflated layout's root an ImageView, or these casts
		// throw; a stub can be inflated only once.
		ViewStub vs = (ViewStub) root;
		vs.setLayoutResource(LandBackLayoutRes.land_back_icon);

		icon = (ImageView) vs.inflate();
		icon.setOnClickListener(new LandBackClickListener(this));
	}

	@Override
	public void setClickListener(LandBackHost listener) {
		this.clickListener = listener;
	}

	@Override
	public void setSytaToListener(CalraNexListener sytaToListener) {
		this.sytaToListener = sytaToListener;
	}

	@Override
	public void setIconVisible(boolean visibility){
		if(icon != null){
			// GONE rather than INVISIBLE, so a hidden icon takes up no layout space.
			icon.setVisibility(visibility ? View.VISIBLE : View.GONE);
		}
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
