/*
 * Base for compound views that build themselves from a layout resource. Every constructor calls
 * inflateLayout, which inflates getLayoutId into this view, forces it visible and then calls
 * initViews, with a debug-only trace around the whole step.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppContext;
import app.trace.Trace;

/**
 * Inflates the layout given by {@link #getLayoutId()} into itself when constructed.
 */
public abstract class BaseLayout extends LinearLayout {
	/**
	 * inflate with attachToRoot true returns the root, so this holds the layout itself rather than
	 * the inflated child.
	 */
	public View contentView;

	public BaseLayout(@NonNull Context context) {
		super(context);
		inflateLayout(context);
	}

	public BaseLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context);
	}

	public BaseLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflateLayout(context);
	}

	public void inflateLayout(Context context) {
		if (AppContext.isDebug()) {
			Trace.beginTrace("launch_inflate", this.getClass().getSimpleName() + ".init()", "init()");
		}
		// This runs inside the constructor, so any subclass field with an explicit initializer is
		// set after initViews and overwrites a value assigned there.
		contentView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
		// This overrides any visibility that was set through the XML attributes.
		setVisibility(View.VISIBLE);
		initViews();
		if (AppContext.isDebug()) {
			Trace.endTrace("launch_inflate", this.getClass().getSimpleName() + ".init()", "init()");
		}
	}

	public abstract int getLayoutId();

	public abstract void initViews();

}
