/*
 * Adapter for the effect tab strip: it keeps its own copy of the tab names, binds each row's text
 * and position, and gives the row equal to selectedTab a different text colour. Every row holder
 * gets the tab listener when it is created, and TabClickListener reports the clicked name and
 * position back through it. setTabNames and setSelectedTab both redraw the whole strip.
 */
package app.beauty.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.LayoutIds;
import app.ui.resources.ViewIds;
import app.report.click.ClickReporter;

import java.util.ArrayList;
import java.util.List;

public class EffectTabAdapter extends RecyclerView.Adapter {
  public Context context;
  public List<String> tabNames = new ArrayList();
  /**
   * Defaults to 0, so the first row is highlighted until setSelectedTab is called.
   */
  public int selectedTab;
  public EffectTabAdapter.TabSelectListener tabSelectListener;

  public EffectTabAdapter(Context context) {
    this.context = context;
  }

  public void setTabSelectListener(EffectTabAdapter.TabSelectListener listener) {
    this.tabSelectListener = listener;
  }

  @Override
  public int getItemCount() {
    return this.tabNames.size();
  }

  /**
   * The position is stored on each bind so that a recycled row reports its current index when
   * clicked.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
    EffectTabAdapter.TabViewHolder tabHolder = (EffectTabAdapter.TabViewHolder)holder;
    tabHolder.setTabName(this.tabNames.get(index));
    tabHolder.setTabIndex(index);
    if (index == this.selectedTab) {
      tabHolder.setSelectedState(true);
    } else {
      tabHolder.setSelectedState(false);
    }

    ClickReporter.getInstance().onBindViewHolder(holder, index, this.getItemId(index));
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // The listener is captured at creation, so setTabSelectListener must be called before rows are
    // built; later calls do not reach existing holders.
    View view = LayoutInflater.from(this.context).inflate(LayoutIds.effect_tab_layout, parent, false);
    return new EffectTabAdapter.TabViewHolder(view, this.tabSelectListener);
  }

  public void setTabNames(List<String> names) {
    // The names are copied into the adapter's own list, so later changes to the caller's list show
    // only after another call.
    this.tabNames.clear();
    this.tabNames.addAll(names);
    this.notifyDataSetChanged();
  }

  public void setSelectedTab(int index) {
    this.selectedTab = index;
    this.notifyDataSetChanged();
  }

  public interface TabSelectListener {
    void onTabSelected(String tabName, int tabIndex);
  }

  public static class TabViewHolder extends RecyclerView.ViewHolder {
    public TextView tabNameView;
    public int tabIndex;
    public EffectTabAdapter.TabSelectListener tabListener;

    public final void bindViews(View itemView) {
      this.tabNameView = (TextView)itemView.findViewById(ViewIds.tv_tab_name);
      this.tabNameView.setOnClickListener(new TabClickListener(this));
    }

    public TabViewHolder(@NonNull View itemView, EffectTabAdapter.TabSelectListener listener) {
      super(itemView);
      this.tabListener = listener;
      this.bindViews(itemView);
    }

    public void setSelectedState(boolean selected) {
      if (selected) {
        // Two fixed colours: one for the selected row, one for all others.
        this.tabNameView.setTextColor(-32465);
      } else {
        this.tabNameView.setTextColor(1895825407);
      }

    }

    public void setTabName(String name) {
      this.tabNameView.setText(name);
    }

    public void setTabIndex(int index) {
      this.tabIndex = index;
    }

    public static EffectTabAdapter.TabSelectListener tabListenerOf(EffectTabAdapter.TabViewHolder holder) {
      return holder.tabListener;
    }

    public static TextView tabNameViewOf(EffectTabAdapter.TabViewHolder holder) {
      return holder.tabNameView;
    }

    public static int tabIndexOf(EffectTabAdapter.TabViewHolder holder) {
      return holder.tabIndex;
    }
  }
}
