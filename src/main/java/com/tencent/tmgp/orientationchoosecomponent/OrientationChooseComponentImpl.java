/*
 * Shows a landscape/portrait chooser that onCreate inflates from a ViewStub. onCreate stores the
 * inflated root and its context, then binds the two option layouts and their icons and labels. A
 * click on either layout is reported to ClickReporter. onOrientationSelected then restyles both
 * options, giving the chosen one the selected colour and pressed icon and the other the plain
 * ones. After that it tells the OrientationListener, if one is set. The select methods do nothing
 * until all four views are bound.
 */
package com.tencent.tmgp.orientationchoosecomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import com.tencent.videolivekaibo.R;
import app.resource.ids.DrawableIds;
import app.resource.ids.ViewIds;
import app.live.screencap.orientation.OrientationChooser;
import app.live.screencap.orientation.OrientationListener;
import app.report.click.ClickReporter;

/**
 * 横竖屏选择组件
 */
public class OrientationChooseComponentImpl extends UIBaseComponent implements OrientationChooser, View.OnClickListener{
    public Context context;
    public View rootView;

    public ImageView landscapeImage;
    public TextView landscapeText;
    public ImageView portraitImage;
    public TextView portraitText;

    public OrientationListener listener;

    @Override
    public void setOrientationListener(OrientationListener listener) {
        this.listener = listener;
    }

    public final void selectLandscape(){
        if (!isViewReady()) {
            return;
        }
        landscapeText.setTextColor(getColor(R.color.select_color));
        landscapeImage.setImageResource(DrawableIds.orientation_landscape_pressed);
        portraitText.setTextColor(getColor(R.color.un_select_color));
        portraitImage.setImageResource(DrawableIds.orientation_portrait);
    }

    /**
     * Uses Resources.getColor(int) without a theme; it returns 0 (a fully transparent colour)
     * while onCreate has not stored a context.
     */
    public final int getColor(int colorRes) {
        return context != null ? context.getResources().getColor(colorRes) : 0;
    }

    /**
     * Only the two layout ids are handled and any other id is ignored; the views are restyled
     * before the listener is told, so the listener sees the new state.
     */
    public final void onOrientationSelected(int viewId){
        if (viewId == ViewIds.orientation_portrait_layout){
            selectPortrait();
            if (listener != null) {
                listener.onPortraitSelected();
            }
        }
        else if (viewId == ViewIds.orientation_landscape_layout){
            selectLandscape();
            if (listener != null) {
                listener.onLandscapeSelected();
            }
        }


    }

    public final boolean isViewReady() {
        // All four views must be non-null; they stay null when onCreate got a root that is not a
        // ViewStub, because bindViews then never runs.
        return portraitText != null && portraitImage != null
                && landscapeText != null && landscapeImage != null;
    }

    public final void selectPortrait(){
        if (!isViewReady()) {
            return;
        }
        portraitText.setTextColor(getColor(R.color.select_color));
        portraitImage.setImageResource(DrawableIds.orientation_portrait_pressed);
        landscapeText.setTextColor(getColor(R.color.un_select_color));
        landscapeImage.setImageResource(DrawableIds.orientation_landscape);

    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        onOrientationSelected(view.getId());
    }

    @Override
    public void onCreate(View rootView) {
        super.onCreate(rootView);
        // Any other root view is ignored, which leaves the views unbound and turns the select
        // methods into no-ops.
        if (rootView instanceof  ViewStub){
            ViewStub viewStub = (ViewStub)rootView;
            viewStub.setLayoutResource(R.layout.orientation_choose_layout);
            this.rootView = viewStub.inflate();
            this.context = this.rootView.getContext();
            bindViews();
        }
    }

    public final void bindViews() {
        // The clicks go to the layouts, not to the image or text views, so onClick receives a
        // layout id that onOrientationSelected can match.
        RelativeLayout landscapeLayout = (RelativeLayout) rootView.findViewById(ViewIds.orientation_landscape_layout);
        RelativeLayout portraitLayout = (RelativeLayout)rootView.findViewById(ViewIds.orientation_portrait_layout);
        landscapeLayout.setOnClickListener(this);
        portraitLayout.setOnClickListener(this);
        landscapeImage = (ImageView)rootView.findViewById(ViewIds.orientation_landscape_image);
        portraitImage = (ImageView)rootView.findViewById(ViewIds.orientation_portrait_image);
        landscapeText = (TextView)rootView.findViewById(ViewIds.orientation_landscape_text);
        portraitText = (TextView)rootView.findViewById(ViewIds.orientation_portrait_text);
    }

}
