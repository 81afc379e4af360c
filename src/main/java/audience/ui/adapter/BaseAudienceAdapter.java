/*
 * Holds the shared state of both audience adapters. This is the item list, the image loader, one
 * static set of avatar display options and a map from positions 0 to 2 to rank badge drawables.
 */
package audience.ui.adapter;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import app.image2.ImageLoader;
import room.audience.ui.AudienceInfo;
import welnotro.res.DrawableResources;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public abstract class BaseAudienceAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>{

    public final ImageLoader imageLoader;
    /**
     * A LinkedList, so each items.get(position) in the bind and click code walks the list.
     */
    public final List<AudienceInfo> items = new LinkedList<>();

    /**
     * Built once per process. It caches in memory and on disk, decodes as RGB_565, uses the
     * default head image while loading, as a stub and when empty, and fades in over 200 ms.
     */
    public static final DisplayOptions displayOptions;
    static {
        final DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(true);
        builder.setBitmapConfig(Bitmap.Config.RGB_565);
        builder.setLoadingResId(DrawableResources.ilive_default_head_img);
        builder.setStubResId(DrawableResources.ilive_default_head_img);
        builder.setEmptyResId(DrawableResources.ilive_default_head_img);
        builder.setDisplayer(new FadeInDisplayer(200));
        displayOptions = builder.build();
    }

    /**
     * Only keys 0, 1 and 2 are present, so get returns null for any other position.
     */
    public HashMap<Integer, Integer> topRankIcons = new HashMap<Integer, Integer>() {
        {
            put(0, DrawableResources.top1);
            put(1, DrawableResources.top2);
            put(2, DrawableResources.top3);
        }
    };

    public BaseAudienceAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public List<AudienceInfo> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does not notify the adapter, so the caller must trigger a refresh after replacing items.
     */
    public void replaceItems(List<AudienceInfo> newItems) {
        items.clear();
        items.addAll(newItems);
    }
}
