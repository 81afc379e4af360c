/*
 * Shows the anchors chosen for a multi-anchor link as a RecyclerView list built from two LiveData
 * lists in MiviRexViewModel. observeData must run first: it stores the view model and subscribes
 * to both lists. Any change on either side calls mergeAnchors with the latest values of both,
 * which rebuilds anchorMap and redraws every row. A row's close button goes through
 * RemoveAnchorClickListener to removeAnchor, which posts a shortened copy of the selected list, so
 * a removal comes back through the same observer and merge path.
 */
package app.sytato.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;
import com.tencent.videolite.android.component.imageloader.LiteImageView;

import live.sytato.anchor.AnchorSytaToInfo;
import app.sytato.viewmodel.MiviRexViewModel;
import app.res4.DimenResources;
import app.res.LayoutResources;
import app.res4.ViewIds;
import app.session.AppSession;
import app.player.lyrics.LyricManager;
import app.report.click.ClickReporter;
import app.image.ImageRequest2;
import e.n.E.a.e.view.ScreenUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class SytaToAnchorAdapter extends RecyclerView.Adapter<SytaToAnchorAdapter.AnchorViewHolder> {
    /**
     * Uid of the logged-in account, read once in the constructor. It stays 0 when no session
     * service or account was found. mergeAnchors uses it to leave the user out of the panel list.
     */
    public long currentUserId;
    /**
     * Set by observeData. removeAnchor reads it, so removing an anchor needs observeData to have
     * run.
     */
    public MiviRexViewModel viewModel;
    // 列表容器
    public LinkedHashMap<String, AnchorSytaToInfo> anchorMap = new LinkedHashMap<>();

    public SytaToAnchorAdapter() {
        AppSession accountService = LyricManager.getInstance().getRuntime().getServiceManager().getService(AppSession.class);
        if (null != accountService && accountService.getAccount() != null) {
            currentUserId = accountService.getAccount().uid;
        }
    }

    public static void removeSelectedAnchor(SytaToAnchorAdapter adapter, AnchorSytaToInfo anchor) {
        adapter.removeAnchor(anchor);
    }

    @Override
    public int getItemCount() {
        return anchorMap.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AnchorViewHolder holder, int position) {
        // The key set is walked in insertion order until the counter reaches position, so each
        // bind can cost one pass over the map, and the merge order decides which anchor each row
        // shows.
        if (position >= 0 && position <= anchorMap.size()) {
            Set<String> set = anchorMap.keySet();
            int i = 0;
            for (String key : set) {
                if (i++ == position) {
                    holder.bind(anchorMap.get(key));
                }
            }
        }
        ClickReporter.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
    }

    @NonNull
    @Override
    public AnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.item_link_mic_select_anchor, null);
        return new AnchorViewHolder(view);
    }

    public void observeData(MiviRexViewModel viewModel, LifecycleOwner owner) {
        this.viewModel = viewModel;
        // Each observer pairs its new list with the other LiveData's current value, which may
        // still be null. mergeAnchors treats null as an empty list.
        this.viewModel.getSytaToUsers().observe(owner, anchorSytaToInfos -> {
            mergeAnchors(anchorSytaToInfos, viewModel.getPanelUsers().getValue());
        });

        this.viewModel.getPanelUsers().observe(owner, anchorSytaToInfos -> {
            mergeAnchors(viewModel.getSytaToUsers().getValue(), anchorSytaToInfos);
        });
    }

    // Panel users other than the current user are marked as already linked and listed first.
    public final void mergeAnchors(List<AnchorSytaToInfo> sytaToInfos, List<AnchorSytaToInfo> panelInfos) {
        // The map is cleared and rebuilt rather than patched, so each merge produces the full list
        // and notifyDataSetChanged redraws every row.
        anchorMap.clear();
        LinkedHashMap<String, AnchorSytaToInfo> map = new LinkedHashMap<>();
        if (panelInfos != null) {
            for (AnchorSytaToInfo panelInfo : panelInfos) {
                if (panelInfo.uid != currentUserId) {
                    // This sets linkState on the panel list's own object, so anything else holding
                    // that list sees the change.
                    panelInfo.linkState = LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT;
                    // Keys are uid strings. The current user is filtered out here but not from the
                    // selected list below.
                    map.put(panelInfo.uid + "", panelInfo);
                }
            }
        }

        if (sytaToInfos != null) {
            for (AnchorSytaToInfo info : sytaToInfos) {
                // Putting an existing key replaces the value but keeps its first position in a
                // LinkedHashMap. For example, panel [A, B] and selected [B2, C], where B2 has B's
                // uid, give rows A, B2, C. B2 keeps its own linkState, so it shows a close button
                // unless that state is the linked one.
                map.put(info.uid + "", info);
            }
        }

        anchorMap.putAll(map);
        notifyDataSetChanged();
    }

    /**
     * Removes the anchor by equals from the LiveData's own list, then posts a new ArrayList copy.
     * postValue delivers later on the main thread, and the observer set in observeData then reruns
     * mergeAnchors. Nothing happens while the list is unset.
     */
    public final void removeAnchor(AnchorSytaToInfo anchor) {
        ArrayList<AnchorSytaToInfo> list = viewModel.getSytaToUsers().getValue();
        if (list != null) {
            list.remove(anchor);
            ArrayList<AnchorSytaToInfo> copyList = new ArrayList<>((Collection<AnchorSytaToInfo>) viewModel.getSytaToUsers().getValue());
            viewModel.getSytaToUsers().postValue(copyList);
        }
    }

    public class AnchorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Anchor from the last bind. The click listener set once in the constructor reads it at
         * tap time, so it stays correct after the holder is recycled.
         */
        public AnchorSytaToInfo anchor;
        public LiteImageView avatarImage;
        public ImageView closeButton;
        public TextView alreadyLinkedTips;

        public AnchorViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(ViewIds.mutli_link_mic_anchor_selected_avatar);
            closeButton = itemView.findViewById(ViewIds.mutli_link_mic_anchor_close_btn);
            closeButton.setOnClickListener(new RemoveAnchorClickListener(this, SytaToAnchorAdapter.this));
            alreadyLinkedTips = itemView.findViewById(ViewIds.mutli_link_mic_already_linked_tips);
        }

        public static AnchorSytaToInfo getAnchor(AnchorViewHolder holder) {
            return holder.anchor;
        }

        public void bind(AnchorSytaToInfo anchor) {
            // A null anchor leaves the holder's previous anchor and views as they were.
            if (anchor == null) {
                return;
            }
            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(avatarImage, anchor.avatarUrl);
            request.setCornerRadius(ScreenUtils.getDimensionPixelSizeById(DimenResources.d08));
            request.start();
            this.anchor = anchor;
            // Linked anchors hide the close button and its label and show the linked tip. Every
            // other state shows the close controls and hides the tip, so a linked anchor cannot be
            // removed from its row.
            closeButton.setVisibility(anchor.linkState == LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT ? View.GONE : View.VISIBLE);
            itemView.findViewById(app.res4.R.id.mutli_link_mic_anchor_close_word).setVisibility(closeButton.getVisibility());
            alreadyLinkedTips.setVisibility(anchor.linkState == LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING_CURRENT ? View.VISIBLE : View.GONE);
        }
    }
}
