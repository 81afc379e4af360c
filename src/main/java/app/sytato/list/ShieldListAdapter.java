/*
 * Shows a list of anchors that can be shielded or unshielded, plus a trailing footer row while the
 * list is incomplete. setData supplies the rows and the list mode. A row click asks the view model
 * to add or cancel a shield for that anchor. updateItem applies a result by index: in shield-list
 * mode it drops the row, otherwise it flips the row's flag in place.
 */
package app.sytato.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.kaibo.openlive.bean.FriendsListType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;

import app.live.model2.MicShieldConfig;
import live.sytato.anchor.AnchorSytaToInfo;
import app.sytato.panel.SytaToShieldItemView;
import app.sytato.viewmodel.BaseSytaToViewModel;
import app.res4.LayoutRes2;
import app.report.click.ClickReporter;

import java.util.ArrayList;
import java.util.Map;

public class ShieldListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final int typeItem = 1;
        public final int typeFooter = 2;
        /**
         * Null until setData; the adapter holds the caller's list itself, so removals in
         * updateItem also change that list.
         */
        public ArrayList<AnchorSytaToInfo> items;
        public boolean isComplete = true;
        /**
         * Chooses how updateItem applies a result: removal in shield-list mode, flag toggle in any
         * other mode.
         */
        public FriendsListType listType = FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD;
        public BaseSytaToViewModel dataSource;

        public ShieldListAdapter(@NonNull BaseSytaToViewModel dataSource) {
            this.dataSource = dataSource;
        }

        public static class BlockViewHolder extends RecyclerView.ViewHolder{
            public SytaToShieldItemView itemView;
            public AnchorSytaToInfo item;
            public boolean shielded;

            public BlockViewHolder(SytaToShieldItemView v) {
                super(v);
                itemView = v;
            }
        }
        public static class NoMoreBlocksViewHolder extends RecyclerView.ViewHolder {
            // an extra cell holder when completed == false
            public NoMoreBlocksViewHolder(View itemView) {
                super(itemView);
            }
        }

        @Override
        public int getItemCount() {
            if (items == null) return 0;
            // Example: 3 items with isComplete false gives 4 rows, and the extra row at position 3
            // is the footer.
            return !isComplete ? items.size() + 1 : items.size();
        }

        @Override
        public long getItemId(int position) {
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            // Items is non-null here because getItemCount returns 0 while it is null, so no
            // position is asked for then.
            if (position == items.size()) return typeFooter;
            return typeItem;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BlockViewHolder) {
                ShieldListAdapter.BlockViewHolder h = (ShieldListAdapter.BlockViewHolder)holder;
                if (items != null && items.size() >= position) {
                    SytaToShieldItemView itemView = h.itemView;
                    AnchorSytaToInfo item = items.get(position);
                    // A rebind happens only when the holder is given a different item. The same
                    // item object is bound again only when its shielded flag has changed.
                    if (null == h.item || !h.item.equals(item) || h.shielded != item.shielded) {
                        h.item = item;
                        h.shielded = item.shielded;
                        Map<String, String> sponsorParams = null;
                        if (dataSource != null) {
                            sponsorParams = dataSource.buildSponsorParams();
                        }
                        itemView.bindItem(item, sponsorParams);
                        itemView.setOnClickInviteListener(view -> {
                            ClickReporter.getInstance().onViewClicked(view);
                            // Reads item.shielded when the click happens, so after updateItem
                            // flips the flag on the same object, the next click sends the opposite
                            // request.
                            LiveMicShieldRequestType shieldType = (item.shielded) ? LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_CANCEL
                                                                                    : LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_ADD;
                            LiveMicShieldType operType = LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_USER;
                            // Uses the holder's current position rather than the bound one,
                            // because removals in updateItem shift rows after binding. A holder
                            // with NO_POSITION is no longer laid out, so the click is dropped.
                            int currentPosition = h.getAdapterPosition();
                            if (currentPosition == RecyclerView.NO_POSITION) {
                                return;
                            }
                            dataSource.shieldAnchor(currentPosition, item.toProto(), operType, shieldType);
                        });
                    }
                }
            }

            // Runs for every holder, footer included, whether or not the row was rebound above.
            ClickReporter.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == typeFooter) {
                View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.no_more_blocks, parent, false);
                return new ShieldListAdapter.NoMoreBlocksViewHolder(v);
            }
            SytaToShieldItemView v = new SytaToShieldItemView(parent.getContext());
            return new ShieldListAdapter.BlockViewHolder(v);
        }

        public void setComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public void updateItem(MicShieldConfig config) {
            if (items == null || items.size() == 0) {
                return;
            }
            // An index past the end is ignored; for example, with 2 items, micIndex 2 returns
            // here.
            if (config.micIndex >= items.size()) {
                return;
            }

            if (listType == FriendsListType.LIST_LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD) {
                // Removing shifts every later row down by one, and the full refresh rebinds them
                // all.
                items.remove(config.micIndex);
                notifyDataSetChanged();
            } else {
                // Flipping the flag makes h.shielded differ from item.shielded, so the bind check
                // rebinds this row on the notify below.
                items.get(config.micIndex).shielded = !items.get(config.micIndex).shielded;
                notifyItemChanged(config.micIndex);
            }
        }

        public void setData(boolean isComplete, ArrayList<AnchorSytaToInfo> items, FriendsListType listType) {
            this.listType = listType;
            this.isComplete = isComplete;
            this.items = items;
            // A full refresh is needed because the row count, footer and mode may all change at
            // once.
            notifyDataSetChanged();
        }

}
