/*
 * Drives a RecyclerView from a DataList: the view type, creation, binding and span of each
 * position are delegated to the SimpleItem at that position, and the adapter fills in each item's
 * neighbour context before it binds. Item ids are the positions themselves, which lets the attach
 * and detach callbacks look the item up again from holder.getItemId(). Binding, showing and hiding
 * are also reported to ClickReporter and to PagerConfig's adapter when one is set, and Grid and
 * StaggeredGrid layouts get full-span handling from the items.
 */
package recycler.simple.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.report.click.ClickReporter;
import app.core.AppContext;
import app.trace.Trace;
import app.pager.config.PagerConfig;
import exposure.tag.ExposureTag;

import java.util.Collections;
import java.util.List;

public class SimpleAdapter extends RecyclerView.Adapter implements ExposureTag {

  public RecyclerView recyclerView;

  /**
   * 数据
   */
  public DataList items;
  /**
   * 基础控件
   */
  public LayoutInflater inflater;

  public ItemClickListener itemClickListener;
  public ItemEventListener itemEventListener;


  public boolean inBinding;


  /**
   * 基本的数据、视图初始化，基本的优化
   *
   * @param recyclerView
   * @param items
   */
  public SimpleAdapter(RecyclerView recyclerView, DataList items) {
    this.recyclerView = recyclerView;
    if (items != null) {
      setItems(items);
    }
    inflater = LayoutInflater.from(this.recyclerView.getContext());
    // The layout manager must be set on the RecyclerView before this adapter is built; otherwise
    // this throws after items and inflater have already been assigned.
    if (this.recyclerView.getLayoutManager() == null) {
      throw new IllegalArgumentException("Please set layout manager for recycle view");
    }

    this.recyclerView.setHasFixedSize(true);
    this.recyclerView.setItemViewCacheSize(16);
    this.recyclerView.setDrawingCacheEnabled(true);
    this.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

    // Called in the constructor because RecyclerView refuses to change stable ids once the adapter
    // has observers; the ids are positions, see getItemId.
    setHasStableIds(true);

    if (PagerConfig.getAdapter() != null) {
      PagerConfig.getAdapter().onListShown(this.recyclerView, this);
    }
  }


  /**
   * A null argument keeps the current data, so items becomes null only if the constructor received
   * null.
   */
  public final void setItems(DataList data) {
    if (data != null) {
      items = data;
    }
  }


  /**
   * Replaces the data and asks for a full rebind; null is ignored without a notify.
   */
  public void updateItems(DataList items) {
    if (items != null) {
      setItems(items);
      notifyDataSetChanged();
    }
  }

  public final boolean isHeader(int position) {
    return items != null && items.isHeaderPosition(position);
  }

  public final boolean isFooter(int position) {
    return items != null && items.isFooterPosition(position);
  }

  public final boolean isNextItemFooter(int position) {
    int nextPos = position + 1;
    return isFooter(nextPos);
  }

  public final boolean isPreItemHeader(int position) {
    int prePos = position - 1;
    return isHeader(prePos);
  }

  /**
   * Model的包装
   *
   * @param pos 位置
   * @return {@link SimpleItem}
   */
  public SimpleItem getItem(int pos) {
    SimpleItem item = null;
    if (items != null && pos >= 0 && pos < items.totalCount()) {
      item = items.getItem(pos);
    }
    return item;
  }

  /**
   * 总条目数量
   *
   * @return 条目数量
   */
  @Override
  public int getItemCount() {
    return items != null ? items.totalCount() : 0;
  }

  /**
   * Set by getItemViewType and read by onCreateViewHolder, which relies on RecyclerView asking for
   * a position's view type just before it creates the holder.
   */
  public int position;

