/*
 * Handles a tap on one option row: it reports the click, then, if the adapter has a listener,
 * passes that listener the row position and the item at that position.
 */
package e.n.e.res.option;

import android.view.View;

import app.listitem.ListItemModel;
import app.report.click.ClickReporter;

/** 点击事件监听器 */
public class OptionClickListener implements View.OnClickListener {
   public final OptionAdapter adapter;
   public final int position;

   public OptionClickListener(OptionAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void onClick(View v) {
      final ClickReporter r = ClickReporter.instance();
      r.reportClick(v);
      // The item is looked up at click time, so it reflects whatever the adapter's list holds at
      // this index when the tap happens.
      if (OptionAdapter.getListener(adapter) != null) {
         OptionAdapter.getListener(adapter).onSelect( position, (ListItemModel) OptionAdapter.getItems(adapter).get(position) );

      }
   }
}
