/*
 * Shows a horizontal strip of selected anchors above an invite button, with the strip's visibility
 * and the button's label and state driven by two lists in MiviRexViewModel. After construction,
 * bind connects the view model. Both list observers feed updateState, which recomputes everything
 * from the latest value of each list. The adapter observes the same view model for its own data,
 * and button clicks go to a SelectedListClickListener built with this view.
 */
package com.tencent.kaibo.openlive.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;

import app.common.DisplayUtils;
import app.sytato.panel.SytaToAnchorAdapter;
import app.sytato.panel.SytaToFriendsPanel;
import app.sytato.panel.SelectedListClickListener;
import app.sytato.viewmodel.MiviRexViewModel;
import app.res4.LayoutRes2;
import app.res4.StringResources;
import app.res4.ViewIds;
import live.sytato.anchor.AnchorSytaToInfo;

import java.util.List;

public class MiviRexFriendsSelectedListView extends RelativeLayout {

    public View rootView;

    public RecyclerView recyclerView;

    public SytaToAnchorAdapter adapter;

    /**
     * Holds the size of the last non-null sytaToUsers list seen by updateState, and stays 0 until
     * that list first has a value.
     */
    public int selectedCount = 0;

    public Button inviteButton;

    public MiviRexViewModel viewModel;

    public SytaToFriendsPanel.PanelListener panelListener;

    public void setOnPanelListener(SytaToFriendsPanel.PanelListener listener) {
        this.panelListener = listener;
    }

    public MiviRexFriendsSelectedListView(Context context) {
        super(context);
        initView(context, null);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs) {
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.layout_select_anchor_list, this);
        recyclerView = rootView.findViewById(ViewIds.list_link_anchor);
        inviteButton = rootView.findViewById(ViewIds.btn_invite);

        adapter = new SytaToAnchorAdapter();
        recyclerView.setAdapter(adapter);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        // The spacing of 8 is passed through DisplayUtils.dip2px inside SpacingItemDecoration, so
        // edge and gap widths scale with the display.
        recyclerView.addItemDecoration(new SpacingItemDecoration(8, context));
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);

        // Starts with the count-formatted label at 0. updateState replaces it once sytaToUsers has
        // a value.
        inviteButton.setText(getResources().getString(StringResources.tips_invite_anchor, 0));
        inviteButton.setSelected(false);
        // inviteClickListener is already set here because Java runs instance field initializers
        // right after super() and before the constructor body calls initView.
        inviteButton.setOnClickListener(inviteClickListener);
    }

    public MiviRexFriendsSelectedListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void bind(MiviRexViewModel viewModel, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        // Each observer pairs its new value with the other LiveData's current value, so a change
        // to either list recomputes state from the latest of both. The other value may still be
        // null.
        viewModel.getSytaToUsers().observe(lifecycleOwner, it -> {
            updateState(it, viewModel.getPanelUsers().getValue());
        });
        viewModel.getPanelUsers().observe(lifecycleOwner, it -> {
            updateState(viewModel.getSytaToUsers().getValue(), it);
        });
        adapter.observeData(viewModel, lifecycleOwner);
    }

    /**
     * Recomputes list visibility and button state from both lists. A null sytaToUsers leaves
     * everything as it was, so the text set in initView stays until that list has a value.
     */
    public final void updateState(List<AnchorSytaToInfo> sytaToUsers,
            List<AnchorSytaToInfo> panelUsers)
    {
        if (sytaToUsers == null) {
            return;
        }
        selectedCount = sytaToUsers.size();
        // Anchors already in a video link also count toward the total shown
        int inviteIngCount = 0;
        if (panelUsers != null) {
            for (AnchorSytaToInfo info : panelUsers) {
                // Only panel entries in the current video-link state add to the count. Panel
                // entries in any other state are ignored.
                if (info.linkState
                        == LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT) {
                    inviteIngCount++;
                }
            }
        }
        // Example: 2 selected and 1 in a link gives 3, so the list shows and the label is
        // formatted with 3. With 0 selected and 1 in a link, the list shows a count of 1 but the
        // button stays unselected and disabled, because those two states follow selectedCount
        // alone.
        recyclerView.setVisibility(selectedCount + inviteIngCount > 0 ? VISIBLE : GONE);
        inviteButton.setSelected(selectedCount > 0);
        inviteButton.setEnabled(selectedCount > 0);
        String tips = selectedCount + inviteIngCount > 0 ?
                getResources().getString(StringResources.tips_invite_anchor,
                        selectedCount + inviteIngCount) :
                getResources().getString(StringResources.tips_invite_anchor_none);
        inviteButton.setText(tips);
    }

    public final OnClickListener inviteClickListener = new SelectedListClickListener(this);

    /**
     * Gives every item half the spacing on each side so neighbours sit a full spacing apart, and
     * widens the outer side of the first and last items to a full spacing.
     */
    private static class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpacingItemDecoration(int spacing, Context context) {
            this.spacing = DisplayUtils.dip2px(context, spacing);
        }

        @Override
        public void getItemOffsets(
                @NonNull Rect outRect,
                @NonNull View view,
                @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {

            int position = parent.getChildAdapterPosition(view);
            // Holds the last adapter position, not the item count.
            int itemCount = parent.getAdapter().getItemCount() - 1;
            // Position 0 is tested first, so a lone item gets a full left and half right offset.
            // If spacing is 24 px, the first item gets 24/12, middle items 12/12 and the last
            // 12/24.
            if (position == 0) {
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (position == itemCount) {
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        }
    }

}