  @Override
  public int getItemViewType(int position) {
    this.position = position;
    if (items != null && position >= 0 && position < items.totalCount()) {
      SimpleItem item = items.getItem(position);
      if (item != null) {
        return item.getViewType();
      }
    }
    // 2048 is returned for positions outside the data or positions holding a null item.
    return 2048;
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the stable id; onViewAttachedToWindow and onViewDetachedFromWindow
    // cast it back to an int position.
    return position;
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    configureSpanLookup(recyclerView);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // inBinding is true only for binds that come through this method, so items see mShadowMaking
    // true here and false when RecyclerView calls the payload overload directly.
    inBinding = true;
    onBindViewHolder(holder, position, Collections.emptyList());
    inBinding = false;

    ClickReporter.instance().reportBind(holder, position, getItemId(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (AppContext.isDebug()) {
      Trace.beginTrace("event_create_view", String.valueOf(hashCode()) + '_' + position, null);
    }

    SimpleItem item = getItem(position);
    String errorMsg = "";

    if (item == null) {
      errorMsg = "Item in pos " + position + " is null";
    } else {
      if (item.getViewType() != viewType) {
        errorMsg = "Item in pos " + position + " type: " + item.getViewType() + ", need type: " + viewType;
        item = null;
      }
    }

    // A missing item, or one whose type differs from the requested viewType, falls back to a plain
    // AdapterViewHolder wrapping parent after the reason is traced.
    if (item == null) {
      Trace.traceIllegal("event_create_view", String.valueOf(hashCode()) + '_' + position, errorMsg);
      return new AdapterViewHolder(this, parent);
    }

    if (AppContext.isDebug()) {
      Trace.endTrace("event_create_view", String.valueOf(hashCode()) + '_' + position, null);
    }
    return item.onCreateHolder(parent, inflater);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    int pos = (int) holder.getItemId();
    SimpleItem item = null;
    if (items != null && pos >= 0 && pos < items.totalCount()) {
      item = items.getItem(pos);
      if (item != null) {
        item.attached(holder);
        if (PagerConfig.getAdapter() != null) {
          PagerConfig.getAdapter().onItemShownWithData(recyclerView, holder, item);
        }
      }
    }

    applyFullSpan(holder);
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    int pos = (int) holder.getItemId();
    SimpleItem item = null;
    int holderViewType = holder.getItemViewType();
    if (items != null && pos >= 0 && pos < items.totalCount()) {
      item = items.getItem(pos);
      // The item now at this position may have a different view type than the holder, so
      // detached() runs only when the types match.
      if (item != null && item.getViewType() == holderViewType) {
        item.detached(holder);
        if (PagerConfig.getAdapter() != null) {
          PagerConfig.getAdapter().onItemHiddenWithData(recyclerView, holder, item);
        }
      }
    }
  }

  public DataList getItems() {
    return items;
  }

  public boolean isFullSpan(int position) {
    SimpleItem item;
    if (items != null && position >= 0 && position < items.totalCount()) {
      item = items.getItem(position);
      if (item != null) {
        return item.isFullSpanViewType();
      }
    }
    // Out-of-range positions and null items count as full span.
    return true;
  }

  public void applyFullSpan(RecyclerView.ViewHolder holder) {
    ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
      // This only switches full span on. setLayoutParams is skipped when full span is already set,
      // which avoids another layout request.
      if (isFullSpan(holder.getLayoutPosition())) {
        StaggeredGridLayoutManager.LayoutParams _lp = (StaggeredGridLayoutManager.LayoutParams) lp;
        if (!_lp.isFullSpan()) {
          _lp.setFullSpan(true);
          holder.itemView.setLayoutParams(_lp);
        }
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPos, List payloads) {
    SimpleItem item = null;
    if (items != null && mPos >= 0 && mPos < items.totalCount()) {
      item = items.getItem(mPos);
      if (item != null) {
        if (AppContext.isDebug()) {
          Trace.beginTrace("event_bind_view", item.getClass().getSimpleName() + '_' + String.valueOf(hashCode()) + '_' + mPos, null);
        }
        //Setting
        item.setPos(mPos);
        //Reset properties
        item.mIsFirst = (mPos == 0);
        // First, last and count are measured over the whole adapter, headers and footers included:
        // with 5 rows, position 4 gets mIsLast true and mDataCount 5.
        item.mIsLast = (mPos == getItemCount() - 1);
        item.mDataCount = getItemCount();
        // For position 0 the previous type is 2048, and for the last row the next type is 2048,
        // because those neighbours are out of range. These calls also overwrite the position
        // field.
        item.mPreType = getItemViewType(mPos - 1);
        item.mNextType = getItemViewType(mPos + 1);
        item.mIsPreItemHeader = isPreItemHeader(mPos);
        item.mIsNextItemFooter = isNextItemFooter(mPos);
        item.mShadowMaking = inBinding;

        //click Listener
        if (itemClickListener != null) {
          // Listeners are rebound on every bind because holders and positions change as rows are
          // recycled.
          item.mSimpleClickListener.bind(itemClickListener, holder, mPos);
        }
        if (itemEventListener != null) {
          item.mSimpleEventListener.bind(itemEventListener, holder, mPos);
        }
        //Model
        holder.itemView.setTag(item.mModel);

        item.onBindViewHolder(holder, mPos, payloads);
        if (PagerConfig.getAdapter() != null) {
          PagerConfig.getAdapter().onItemShown(recyclerView, holder, mPos);
          PagerConfig.getAdapter().onItemHidden(recyclerView, holder, mPos);
        }
        if (AppContext.isDebug()) {
          Trace.endTrace("event_bind_view", item.getClass().getSimpleName() + '_' + String.valueOf(hashCode()) + '_' + mPos, null);
        }
      }
    }
    // Reported even when there is no item at mPos.
    ClickReporter.instance().reportBindWithPayloads(holder, mPos, payloads, getItemId(mPos));
  }

  public void configureSpanLookup(RecyclerView rv) {
    RecyclerView.LayoutManager lm = rv.getLayoutManager();
    // Only GridLayoutManager needs a span lookup; StaggeredGrid layouts are handled per holder in
    // applyFullSpan.
    if (lm instanceof GridLayoutManager) {
      GridLayoutManager glm = (GridLayoutManager) lm;
      glm.setSpanSizeLookup(new GridSpanSizeLookup(this, glm));
    }
  }

  public SimpleAdapter setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
    return this;
  }

  public SimpleAdapter setItemEventListener(ItemEventListener eventListener) {
    this.itemEventListener = eventListener;
    return this;
  }

  public interface ItemEventListener {
    void onEvent(RecyclerView.ViewHolder holder, int position, int viewId, Object event);
  }

  /**
   * A class with empty bodies rather than an interface, so a caller can override just onClick or
   * just onLongClick.
   */
  public static class ItemClickListener {
    public void onClick(RecyclerView.ViewHolder holder, int position, int viewId) {}

    public void onLongClick(RecyclerView.ViewHolder holder, int position, int viewId) {}
  }

}
