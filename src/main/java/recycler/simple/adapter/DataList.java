/*
 * Holds a list's rows as three ArrayLists of SimpleItem (headers, items and footers) and maps one
 * flat adapter position onto them in that order: headers first, then items, then footers. The
 * mutating methods turn each SimpleModel into its SimpleItem through createItem() and throw unless
 * they run on the main thread; the read methods do no thread check. Footers count only once the
 * item list has reached footerThreshold entries.
 */
package recycler.simple.adapter;

import android.os.Looper;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import java.util.ArrayList;
import java.util.List;

public final class DataList {
  public ArrayList<SimpleItem> headers = new ArrayList<>();
  public ArrayList<SimpleItem> footers = new ArrayList<>();
  public ArrayList<SimpleItem> items = new ArrayList<>();

  /**
   * Item Models
   */
  public ArrayList<SimpleItem> getItems() {
    return items;
  }

  public DataList addItem(SimpleModel model) {
    checkMainThread();
    addModel(items, model);
    return this;
  }


  public int itemCount() {
    return items.size();
  }

  public int footerCount() {
    // Footers stay hidden until there are enough items. With footerThreshold 5 and 3 items this
    // returns 0; with 5 items it returns footers.size(). The default threshold of 0 always shows
    // them.
    return items.size() >= footerThreshold ? footers.size() : 0;
  }

  public int headerCount() {
    return headers.size();
  }

  /**
   * @return 总数据数量(item + footer + header)
   */
  public int totalCount() {
    return headerCount() + itemCount() + footerCount();
  }

  public DataList clearItems() {
    checkMainThread();
    this.items.clear();
    return this;
  }

  public boolean isFooterPosition(int position) {
    return footerCount() > 0 && position >= headerCount() + itemCount() && position < headerCount() + itemCount() + footerCount();
  }

  public boolean isHeaderPosition(int position) {
    return headerCount() > 0 && position < headerCount() && position >= 0;
  }

  public DataList addAll(List<? extends SimpleModel> rows) {
    checkMainThread();
    // -1 makes insertItems append at the end.
    int startPos = -1;
    return insertItems(startPos, rows);
  }

  public DataList insertItems(int position, List<? extends SimpleModel> rows) {
    checkMainThread();
    if (rows == null || rows.isEmpty()) {
      return this;
    }
    ArrayList<SimpleItem> extraItems = new ArrayList<>();
    for (SimpleModel model : rows) {
      if (model == null) {
        continue;
      }
      SimpleItem item = model.createItem();
      if (item != null) {
        extraItems.add(item);
      }
    }

    // Any negative position appends, and 0 to items.size() inserts before that index, while a
    // larger position adds nothing. Null models and models whose createItem() returns null are
    // skipped, so fewer items than rows may be added.
    if (position <= -1) {
      items.addAll(extraItems);
    } else if (position <= this.items.size()) {
      items.addAll(position, extraItems);
    }
    return this;
  }

  public final boolean addModel(List<SimpleItem> pool, SimpleModel model) {
    checkMainThread();
    if (model == null) {
      return false;
    }
    SimpleItem item = model.createItem();
    if (item != null) {
      pool.add(item);
    }
    // Returns true even when createItem() returned null and nothing was added; only a null model
    // gives false.
    return true;
  }

  public SimpleItem getItem(int pos) {
    SimpleItem item = null;
    // With 2 headers, 3 items and 1 footer, position 3 is items[1], position 1 is headers[1] and
    // position 5 is footers[0]. Any other position gives null, including footers below the
    // threshold.
    if (pos >= headerCount() && pos < headerCount() + itemCount()) {
      //items
      item = items.get(pos - headerCount());
    } else if (headerCount() > 0 && pos >= 0 && pos < headerCount()) {
      //header
      item = headers.get(pos);
    } else if (footerCount() > 0 && pos >= headerCount() + itemCount() && pos < headerCount() + itemCount() + footerCount()) {
      //footer
      item = footers.get(pos - headerCount() - itemCount());
    }

    return item;
  }

  public int footerThreshold;

  public final void checkMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new RuntimeException("you must append or remote data on main thread");
    }
  }

}
