/*
 * Renders the list footer row and switches it between three states read from
 * FooterModel.refreshStatus: loading (1) spins a circle and shows loading text, retry (3) shows a
 * clickable retry row wired to FooterClickListener, and no more data (2) shows the empty row. The
 * holder caches its child views once. Each bind clears the retry click handler, sets the layouts'
 * visibility, and blanks the texts of the other two states so a recycled holder never shows a
 * stale message. The start and stop animation helpers keep the loading row's visibility in step
 * with the spinning circle.
 */
package app.swipe.footer.item;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.simple.adapter.SimpleItem;
import app.swipe.LayoutIds;
import app.resource.ids2.ViewIds;
import app.swipe.util.ViewUtils;
import com.tencent.videolite.android.component.refreshmanager.datarefresh.defaultimpl.FooterModel;

import java.util.HashMap;
import java.util.List;

public class FooterItem extends SimpleItem<FooterModel> {

    public FooterItem(FooterModel model) {
        super(model);
    }

    // Give FooterClickListener access to the inherited model
    public static Object getModel(FooterItem item) {
        return item.mModel;
    }

    /**
     * Returns the same field as getModel; both are typed Object, so callers must cast to
     * FooterModel.
     */
    public static Object getModelForClick(FooterItem item) {
        return item.mModel;
    }

    @Override
    public int getViewType() {
        // The adapter pools holders by view type, so this value must stay distinct from other item
        // types' values or a FooterHolder cast could fail.
        return 2049;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder vh, int position, List payloads) {
        FooterHolder holder = (FooterHolder) vh;

        // With no model the holder keeps whatever a previous bind left on screen.
        if (mModel == null) {
            return;
        }
        // Cleared on every bind so only status 3 leaves the retry row clickable; a holder recycled
        // from a retry footer would otherwise keep calling onRetry.
        holder.retryLayout.setOnClickListener(null);
        switch (mModel.refreshStatus) {
            case 1:
                ViewUtils.setVisibility(holder.emptyLayout, View.GONE);
                ViewUtils.setVisibility(holder.retryLayout, View.GONE);
                // Shows the loading row and starts the spin before the texts are set; the other
                // two states stop it first, which also hides that row.
                startLoadingAnimation(holder);
                holder.noMoreDataText.setText("");
                holder.refreshText.setText("");
                holder.loadingText.setText(mModel.loadingMsg);
                break;
            case 3:
                stopLoadingAnimation(holder);
                ViewUtils.setVisibility(holder.emptyLayout, View.GONE);
                ViewUtils.setVisibility(holder.retryLayout, View.VISIBLE);
                // A new listener is made per bind, holding this item so the click reads the
                // current model.
                holder.retryLayout.setOnClickListener(new FooterClickListener(this));
                holder.loadingText.setText("");
                holder.noMoreDataText.setText("");
                holder.refreshText.setText(mModel.retryMsg);

                break;
            case 2:
                stopLoadingAnimation(holder);
                ViewUtils.setVisibility(holder.retryLayout, View.GONE);
                ViewUtils.setVisibility(holder.emptyLayout, View.VISIBLE);
                holder.refreshText.setText("");
                holder.loadingText.setText("");
                holder.noMoreDataText.setText(mModel.emptyMsg);

                break;
            // Any other status changes nothing, so a running loading animation keeps spinning.
            default:
                // do nothing
                break;
        }
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actions) {

    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new FooterHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.normal_footer_view;
    }

    @Override
    public Object getImpression() {
        // The footer reports no impression data.
        return null;
    }

    /**
     * Cancels both the view's property animator and its view Animation, since
     * startLoadingAnimation uses startAnimation; hiding the loading row alone would leave the
     * rotation running.
     */
    public final void stopLoadingAnimation(FooterHolder holder) {
        ViewUtils.setVisibility(holder.loadingLayout, View.GONE);
        holder.loadingCircle.animate().cancel();
        holder.loadingCircle.clearAnimation();
    }

    /**
     * Clears any earlier rotation first so repeated loading binds don't stack animations; then
     * turns the circle 0 to 360 degrees around its own centre every 500 ms, repeating forever
     * (count -1) until stopLoadingAnimation runs.
     */
    public final void startLoadingAnimation(FooterHolder holder) {
        ViewUtils.setVisibility(holder.loadingLayout, View.VISIBLE);
        holder.loadingCircle.clearAnimation();
        RotateAnimation rotateAnimation = new RotateAnimation(0.f, 360.f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(-1);
        holder.loadingCircle.setAnimation(rotateAnimation);
        holder.loadingCircle.startAnimation(rotateAnimation);
    }

    /**
     * Looks up the child views once per inflated layout; the casts assume the views at these ids
     * have these types, or holder creation throws ClassCastException.
     */
    public static class FooterHolder extends RecyclerView.ViewHolder {
        public ImageView refreshImage;
        public TextView refreshText;
        public TextView loadingText;
        public TextView noMoreDataText;
        public ImageView loadingCircle;
        public LinearLayout emptyLayout;
        public LinearLayout retryLayout;
        public LinearLayout loadingLayout;

        public FooterHolder(View itemView) {
            super(itemView);
            loadingLayout = (LinearLayout) itemView.findViewById(ViewIds.lv_loading_layout);
            emptyLayout = (LinearLayout) itemView.findViewById(ViewIds.lv_empty_layout);
            retryLayout = (LinearLayout) itemView.findViewById(ViewIds.lv_retry_layout);
            loadingCircle = (ImageView) itemView.findViewById(ViewIds.loading_circle);
            loadingText = (TextView) itemView.findViewById(ViewIds.loading_text);
            noMoreDataText = (TextView) itemView.findViewById(ViewIds.no_more_data_text);
            refreshText = (TextView) itemView.findViewById(ViewIds.refresh_text);
            refreshImage = (ImageView) itemView.findViewById(ViewIds.refresh_img);
        }
    }
}
