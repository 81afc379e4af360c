package recycler.simple.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有 Adapter 引用的 ViewHolder
 *
 * 在 onCreateViewHolder() 中找不到对应条目时返回此 {@link RecyclerView.ViewHolder}
 *
 */
public class AdapterViewHolder extends RecyclerView.ViewHolder {

  public final SimpleAdapter adapter;

  public AdapterViewHolder(SimpleAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
  }
}
