/*
 * Supplies a list of ListItemModel entries to an Android list view, building one option row per
 * position that shows the entry's icon and label. Each row gets an OptionClickListener bound to
 * this adapter and its position. That listener reads the adapter's listener and items through the
 * static accessors only when clicked, so both can be set or replaced after the rows exist.
 */
package e.n.e.res.option;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.listitem.ListItemListener;
import app.listitem.ListItemModel;
import e.n.e.res.LayoutIds;
import e.n.e.res.ViewIds;
import app.report.click.ClickReporter;

import java.util.ArrayList;

/** 选项列表适配器 */
public class OptionAdapter extends BaseAdapter {
   public ArrayList<ListItemModel> items = new ArrayList<>();
   public ListItemListener listener;
   public Context context;
   public OptionAdapter(Context context) {
      this.context = context;
   }

   // 供点击监听器读取监听器与数据
   public static ListItemListener getListener(OptionAdapter adapter) { return adapter.listener; }
   /**
    * Returns the raw ArrayList type, so callers must cast each element back to ListItemModel.
    */
   public static ArrayList getItems(OptionAdapter adapter) { return adapter.items; }

   @Override public int getCount()  {return items.size();}
   @Override public Object getItem(int position) { return items.get(position); }
   @Override public long getItemId(int position) { return position; }

   @Override
   public View getView(final int position, View convertView, ViewGroup parent) {
      // A new row is inflated on every call instead of reusing convertView, which is only handed
      // on to the reporter below.
      final View v = View.inflate(context, LayoutIds.layout_opt_item, null);
      ((ImageView) v.findViewById(ViewIds.item_icon )).setImageDrawable(items.get(position).icon);
      ((TextView)  v.findViewById(ViewIds.item_wording)).setText(items.get(position).label);
      v.setOnClickListener(new OptionClickListener(this, position));
      ClickReporter.instance().reportItem(position, convertView, parent, getItemId(position));
      return v;
   }
}
