/*
 * Tells a GridLayoutManager how many columns each adapter position takes: positions the adapter
 * reports as full span fill the whole row, and all others take one span.
 */
package recycler.simple.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

  public final SimpleAdapter adapter;
  public final GridLayoutManager layoutManager;

  public GridSpanSizeLookup(SimpleAdapter adapter, GridLayoutManager layoutManager) {
    this.adapter = adapter;
    this.layoutManager = layoutManager;
  }

  @Override
  public int getSpanSize(int position) {
    if (adapter.isFullSpan(position)) {
      return layoutManager.getSpanCount();
    }
    return 1;
  }
}
