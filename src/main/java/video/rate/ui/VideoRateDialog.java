/*
 * A DialogFragment anchored to the bottom of the screen that lists VideoRateOption choices above a
 * cancel button and routes both to one Listener. The host must call setItems and setLogger before
 * the view is created, because setupRecyclerView passes the list and logger to the adapter at that
 * point. setListener can come at any time, since clicks read the listener when they happen. The
 * show and dismiss overrides log exceptions and swallow them instead of throwing.
 */
package video.rate.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DisplayUtils;
import app.live.api.log.Logger3;
import app.seat.api.model.VideoRateOption;
import app.ui.videorate.R;
import app.report.bind.ViewBinder;

import java.util.ArrayList;

public class VideoRateDialog extends DialogFragment {

    public final String TAG = "VideoRateDialog";

    /**
     * Optional; every log call checks it for null, so without it caught exceptions leave no trace.
     */
    public Logger3 logger;
    public RecyclerView recyclerView;
    public ArrayList<VideoRateOption> items;
    public Listener listener;
    public TextView cancelView;

    public interface Listener {
        void onItemSelected(VideoRateOption item, int position);

        void onCancel();
    }

    @Override
    public void dismiss() {
        // Every exception from the base dismiss is caught and only logged, so callers never see a
        // failed dismiss.
        try {
            super.dismiss();
        } catch (Exception e) {
            if (null != logger) {
                logger.e(TAG, "dismiss e " + e);
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            if (null != logger) {
                logger.e(TAG, "dismissAllowingStateLoss e " + e);
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.EnableSendDialogStyle);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The portrait or landscape layout is picked once, when the view is created.
        boolean isPortrait = DisplayUtils.isPortrait(getContext());
        View view = inflater.inflate(isPortrait ? R.layout.video_rate_dialog_layout : R.layout.video_rate_dialog_landscape_layout, container, false);
        recyclerView = view.findViewById(R.id.video_rate_list);
        cancelView = view.findViewById(R.id.tv_cancel);
        // A cancel tap only calls the listener's onCancel; the dialog does not dismiss itself, so
        // the listener must do that.
        cancelView.setOnClickListener(new CancelClickListener(this));
        setupRecyclerView(recyclerView);
        ViewBinder.onFragmentViewCreated(this, view);
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != getActivity() && null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dim amount of zero leaves the content behind the dialog undimmed.
                layoutParams.dimAmount = 0.0f;
                if (DisplayUtils.isPortrait(getActivity())) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    // In landscape the width is the screen height from DisplayUtils; for example,
                    // if it returns 1080, the dialog is 1080 px wide instead of spanning the whole
                    // screen.
                    layoutParams.width = DisplayUtils.getScreenHeight(getActivity());
                }
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Bottom gravity with wrap-content height keeps the dialog pinned to the screen's
                // lower edge.
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            if (null != logger) {
                logger.e(TAG, "show e " + e);
            }
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Stays 0 when super.show throws, so callers get 0 instead of an exception.
        int result = 0;
        try {
            result = super.show(transaction, tag);
        } catch (Exception e) {
            if (null != logger) {
                logger.e(TAG, "show e " + e);
            }
        }
        return result;
    }

    /**
     * Must be called before onCreateView; a later call only replaces this field, while the
     * existing adapter keeps the old list.
     */
    public void setItems(ArrayList<VideoRateOption> items) {
        this.items = items;
    }

    public void setLogger(Logger3 logger) {
        this.logger = logger;
    }


    public void setListener(Listener imListener) {
        this.listener = imListener;
    }

    /**
     * Static accessor used by CancelClickListener and ItemSelectListener to read the listener at
     * click time.
     */
    public static Listener getListener(VideoRateDialog dialog) {
        return dialog.listener;
    }


    public final void setupRecyclerView(RecyclerView recyclerView) {
        // A layout without the list view gets no adapter.
        if (null == recyclerView) {
            return;
        }
        LinearLayoutManager layoutManager = new NonScrollLayoutManager(VideoRateDialog.this, recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(
                recyclerView.getContext(),
                layoutManager.getOrientation()
        );
        dividerDecoration.setDrawable(recyclerView.getContext().getDrawable(R.drawable.video_rate_list_divider));
        recyclerView.addItemDecoration(dividerDecoration);

        // The adapter captures the current items and logger, so later setItems or setLogger calls
        // do not reach it.
        RateListAdapter adapter = new RateListAdapter(items, logger);
        adapter.setListener(new ItemSelectListener(VideoRateDialog.this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
