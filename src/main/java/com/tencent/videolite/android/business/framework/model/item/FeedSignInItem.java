/*
 * Renders a sign-in card in the feed from a SignInModel whose mOriginData supplies the icon,
 * title, background color, button data and report fields. A full bind loads the icon, sets the
 * title, paints the rounded card background and shows either an image button or a text button. A
 * bind that finds an ItemPayload for this position only re-runs inflateSignInBtn, so the button's
 * fill and selected state refresh without reloading images or resetting listeners.
 * inflateSignInBtn maps isSigned onto the button's selected state, and when a button color is
 * given it installs a StateListDrawable that picks its fill from that state. bindElement and
 * getImpression build the same Impression under the same conditions.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.component.imageloader.LiteImageView;
import com.tencent.videolite.android.datamodel.litejce.Impression;
import com.tencent.videolite.android.datamodel.litejce.ONASignInItem;

import app.network.ColorUtils;
import app.network.ScreenUtils;
import app.res.dimen.ColorRes2;
import app.res.dimen.DrawableIds;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import app.image.ImageRequest2;
import recycler.simple.adapter.ItemPayload;
import recycler.simple.adapter.SimpleItem;
import app.trace.Trace;

import java.util.HashMap;
import java.util.List;

public class FeedSignInItem extends SimpleItem<SignInModel> {

    /**
     * Passed as the fallback to ColorUtils.parseColorWithFallback together with the card's
     * backgroundColor in inflateBackground.
     */
    public static final String SIGN_ITEM_BGCOLOR = "#FFE6D4";
    /**
     * Passed as the fallback together with the button's bgColor when the unselected fill is built
     * in inflateSignInBtn.
     */
    public static final String ACTION_BTN_BGCOLOR = "#FF6022";
    public static final String TAG = "FeedSignInItem";


    public FeedSignInItem(SignInModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_sign_in;
    }

    @Override
    public int getViewType() {
        return 19;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder vh = (ViewHolder) holder;
        // A payload for this position means a partial refresh: only the button background and
        // selected state are rebuilt, and the images, text and click listeners from the earlier
        // full bind stay as they are.
        ItemPayload changePayload = ItemPayload.findByType(position, payloads);
        if (changePayload != null) {
            inflateSignInBtn(vh);
            return;
        }
        // The transparent placeholder leaves the icon slot empty until the image arrives; start()
        // issues the load after the target and placeholder are set.
        ImageRequest2 imageLoadManager = ImageRequest2.newRequest();
        imageLoadManager.load(vh.main_logo, mModel.mOriginData.iconUrl);
        imageLoadManager.setPlaceholder(ColorRes2.transparent, ImageView.ScaleType.CENTER_CROP);
        imageLoadManager.start();
        Trace.trace(TAG, "bindView", "iconUrl = " + mModel.mOriginData.iconUrl);
        vh.sign_in_tv.setText(mModel.mOriginData.title);
        inflateBackground(vh);
        // The server title is set first; inflateSignInBtn later replaces it with a fixed label
        // when isSigned is true.
        vh.sign_in_btn.setText(mModel.mOriginData.signInBtn.title);
        // An empty imgUrl selects the text button with a drawn background; otherwise the image
        // view is shown and the text button hidden, so only one of the two is visible.
        if (TextUtils.isEmpty(mModel.mOriginData.signInBtn.imgUrl)) {
            e.n.E.a.e.view.ScreenUtils.setVisibilityIfNeeded(vh.sign_in_btn_iv, View.GONE);
            e.n.E.a.e.view.ScreenUtils.setVisibilityIfNeeded(vh.sign_in_btn, View.VISIBLE);
            inflateSignInBtn(vh);
        } else {
            e.n.E.a.e.view.ScreenUtils.setVisibilityIfNeeded(vh.sign_in_btn_iv, View.VISIBLE);
            e.n.E.a.e.view.ScreenUtils.setVisibilityIfNeeded(vh.sign_in_btn, View.GONE);
            ImageRequest2 vaImageRequest = ImageRequest2.newRequest();
            vaImageRequest.load(vh.sign_in_btn_iv, mModel.mOriginData.signInBtn.imgUrl);
            vaImageRequest.setPlaceholder(ColorRes2.transparent, ImageView.ScaleType.CENTER_CROP);
            vaImageRequest.start();
        }

        // The button and the whole card background forward to the same item click listener; the
        // listener is attached to the text button even while it is hidden.
        vh.sign_in_btn.setOnClickListener(getOnItemClickListener());
        vh.sign_in_background.setOnClickListener(getOnItemClickListener());

        // signInBtn and its jumpAction must be non-null here, just as signInBtn must be earlier in
        // this method.
        Trace.trace(TAG, "bindView", "bindAction = " + mModel.mOriginData.signInBtn.jumpAction.url);
    }

    /**
     * A non-empty backgroundColor builds a filled rounded rectangle in code; an empty one falls
     * back to the drawable resource.
     */
    private void inflateBackground(ViewHolder holder) {
        if (!TextUtils.isEmpty(mModel.mOriginData.backgroundColor)) {
            // The eight values are x and y radii for the four corners, all 21dp, so every corner
            // is rounded equally; null inset and inner radii make the shape solid rather than a
            // ring.
            float draw = ScreenUtils.dipToPx(21f);
            float radii[] = new float[]{draw, draw, draw, draw, draw, draw, draw, draw};
            RoundRectShape sig_item_bg = new RoundRectShape(radii, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(sig_item_bg);
            shapeDrawable.getPaint().setColor(ColorUtils.parseColorWithFallback(mModel.mOriginData.backgroundColor, SIGN_ITEM_BGCOLOR));
            shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
            holder.sign_in_background.setBackgroundDrawable(shapeDrawable);
        } else {
            holder.sign_in_background.setBackgroundResource(DrawableIds.shape_sign_in_background);
        }
    }

    /**
     * The background is rebuilt only when bgColor is non-empty, otherwise the current background
     * stays; the selected state is updated in both cases.
     */
    private void inflateSignInBtn(ViewHolder holder) {
        if (!TextUtils.isEmpty(mModel.mOriginData.signInBtn.bgColor)) {
            float signbtnradii = ScreenUtils.dipToPx(14f);
            float[] radii = new float[]{signbtnradii, signbtnradii, signbtnradii, signbtnradii, signbtnradii, signbtnradii, signbtnradii, signbtnradii};
            RoundRectShape signbtn_shape = new RoundRectShape(radii, null, null);
            ShapeDrawable signbtnn_drawable = new ShapeDrawable(signbtn_shape);
            signbtnn_drawable.getPaint().setColor(ColorUtils.parseColorWithFallback(mModel.mOriginData.signInBtn.bgColor, ACTION_BTN_BGCOLOR));
            signbtnn_drawable.getPaint().setStyle(Paint.Style.FILL);

            // The three drawables share one RoundRectShape but each ShapeDrawable has its own
            // Paint, so their colors stay separate.
            ShapeDrawable signbtnn_selet_drawable = new ShapeDrawable(signbtn_shape);
            signbtnn_selet_drawable.getPaint().setColor(ColorUtils.parseColor("#FFC8B1"));
            signbtnn_selet_drawable.getPaint().setStyle(Paint.Style.FILL);

            ShapeDrawable signbtnn_pressed_drawable = new ShapeDrawable(signbtn_shape);
            signbtnn_pressed_drawable.getPaint().setColor(ColorUtils.parseColor("#ED4C0D"));
            signbtnn_pressed_drawable.getPaint().setStyle(Paint.Style.FILL);

            // The four entries cover every pressed/selected combination, and the fill depends only
            // on selected: unselected (not signed) uses the server color, selected (signed) uses
            // the fixed color.
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{-android.R.attr.state_pressed, -android.R.attr.state_selected}, signbtnn_drawable);
            stateListDrawable.addState(new int[]{-android.R.attr.state_pressed, android.R.attr.state_selected}, signbtnn_selet_drawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed, -android.R.attr.state_selected}, signbtnn_drawable);
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_selected}, signbtnn_selet_drawable);

            holder.sign_in_btn.setBackground(stateListDrawable);
        }
        if (mModel.mOriginData.isSigned) {
            inflateSignedBtn(holder);
        } else {
            inflateUnsignBtn(holder);
        }
    }

    private void inflateSignedBtn(ViewHolder vh) {
        // The fixed label replaces the server title, and selecting the view switches the
        // StateListDrawable to its selected fill.
        vh.sign_in_btn.setText("\u5df2\u7b7e\u5230");
        vh.sign_in_btn.setSelected(true);
    }

    private void inflateUnsignBtn(ViewHolder vh) {
        // Only the selected flag is cleared; the text set during the full bind stays.
        vh.sign_in_btn.setSelected(false);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionBinder) {
    }

    @Override
    public void bindElement(HashMap<Integer, Object> elementBinder) {
        // Exposure is reported only when mOriginData exists and both reportKey and reportParams
        // are non-empty; the Impression is keyed by the container view id.
        if (mModel.mOriginData == null || TextUtils.isEmpty(mModel.mOriginData.reportKey) || TextUtils.isEmpty(mModel.mOriginData.reportParams)) {
            return;
        }
        Impression impression = new Impression();
        impression.reportEventId = "video_jce_poster_exposure";
        impression.reportKey = mModel.mOriginData.reportKey;
        impression.reportParams = mModel.mOriginData.reportParams;
        elementBinder.put(ViewIds.container, impression);
    }

    @Override
    public Object getImpression() {
        // Returns a fresh Impression with the same fields as bindElement, or null under the same
        // conditions.
        if (mModel.mOriginData == null || TextUtils.isEmpty(mModel.mOriginData.reportKey) || TextUtils.isEmpty(mModel.mOriginData.reportParams)) {
            return null;
        }
        Impression impression = new Impression();
        impression.reportEventId = "video_jce_poster_exposure";
        impression.reportKey = mModel.mOriginData.reportKey;
        impression.reportParams = mModel.mOriginData.reportParams;
        return impression;
    }

    /**
     * Looks up each child once when the holder is created so binds reuse the references;
     * sign_in_tv is found through the sign_in_text id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public FrameLayout sign_in_background;
        public LiteImageView main_logo;
        public LiteImageView sign_in_btn_iv;
        public TextView sign_in_btn;
        public TextView sign_in_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(ViewIds.container);
            sign_in_background = itemView.findViewById(ViewIds.sign_in_background);
            main_logo = itemView.findViewById(ViewIds.main_logo);
            sign_in_btn_iv = itemView.findViewById(ViewIds.sign_in_btn_iv);
            sign_in_btn = itemView.findViewById(ViewIds.sign_in_btn);
            sign_in_tv = itemView.findViewById(ViewIds.sign_in_text);
        }
    }
}
