/*
 * Keeps a core-data panel inside a given view tree in step with incoming service items. The
 * constructor looks up the panel layout and two text views under root. updateCoreData then sends
 * each item by itemType: type 2 goes to the total-UV text and type 4 to the like text, and every
 * item is cached in itemMap. Each update writes the item name plus a formatted count, then shows
 * or hides the view by item.visible. totalTalveDex only rises, so a smaller count from
 * updateTotalTalveDex or setTotalTalveDex never lowers the shown figure.
 */
package app.res.ids;

import android.view.View;
import android.widget.TextView;

import app.common.ChineseNumberFormatter;
import app.common.TaskScheduler;
import chat.data.CoreServiceItem;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CoreDataManager implements TaskScheduler.LifecycleListener {

    public View root;
    public View coreDataLayout;

    public TextView totalUvView;
    public TextView totalTalveDexView;

    /**
     * Keyed by itemType. A later item of the same type replaces the earlier one, so the last
     * type-4 item received supplies the name and visibility that setTotalTalveDex uses.
     */
    public Map<Integer, CoreServiceItem> itemMap = new HashMap<>();
    /**
     * Highest like count seen so far. It starts at 0 and is only ever raised.
     */
    public long totalTalveDex = 0;

    public AnchorInfoAdapter adapter;

    public CoreDataManager(View root, AnchorInfoAdapter adapter) {
        this.root = root;
        this.adapter = adapter;

        coreDataLayout = root.findViewById(ViewIds.layout_core_data);
        totalUvView = root.findViewById(ViewIds.total_uv_tv);
        totalTalveDexView = root.findViewById(ViewIds.total_room_like_tv);
    }

    /**
     * Types other than 2 and 4 are only cached. A null list throws NullPointerException from the
     * for-each loop.
     */
    public void updateCoreData(ArrayList<CoreServiceItem> itemList) {
        adapter.getLogger().i("CoreDataManager", "updateCoreData");

        for (CoreServiceItem item : itemList) {
            //总UV
            if (item.itemType == 2) {
                updateTotalUv(item);
            }

            //点赞数
            if (item.itemType == 4) {
                updateTotalTalveDex(item);
            }

            itemMap.put(item.itemType, item);
        }
    }

    public final void updateTotalUv(CoreServiceItem item) {
        adapter.getLogger().i("CoreDataManager", "updateTotalUV = " + item.itemValue);

        // The text is itemName, a space, then the value as returned by
        // ChineseNumberFormatter.formatCount.
        String text = item.itemName + " " + ChineseNumberFormatter.formatCount(item.itemValue);

        totalUvView.setText(text);

        setItemVisible(totalUvView, item);

    }

    public void setCoreDataVisibility(int visibility) {
        adapter.getLogger().i("CoreDataManager", "setCoreDataLayoutVisibility = " + visibility);
        coreDataLayout.setVisibility(visibility);
    }

    public final void updateTotalTalveDex(CoreServiceItem item) {
        adapter.getLogger().i("CoreDataManager", "updateTotalTalveDex = " + item.itemValue);
        long curLikeNum = item.itemValue;
        // Example: if totalTalveDex is 120 and the item carries 100, the field stays 120 and the
        // text shows 120, not the item's 100.
        if (curLikeNum > totalTalveDex) {
            totalTalveDex = curLikeNum;
        }

        String text = item.itemName + " " + ChineseNumberFormatter.formatCount(totalTalveDex);
        totalTalveDexView.setText(text);

        setItemVisible(totalTalveDexView, item);
    }


    /**
     * Needs a type-4 item for its label and visibility. If none has been cached, it builds a
     * visible default named "点赞" and caches it, so later calls and updateCoreData share that
     * entry.
     */
    public void setTotalTalveDex(long count) {

        CoreServiceItem item = itemMap.get(4);
        if (item == null) {
            adapter.getLogger().i("CoreDataManager", "updateTotalTalveDex talveDexItem == null");
            item = new CoreServiceItem();
            item.visible = true;
            item.itemName = "点赞";
            item.itemValue = totalTalveDex;
            item.itemType = 4;
            itemMap.put(4, item);
        }

        // Same max rule as updateTotalTalveDex. The stored item's itemValue is not updated here.
        if (count > totalTalveDex) {
            totalTalveDex = count;
        }

        CoreServiceItem talveDexItem = item;
        String nowText = talveDexItem.itemName + " " + ChineseNumberFormatter.formatCount(totalTalveDex);
        totalTalveDexView.setText(nowText);

        setItemVisible(totalTalveDexView, item);
    }


    /**
     * GONE rather than INVISIBLE, so a hidden item gives up its layout space.
     */
    public final void setItemVisible(View view, CoreServiceItem item) {
        adapter.getLogger().i("CoreDataManager", "setCoreDataItemVisible = " + item.visible);
        if (item.visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            adapter.getLogger().i("CoreDataManager", item.itemName + "updateTotalUV View.GONE");
            view.setVisibility(View.GONE);
        }
    }

    public void release() {

    }
}
