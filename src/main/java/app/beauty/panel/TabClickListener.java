/*
 * Handles a click on one tab row: it reports the click, then passes the row's shown text and
 * stored index to the holder's listener, doing nothing more when there is none.
 */
package app.beauty.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class TabClickListener implements View.OnClickListener {
  public final EffectTabAdapter.TabViewHolder holder;

  public TabClickListener(EffectTabAdapter.TabViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    ClickReporter.getInstance().onViewClicked(view);
    if (EffectTabAdapter.TabViewHolder.tabListenerOf(holder) != null) {
      EffectTabAdapter.TabViewHolder.tabListenerOf(holder).onTabSelected(
          EffectTabAdapter.TabViewHolder.tabNameViewOf(holder).getText().toString(),
          EffectTabAdapter.TabViewHolder.tabIndexOf(holder));
    }

  }
}
