/*
 * Shows anchors that can be invited to link, plus a footer row while the list is incomplete. The
 * invited state of each row comes from itemsById, keyed by uid as a decimal string. With a
 * MiviRexViewModel, ItemChangeObserver keeps that map in step with the view model's LiveData and
 * redraws the changed rows, and a click toggles selection through that view model. With any other
 * view model, a click sends a direct invite whose link type comes from operateType. An avatar
 * click posts the row's ids to the panel event LiveData.
 */
package app.sytato.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.qqlive.protocol.pb.SytaToType;

import app.res4.LayoutRes2;
import app.live.model2.TimedTag;
import live.sytato.anchor.AnchorSytaToInfo;
import app.sytato.panel.FriendsItemView;
import app.sytato.viewmodel.BaseSytaToViewModel;
import app.sytato.viewmodel.SytaToViewModel;
import app.sytato.viewmodel.MiviRexViewModel;
import app.report.click.ClickReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SytaToInviteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read at view creation and again at each click. Views created earlier keep the old type, but
     * getSytaToType sees a new value at once.
     */
    public PelraRiaClickListener.OperateType operateType;
    public final int typeItem = 1;
    public final int typeFooter = 2;
    public ArrayList<AnchorSytaToInfo> items;
    public Map<String, AnchorSytaToInfo> itemsById = new HashMap<>();
    public boolean isComplete = true;
    public BaseSytaToViewModel dataSource;

    public SytaToInviteAdapter(LifecycleOwner owner, @NonNull BaseSytaToViewModel dataSource) {
        this.operateType = PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE;
        this.dataSource = dataSource;
        // Only a MiviRexViewModel feeds the invited set; with other view models itemsById
        // stays empty and no row shows as invited.
        if (dataSource instanceof MiviRexViewModel) {
            observeData(owner, (MiviRexViewModel) dataSource);
        }
    }

    /**
     * These static accessors are how ItemChangeObserver reads and rebuilds this adapter's rows and
     * map.
     */
    public static ArrayList<AnchorSytaToInfo> getItems(SytaToInviteAdapter adapter) {
        return adapter.items;
    }

    public static Map<String, AnchorSytaToInfo> getItemMap(SytaToInviteAdapter adapter) {
        return adapter.itemsById;
    }

    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        public AnchorSytaToInfo item;
        public FriendsItemView itemView;

        public FriendViewHolder(FriendsItemView v) {
            super(v);
            itemView = v;
        }
    }

    public static class NoMoreFriendsViewHolder extends RecyclerView.ViewHolder {
        // an extra cell holder when completed == false
        public NoMoreFriendsViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        if (!isComplete) {
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return typeFooter;
        }
        return typeItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FriendViewHolder) {
            FriendViewHolder friendHolder = (FriendViewHolder) holder;
            if (items != null && items.size() >= position) {
                FriendsItemView itemView = friendHolder.itemView;
                // This is the view's own current selection. Comparing it with the map below makes
                // a row rebind after the observer changed its invited state, even when the item is
                // the same.
                boolean selected = itemView.isMultiLinkSelected();
                AnchorSytaToInfo item = items.get(position);
                boolean invited = itemsById.containsKey(String.valueOf(item.uid));
                // Example: the same item is bound, the view shows selected, and the observer
                // removed its uid, so invited is false and the row is rebound as not invited.
                if (null == friendHolder.item || !friendHolder.item.equals(item) || selected != invited) {
                    friendHolder.item = item;

                    Map<String, String> sponsorParams = null;
                    if (dataSource != null) {
                        sponsorParams = dataSource.buildSponsorParams();
                    }

                    if (dataSource instanceof MiviRexViewModel) {
                        // An effectively final copy, so the click lambda can capture the params.
                        Map<String, String> finalSponsorParams = sponsorParams;
                        itemView.setOnClickInviteListener(view -> {
                            ClickReporter.getInstance().onViewClicked(view);
                            boolean invite = !itemView.isMultiLinkSelected();
                            // The wanted state is the opposite of what the view shows. The view
                            // model's answer is bound straight back as the invited state, without
                            // waiting for the LiveData update.
                            boolean canInvite = ((MiviRexViewModel) dataSource).updateSytaToUser(item, invite);
                            itemView.bindItem(item, finalSponsorParams, canInvite);
                        });
                    } else {
                        itemView.setOnClickInviteListener(view -> {
                            ClickReporter.getInstance().onViewClicked(view);
                            // The link type is taken at click time. The cast expects any data
                            // source that is not a MiviRexViewModel to be a SytaToViewModel.
                            SytaToType type = getSytaToType();
                            ((SytaToViewModel) dataSource).inviteAnchor(item, type);
                        });
                    }

                    itemView.setOnClickAvatarListener(view -> {
                        ClickReporter.getInstance().onViewClicked(view);
                        // postValue sends the uid and vuid pair through LiveData, so the panel
                        // gets it on the main thread.
                        dataSource.getPanelEventLiveData().postValue(new TimedTag(item.uid, item.vuid));
                    });
                    // Binding last gives the view the current invited state after the listeners
                    // are in place.
                    itemView.bindItem(item, sponsorParams, invited);
                }
            }
        }

        // Runs for every holder, the footer included, whether or not the row was rebound above.
        ClickReporter.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == typeFooter) {
            View v = LayoutInflater.from(parent.getContext()).inflate(LayoutRes2.no_more_friends, parent, false);
            return new NoMoreFriendsViewHolder(v);
        }
        FriendsItemView v = new FriendsItemView(parent.getContext());
        v.setOperateType(operateType);
        return new FriendViewHolder(v);
    }

    public final void observeData(LifecycleOwner owner, MiviRexViewModel dataSource) {
        // Seeds the map from the current value, so rows bound before the first observer callback
        // already show as invited.
        ArrayList<AnchorSytaToInfo> initList = dataSource.getSytaToUsers().getValue();
        if (initList != null) {
            for (AnchorSytaToInfo item : initList) {
                itemsById.put(String.valueOf(item.uid), item);
            }
        }
        // The observer is tied to the owner's lifecycle and gets updates only while that owner is
        // active.
        dataSource.getSytaToUsers().observe(owner, new ItemChangeObserver(SytaToInviteAdapter.this));
    }

    public void setItems(boolean completed, ArrayList<AnchorSytaToInfo> items) {
        this.isComplete = completed;
        this.items = items;
        // A full refresh because both the row count and the footer may change.
        notifyDataSetChanged();
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public void setOperateType(PelraRiaClickListener.OperateType operateType) {
        this.operateType = operateType;
    }

    public final SytaToType getSytaToType() {
        SytaToType result = SytaToType.LINK_TYPE_DEFAULT;
        // Any other value keeps the default. For example, the constructor's LINK_MIC_ENTRANCE maps
        // to LINK_TYPE_DEFAULT.
        switch (operateType) {
            case LINK_MIC_PK_BATTLE:
                result = SytaToType.LINK_TYPE_PK;
                break;
            case LINK_MIC_VIDEO_LINK:
                result = SytaToType.LINK_TYPE_VIDEO;
                break;
            case LINK_MIC_VOICE_LINK:
                result = SytaToType.LINK_TYPE_AUDIO;
                break;
        }

        return result;
    }

}
