/*
 * Keeps the adapter's invited-by-uid map in step with a LiveData list and refreshes only the rows
 * whose invited state may have flipped. Each change first scans the adapter's rows, then rebuilds
 * the map from the new list, then notifies the marked positions; the scan must run first because
 * it reads the old map.
 */
package app.sytato.list;

import androidx.lifecycle.Observer;

import live.sytato.anchor.AnchorSytaToInfo;

import java.util.ArrayList;
import java.util.List;

public class ItemChangeObserver implements Observer<ArrayList<AnchorSytaToInfo>> {
    public final SytaToInviteAdapter adapter;

    public ItemChangeObserver(SytaToInviteAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ArrayList<AnchorSytaToInfo> changedList) {
        // Before the adapter has rows, it returns here without touching the map, so the map keeps
        // its old contents until a later change.
        if (SytaToInviteAdapter.getItems(adapter) == null) {
            return;
        }

        // positions whose linked state may have changed: in the new list, or only in the previous one
        List<Integer> changedItemIndex = new ArrayList<>();
        for (int index = 0; index < SytaToInviteAdapter.getItems(adapter).size(); index++) {
            long id = SytaToInviteAdapter.getItems(adapter).get(index).uid;
            boolean matched = false;
            for (AnchorSytaToInfo item : changedList) {
                if (item.uid.equals(id)) {
                    changedItemIndex.add(index);
                    matched = true;
                    break;
                }
            }

            // Example: old map holds uid 1, new list holds uid 2, rows have uids 1, 2, 3. Position
            // 0 is marked here (old only), position 1 is marked above (new), and position 2 is
            // left alone.
            if (!matched && SytaToInviteAdapter.getItemMap(adapter).containsKey(String.valueOf(id))) {
                changedItemIndex.add(index);
            }
        }

        // Clearing must come after the scan, or line-37-style old-only matches would be lost and
        // deselected rows would never redraw.
        SytaToInviteAdapter.getItemMap(adapter).clear();
        for (AnchorSytaToInfo item : changedList) {
            SytaToInviteAdapter.getItemMap(adapter).put(String.valueOf(item.uid), item);
        }

        for (Integer index : changedItemIndex) {
            adapter.notifyItemChanged(index);
        }
    }

}
