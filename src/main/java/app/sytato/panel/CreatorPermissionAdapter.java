/*
 * Lists permission-check rows in a RecyclerView and turns each row's state code into progress or
 * error visuals. Callers add rows with addItem, change a row's state with setItemProgress, then
 * rebind it. onBindViewHolder calls updateItemState, which cancels the holder's previous animator
 * and starts the one for the new state. Every animation frame writes the row's progress field and
 * calls notifyProgress, which averages all rows' progress and passes it to progressListener.
 */
package app.sytato.panel;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.report.click.ClickReporter;
import app.res4.DrawableRes2;
import app.res4.LayoutRes2;
import app.res4.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class CreatorPermissionAdapter extends RecyclerView.Adapter<CreatorPermissionAdapter.PermissionViewHolder> {
    public final List<PermissionItem> items = new ArrayList<>();
    public ProgressListener progressListener;

    /**
     * One row's data. state selects a branch in updateItemState: 0 hides both indicators, 1 and 2
     * show the progress view, and 3 shows the error view.
     */
    static class PermissionItem {
        public int iconRes;
        public CharSequence title;
        public int state = 0;
        public float progress;
        public View.OnClickListener clickListener;

        public PermissionItem() {
        }
    }

    static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView errorView;
        public ImageView progressView;
        public Animator animator;
        public TrimPathAnimator progressDrawable;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ViewIds.icon);
            titleView = itemView.findViewById(ViewIds.title);
            errorView = itemView.findViewById(ViewIds.error);
            progressView = itemView.findViewById(ViewIds.progress);
            progressDrawable = new TrimPathAnimator(itemView.getResources(), DrawableRes2.creator_permission_item_progress);

            Drawable drawable = progressDrawable.getDrawable();
            progressView.setImageDrawable(drawable);
        }
    }

    public void addItem(@DrawableRes int iconRes, CharSequence description, int percent, View.OnClickListener listener) {
        PermissionItem item = new PermissionItem();
        item.iconRes = iconRes;
        item.title = description;
        // The percent is stored as given and later overwritten by animation frames, so
        // addItem(icon, text, 0, l) starts a row at 0.
        item.progress = percent;
        item.clickListener = listener;
        items.add(item);
    }

    @Nullable
    public PermissionItem getItem(int position) {
        // Out-of-range positions yield null, which the bind and progress code skip.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(LayoutRes2.dialog_creator_permission_item, parent, false);
        return new PermissionViewHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
        PermissionItem item = getItem(position);
        if (item != null) {
            if (item.iconRes != 0) {
                holder.iconView.setImageResource(item.iconRes);
            }
            holder.titleView.setText(item.title);
            holder.errorView.setOnClickListener(item.clickListener);
            updateItemState(holder, item);
        }
        // This report is made even when the position has no item.
        ClickReporter.getInstance().reportBindViewHolder(holder, position, getItemId(position));
    }

    public final void updateItemState(PermissionViewHolder holder, PermissionItem item) {
        // Cancelling first stops an animation from the previously bound row from writing into that
        // row's progress after the holder is reused.
        if (holder.animator != null) {
            holder.animator.cancel();
            holder.animator = null;
        }
        ValueAnimator.AnimatorUpdateListener listener = animation -> {
            item.progress = (float) animation.getAnimatedValue();
            notifyProgress();
        };
        switch (item.state) {
            case 0:
                holder.progressView.setVisibility(View.GONE);
                holder.errorView.setVisibility(View.GONE);
                holder.progressDrawable.resetProgress();
                break;
            case 1:
                holder.progressView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.GONE);
                // A row already at 0.8 is not animated again on rebind; otherwise it animates to
                // 0.8 over 3000 ms.
                if (holder.progressDrawable.getProgress() != 0.8f) {
                    holder.animator = holder.progressDrawable.animateProgress(0.8f, listener);
                    holder.animator.setDuration(3000);
                }
                break;
            case 2:
                holder.progressView.setVisibility(View.VISIBLE);
                holder.errorView.setVisibility(View.GONE);
                if (holder.progressDrawable.getProgress() != 1f) {
                    holder.animator = holder.progressDrawable.animateSequence(listener);
                }
                break;
            case 3:
                holder.progressView.setVisibility(View.GONE);
                holder.errorView.setVisibility(View.VISIBLE);
                // Only the row's progress field is driven from the drawable's current value back
                // to 0; the drawable is not animated by this animator. As a result the overall
                // average drops as the row resets.
                ValueAnimator animator = ValueAnimator.ofFloat(holder.progressDrawable.getProgress(), 0);
                animator.addUpdateListener(listener);
                holder.animator = animator;
                break;
        }
        // Animators returned by the drawable may already be running, so only unstarted ones are
        // started here.
        if (holder.animator != null && !holder.animator.isStarted()) {
            holder.animator.start();
        }
    }

    /**
     * Only stores the state. The row's visuals change on its next bind, so the adapter must be
     * notified for the change to take effect.
     */
    public void setItemProgress(int position, int state) {
        PermissionItem item = getItem(position);
        if (item != null) {
            item.state = state;
        }
    }

    public void notifyProgress() {
        float progress = 0f;
        final int count = getItemCount();
        for (int i = 0; i < count; i++) {
            final PermissionItem item = getItem(i);
            if (item != null) {
                // Each share is divided by count before summing, which gives the mean. For
                // example, rows at 0.8, 1 and 0 give 0.8/3 + 1/3 + 0/3 = 0.6. With no rows the
                // loop is skipped and 0 is reported.
                progress += item.progress / count;
            }
        }
        // Without a listener the computed value is dropped.
        if (progressListener != null) {
            progressListener.onProgress(progress);
        }
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }
}
