/*
 * Footer row that shows one of three states chosen by LoadingMoreModel.refreshStatus: a spinner,
 * an empty message, or a retry prompt whose tap calls the model's listener. bindView switches on
 * the status, sets each state's layout visible or gone, and blanks the texts of the inactive
 * states so that a reused holder shows only the current one. showLoadingView and hideLoadingView
 * pair the loading layout's visibility with starting or clearing the spinner animation. The item
 * adds nothing to the action map and returns no impression data.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.basiccomponent.ui.loading.LoadingFlashView;
import com.tencent.videolite.android.business.framework.model.LoadingMoreModel;

import app.report.click.ClickReporter;
import app.shared.video.core.business.framework.R;
import recycler.simple.adapter.SimpleItem;
import app.report2.ReportIds;
import e.n.E.a.e.view.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 使用场景:
 * 加载更多
 */
public class LoadingMoreItem extends SimpleItem<LoadingMoreModel> {

    public LoadingMoreItem(LoadingMoreModel mModel) {
        super(mModel);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_loading_more;
    }

    @Override
    public int getViewType() {
        return ReportIds.LOADING_MORE_ITEM;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // With a null model the holder keeps exactly what the previous bind left in it.
        if (mModel != null) {
            // Cleared first so a holder recycled from the retry state keeps no retry click. Only
            // the retry case sets it again.
            viewHolder.retryLayout.setOnClickListener(null);
            // A refreshStatus that matches none of the three cases changes nothing beyond the
            // cleared retry listener, so the previous layouts and texts stay on screen.
            switch (mModel.refreshStatus) {
                case LoadingMoreModel.STATUS_SHOW_LOADING_LAYOUT:
                    ScreenUtils.setVisibilityIfNeeded(viewHolder.emptyLayout, View.GONE);
                    ScreenUtils.setVisibilityIfNeeded(viewHolder.retryLayout, View.GONE);
                    showLoadingView(viewHolder);
                    // Blanking every text, loadingText included, leaves the loading state as a
                    // spinner with no words.
                    viewHolder.emptyText.setText("");
                    viewHolder.retryText.setText("");
                    viewHolder.loadingText.setText("");
                    break;
                case LoadingMoreModel.STATUS_SHOW_EMPTY_LAYOUT:
                    // hideLoadingView also clears the spinner animation, so the spinner is not
                    // left running while its layout is gone.
                    hideLoadingView(viewHolder);
                    ScreenUtils.setVisibilityIfNeeded(viewHolder.retryLayout, View.GONE);
                    ScreenUtils.setVisibilityIfNeeded(viewHolder.emptyLayout, View.VISIBLE);
                    viewHolder.retryText.setText("");
                    viewHolder.loadingText.setText("");
                    viewHolder.emptyText.setText(mModel.emptyMsg);
                    break;
                case LoadingMoreModel.STATUS_SHOW_RETRY_LAYOUT:
                    hideLoadingView(viewHolder);
                    ScreenUtils.setVisibilityIfNeeded(viewHolder.emptyLayout, View.GONE);
                    ScreenUtils.setVisibilityIfNeeded(viewHolder.retryLayout, View.VISIBLE);
                    viewHolder.retryLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is reported before the retry callback runs.
                            // mModel.listener is read at click time, so a listener set after
                            // binding is still used, and a null listener is skipped.
                            ClickReporter.getInstance().onViewClicked(v);
                            if (null != mModel.listener) {
                                mModel.listener.onRetry();
                            }
                        }
                    });
                    viewHolder.loadingText.setText("");
                    viewHolder.emptyText.setText("");
                    // Only the retry state fills retryText; the other two states blank it.
                    viewHolder.retryText.setText(mModel.retryMsg);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public Object getImpression() {
        return null;
    }

    /**
     * The spinner runs only while the loading layout is shown, because every non-loading state
     * calls hideLoadingView.
     */
    private void showLoadingView(ViewHolder viewHolder) {
        ScreenUtils.setVisibilityIfNeeded(viewHolder.loadingLayout, View.VISIBLE);
        viewHolder.loadingCircle.startAnimation(null);
    }

    private void hideLoadingView(ViewHolder viewHolder) {
        ScreenUtils.setVisibilityIfNeeded(viewHolder.loadingLayout, View.GONE);
        viewHolder.loadingCircle.clearAnimation();
    }

    /**
     * All three states live in one layout, and bindView toggles between them instead of inflating
     * different views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LoadingFlashView loadingCircle;
        public LinearLayout loadingLayout;
        public LinearLayout emptyLayout;
        public LinearLayout retryLayout;
        public TextView loadingText;
        public TextView emptyText;
        public TextView retryText;
        public ImageView retryImg;

        public ViewHolder(@NonNull View v) {
            super(v);
            loadingLayout = v.findViewById(R.id.lv_loading_layout);
            emptyLayout = v.findViewById(R.id.lv_empty_layout);
            retryLayout = v.findViewById(R.id.lv_retry_layout);
            loadingCircle = v.findViewById(R.id.loading_circle);
            loadingText = v.findViewById(R.id.loading_text);
            emptyText = v.findViewById(R.id.no_more_data_text);
            retryText = v.findViewById(R.id.refresh_text);
            retryImg = v.findViewById(R.id.refresh_img);
        }
    }
}
