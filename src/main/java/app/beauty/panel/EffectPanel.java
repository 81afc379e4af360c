/*
 * Builds and drives an effect picker: it inflates a layout with a tab strip, an item list, a seek
 * bar, a "none" button, a compare button and an AI beauty toggle, and forwards the user's picks to
 * the RoomAdminHost that applies effects. Data comes in through setItems (one flat list, tabs
 * hidden) or setItemsByTab (tab names from map keys), and both end in setupItemsList, which builds
 * the item adapter and calls refreshSelection. A tap on an item goes to applyItem, which fetches
 * items still in the initial download state and applies the rest, and refreshSelection then syncs
 * selectedItem, the top bar and the seek bar. setEffectManager, setLayoutAndHeight and
 * setHideAiBeauty must run before items are set, because the setup reads them once.
 */
package app.beauty.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;

import app.common.DisplayUtils;
import app.common.TaskScheduler;
import e.n.e.dialog.DialogFactory;
import app.ui.resources.EffectResources;
import app.ui.resources.LayoutIds;
import app.ui.resources.StringIds;
import app.ui.resources.ViewIds;
import room.admin.ui.contract.RoomAdminHost;
import app.report.click.ClickReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.libpag.PAGView;

/**
 * The panel is its own seek bar listener (set in initViews), so the three SeekBar callbacks are
 * the only route from slider moves to the effect host.
 */
public class EffectPanel implements SeekBar.OnSeekBarChangeListener {
  public View rootView;
  public RecyclerView tabsView;
  public RecyclerView itemsView;
  public TextView progressStartText;
  public TextView progressEndText;
  public SeekBar progressBar;
  public ImageView comparisonImage;
  public ConstraintLayout topLayout;
  public TextView progressText;
  public LinearLayout checkLayout;
  public ImageView checkTipsImage;
  public TextView checkTipsText;
  public ImageView noneImage;
  public Context context;
  /**
   * The list the item adapter currently shows; replaced by loadItems, selectTab and setItems, and
   * the only list findItemById and resetItemProgress look at.
   */
  public List<EffectProcessItem> items = new ArrayList();
  /**
   * Follows the iteration order of the map given to setItemsByTab and may hold fewer names than
   * itemsByTab has keys.
   */
  public List<String> tabNames = new ArrayList();
  public Map<String, List<EffectProcessItem>> itemsByTab = new HashMap();
  public EffectAdapter itemAdapter;
  public EffectTabAdapter tabAdapter;
  /**
   * The item the slider edits; it can belong to a tab other than the one shown.
   */
  public EffectProcessItem selectedItem;
  /**
   * Starts at 0, so selectTab with index 0 does nothing until another tab has been chosen.
   */
  public int selectedTabIndex = 0;
  /**
   * 1 gives a four-column grid in setupItemsList; any other value gives a horizontal list.
   */
  public int layoutMode = 0;
  /**
   * Zero or less keeps the height from the layout file.
   */
  public int itemsHeight = 0;
  public boolean tipsShown = false;
  /**
   * Read only by getSelectedTabIndex; an empty name resolves to index 0.
   */
  public String selectedTab = "";
  // Set while the progress maximum changes so that onProgressChanged ignores it
  public boolean updatingProgressMax = false;
  /**
   * Set from canProcess in refreshSelection and read from outside through isEnabled; it keeps its
   * last value while no effect manager is set.
   */
  public boolean enabled = true;
  public RelativeLayout aiBeautyLayout;
  public PAGView pagView;
  public CheckBox aiBeautyCheckBox;
  /**
   * Read only inside setItemsByTab, so it has to be set before the tabs are built.
   */
  public boolean hideAiBeauty = false;
  public RoomAdminHost effectManager;
  public PanelReadyListener panelReadyListener;
  public EffectTabAdapter.TabSelectListener tabSelectListener;
  public ResetListener resetListener;
  public ItemSelectListener itemListener;
  /**
   * Created in the field initializer, which runs before the constructor body, so it is non-null
   * when initViews installs it on the seek bar.
   */
  public View.OnTouchListener touchListener = new BeautyDisabledTouchListener(this);

  /**
   * Views and listeners exist after this, but the item and tab adapters are made only by setItems
   * or setItemsByTab; methods that use itemAdapter need one of those first.
   */
  public EffectPanel(Context context) {
    this.context = context;
    this.initViews(context);
  }

  public void setupPag() {
    this.pagView.setPath("assets://anim_aibeauty.pag");
    this.pagView.setRepeatCount(0);
    this.pagView.addListener(new AnimationStopListener(this));
  }

  public void bindCheckLayoutClick() {
    this.checkLayout.setOnClickListener(new ConfirmClickListener(this));
  }

  public void bindCheckChange() {
    // CompoundButton calls this only when the checked state actually changes, so the setChecked
    // call in selectTab can trigger it too; it relies on selectedItem being the AI beauty item,
    // re-applies it with progress 0 and passes true to setDownloaded.
    this.aiBeautyCheckBox.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
      ClickReporter.getInstance().onCheckedChanged(button, checked);
      if (this.selectedItem.checked != checked) {
        this.selectedItem.checked = checked;
      }

      this.effectManager.updateItem(this.selectedItem, 0);
      this.effectManager.getEffectRepository().setDownloaded(this.selectedItem.id, this.selectedItem.type, true);
    });
  }

  /**
   * Clears the selected flag on every item of every tab, including tabs hidden from the strip; an
   * empty or null map does nothing.
   */
  public final void deselectAllItems() {
    if (this.itemsByTab != null && !this.itemsByTab.isEmpty()) {
      Iterator<Map.Entry<String, List<EffectProcessItem>>> iterator = this.itemsByTab.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry<String, List<EffectProcessItem>> entry = iterator.next();
        List<EffectProcessItem> tabItems = entry.getValue();
        Iterator<EffectProcessItem> itemIterator = tabItems.iterator();

        while (itemIterator.hasNext()) {
          EffectProcessItem item = itemIterator.next();
          item.setSelected(false);
        }
      }
    }
  }

  /**
   * Clears the adapter (-1 means no position), tells the reset listener and shows the "none
   * selected" icon; the selectedItem field itself keeps pointing at the old item.
   */
  public final void resetSelection() {
    if (this.selectedItem != null) {
      this.selectedItem.setSelected(false);
    }

    this.itemAdapter.setSelectedPosition(-1);
    this.itemAdapter.deselectAll();
    if (this.resetListener != null) {
      this.resetListener.onReset();
    }

    this.noneImage.setImageResource(EffectResources.icon_none_select);
    this.deselectAllItems();
  }

  /**
   * The context is cast to FragmentActivity to reach the fragment manager, so the panel must be
   * built with an activity context; the dialog has an empty title and tag.
   */
  public final void confirmReset(EffectProcessItem item, int index) {
    DialogFactory.createConfirmDialog(
        this.context,
        "",
        this.context.getString(StringIds.reset_beauty_dialog_content),
        this.context.getString(StringIds.dialog_no),
        this.context.getString(StringIds.dialog_ok),
        new ApplyEffectDialogListener(this, item, index),
        new ResetEffectDialogListener(this)
    ).show(((FragmentActivity)this.context).getSupportFragmentManager(), "");
  }

  /**
   * Passing true to refreshSelection syncs the top bar with the adapter's current selection
   * without ever opening the reset dialog.
   */
  public final void loadItems(String tabName) {
    this.items = this.itemsByTab.get(tabName);
    this.itemAdapter.setItems(this.items);
    this.scheduleDelayedUpdate();
    this.refreshSelection(true, 0);
  }

  /**
   * Both loadItems and setupItemsList call this, so setting tabbed items posts the runnable twice.
   */
  public final void scheduleDelayedUpdate() {
    TaskScheduler.postDelayed(new ScrollToSelectedRunnable(this), 500L);
  }

  /**
   * Does nothing unless the "none" item is in the current list and has the cosmetic type.
   */
  public void selectNoneItem() {
    EffectProcessItem item = this.findItemById(EffectProcessItem.ItemId.ITEM_ID_NONE.toString());
    if (item != null && item.type == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC) {
      this.applyItem(item, this.items.indexOf(item));
    }

  }

  /**
   * Looks at every tab, not just the shown list, and returns true on the first item whose
   * isApplied is true; refreshSelection uses it to pick the "none" icon.
   */
  public final boolean hasDownloadedItem() {
    if (this.itemsByTab != null && !this.itemsByTab.isEmpty()) {
      Iterator<Map.Entry<String, List<EffectProcessItem>>> iterator = this.itemsByTab.entrySet().iterator();

      while (iterator.hasNext()) {
        Map.Entry<String, List<EffectProcessItem>> entry = iterator.next();
        List<EffectProcessItem> tabItems = entry.getValue();
        Iterator<EffectProcessItem> itemIterator = tabItems.iterator();

        while (itemIterator.hasNext()) {
          EffectProcessItem item = itemIterator.next();
          if (item.isApplied()) {
            return true;
          }
        }
      }
    }

    return false;
  }

  /**
   * Cosmetic items switch the host to scene 0 and filters to scene 1; other types leave the scene
   * as it was.
   */
  public final void applyItem(EffectProcessItem item, int position) {
    if (item.type == EffectProcessItem.EffectType.ITEM_TYPE_COSMETIC) {
      this.effectManager.setEffectScene(0);
    } else if (item.type == EffectProcessItem.EffectType.ITEM_TYPE_FILTER) {
      this.effectManager.setEffectScene(1);
    }

    // An item not yet downloaded is only fetched here; the fetch result goes to
    // onItemDownloadChanged, which applies it later. The context is cast to LifecycleOwner for the
    // observer.
    if (item.downloadStatus == EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_INIT) {
      this.effectManager.getEffectFetcher().fetch(item).observe((LifecycleOwner)this.context, this::onItemDownloadChanged);
    } else if (this.effectManager != null) {
      if (item.type == EffectProcessItem.EffectType.ITEM_TYPE_BODY) {
        // Body effects need the controller's body type enabled before the item is applied.
        this.effectManager.getEffectController().enable(EffectProcessItem.EffectType.ITEM_TYPE_BODY);
      }

      this.effectManager.updateItem(item, 0);
      if (this.itemListener != null) {
        this.itemListener.onItemSelected(item);
      }
    }

    // The previous item's holder is unmarked and false passed to setDownloaded for it before the
    // new item is marked, so two holders never stay marked by this call.
    if (this.selectedItem != null) {
      this.itemAdapter.setHolderSelected(this.selectedItem.id, "" + this.selectedItem.type, false);
      this.effectManager.getEffectRepository().setDownloaded(this.selectedItem.id, this.selectedItem.type, false);
    }

    this.itemAdapter.setHolderSelected(item.id, "" + item.type, true);
    // The old position is read before it is overwritten so that refreshSelection can hand it to
    // the reset dialog; for example, with position 3 selected and the reset item tapped at 0, the
    // adapter moves to 0 and confirmReset gets index 3.
    int lastPosition = this.itemAdapter.getSelectedPosition();
    this.itemAdapter.setSelectedPosition(position);
    this.refreshSelection(false, lastPosition);
  }

  /**
   * Reads the adapter's selection, not the item just tapped, and copies it into selectedItem and
   * the controls; skipConfirm true lets the reset item through without a dialog.
   */
  public final void refreshSelection(boolean skipConfirm, int lastIndex) {
    EffectProcessItem item = this.itemAdapter.getSelectedItem();
    if (item == null) {
      // With nothing selected anywhere, only the "none" icon changes.
      if (this.selectedItem == null) {
        this.noneImage.setImageResource(EffectResources.icon_none_select);
      }

    } else {
      // The previous item is unselected only when the types match, so a cosmetic choice keeps an
      // earlier filter choice flagged and the other way round.
      if (this.selectedItem != null && this.selectedItem.type == item.type) {
        this.selectedItem.setSelected(false);
      }

      // Choosing the reset item asks for confirmation first
      if (skipConfirm || !item.id.equals(EffectProcessItem.ItemId.ITEM_ID_RESET.value)) {
        this.selectedItem = item;
        this.selectedItem.setSelected(true);
        this.effectManager.getEffectRepository().setDownloaded(this.selectedItem.id, this.selectedItem.type, true);
        // The slider bar shows only for items with a non-empty id and progressVisible set.
        if (!TextUtils.isEmpty(this.selectedItem.id) && this.selectedItem.progressVisible) {
          this.topLayout.setVisibility(View.VISIBLE);
        } else {
          this.topLayout.setVisibility(View.GONE);
        }

        this.progressStartText.setText(this.selectedItem.minText);
        this.progressEndText.setText(this.selectedItem.maxText);
        // icon_none_select shows when no item in any tab is applied, skin_icon_none otherwise.
        if (!this.hasDownloadedItem()) {
          this.noneImage.setImageResource(EffectResources.icon_none_select);
        } else {
          this.noneImage.setImageResource(EffectResources.skin_icon_none);
        }

        // setMax clamps a larger current progress and fires onProgressChanged; without the flag
        // that clamped value would be written into the new item, e.g. old progress 80 with a new
        // max of 50 would store 50.
        this.updatingProgressMax = true;
        this.progressBar.setMax(this.selectedItem.maxProgress);
        this.updatingProgressMax = false;
        // If the value differs, this fires onProgressChanged, which re-applies the item when it is
        // downloaded.
        this.progressBar.setProgress(this.selectedItem.getProgress());
        if (this.effectManager != null) {
          // An item the host cannot process leaves the slider at half alpha; the touch listener
          // reads enabled through isEnabled.
          this.enabled = this.effectManager.canProcess(this.selectedItem);
          this.progressBar.setAlpha(this.enabled ? 1.0F : 0.5F);
        }

      } else {
        // selectedItem stays on the previous item while the dialog is open.
        this.confirmReset(item, lastIndex);
      }
    }
  }

  /**
   * Only items of the current list are reset, and each one is re-applied with progress 0 before
   * the controls are refreshed.
   */
  public final void resetItemProgress() {
    Iterator<EffectProcessItem> iterator = this.items.iterator();

    while (iterator.hasNext()) {
      EffectProcessItem item = iterator.next();
      item.resetProgress();
      if (this.effectManager != null) {
        this.effectManager.updateItem(item, 0);
      }
    }

    this.refreshSelection(true, 0);
  }

  /**
   * A new adapter is built on every call, so any earlier adapter selection is lost; when tabNames
   * is non-empty the first tab's list is loaded, otherwise items is used.
   */
  public final void setupItemsList() {
    if (this.layoutMode == 1) {
      GridLayoutManager gridManager = new GridLayoutManager(this.context, 4);
      this.itemsView.setLayoutManager(gridManager);
    } else {
      LinearLayoutManager linearManager = new LinearLayoutManager(this.context);
      linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      this.itemsView.setLayoutManager(linearManager);
    }

    this.applyItemsHeight();
    this.itemAdapter = new EffectAdapter(this.context, this.effectManager);
    this.itemAdapter.setItemSelectListener(new PanelItemSelectListener(this));
    this.itemsView.setAdapter(this.itemAdapter);
    if (this.tabNames != null && this.tabNames.size() > 0) {
      this.loadItems(this.tabNames.get(0));
    } else if (this.items != null) {
      this.itemAdapter.setItems(this.items);
    }

    this.scheduleDelayedUpdate();
    this.refreshSelection(true, 0);
  }

  /**
   * Gives the position of selectedTab in tabNames, or 0 when there are no tabs, the name is empty
   * or it is not found; with tabs A, B, C, "C" gives 2 and "X" gives 0.
   */
  public final int getSelectedTabIndex() {
    if (this.tabNames != null && this.tabNames.size() > 0 && !TextUtils.isEmpty(this.selectedTab)) {
      int index = this.tabNames.indexOf(this.selectedTab);
      return index >= 0 && index < this.tabNames.size() ? index : 0;
    } else {
      return 0;
    }
  }

  /**
   * Tab clicks go to a DownloadProgressListener, and a ResumeRunnable is posted 50 ms after the
   * strip is set up.
   */
  public final void setupTabsList() {
    this.tabAdapter = new EffectTabAdapter(this.context);
    this.tabAdapter.setTabSelectListener(new DownloadProgressListener(this));
    this.tabAdapter.setTabNames(this.tabNames);
    this.tabsView.setVisibility(View.VISIBLE);
    this.tabsView.setAdapter(this.tabAdapter);
    LinearLayoutManager manager = new LinearLayoutManager(this.context);
    this.tabsView.setLayoutManager(manager);
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    TaskScheduler.postDelayed(new ResumeRunnable(this), 50L);
  }

  /**
   * The cast requires the item list's parent in the layout to be a LinearLayout.
   */
  public final void applyItemsHeight() {
    if (this.itemsHeight > 0) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.itemsView.getLayoutParams();
      layoutParams.height = this.itemsHeight;
      this.itemsView.setLayoutParams(layoutParams);
    }

  }

  /**
   * Tablets get narrower side margins (guidelines at 6.4% and 95.7%) than phones (13% and 87%).
   */
  public void updateGuidelines() {
    Guideline leftGuideline = (Guideline)this.rootView.findViewById(ViewIds.top_left_guideline);
    Guideline rightGuideline = (Guideline)this.rootView.findViewById(ViewIds.top_right_guideline);
    if (DisplayUtils.isPad(this.context)) {
      leftGuideline.setGuidelinePercent(0.064F);
      rightGuideline.setGuidelinePercent(0.957F);
    } else {
      leftGuideline.setGuidelinePercent(0.13F);
      rightGuideline.setGuidelinePercent(0.87F);
    }

  }

  public void initViews(Context context) {
    // Inflated without a parent; the caller attaches the view returned by getRootView.
    this.rootView = LayoutInflater.from(context).inflate(LayoutIds.portrait_effect_dialog_layout, null);
    this.tabsView = (RecyclerView)this.rootView.findViewById(ViewIds.rv_effect_tabs);
    this.itemsView = (RecyclerView)this.rootView.findViewById(ViewIds.rv_effect_items);
    this.progressStartText = (TextView)this.rootView.findViewById(ViewIds.tv_progress_start);
    this.progressEndText = (TextView)this.rootView.findViewById(ViewIds.tv_progress_end);
    this.progressBar = (SeekBar)this.rootView.findViewById(ViewIds.sb_effect_progress);
    this.comparisonImage = (ImageView)this.rootView.findViewById(ViewIds.iv_filter_comparison);
    this.topLayout = (ConstraintLayout)this.rootView.findViewById(ViewIds.effect_top_layout);
    this.progressText = (TextView)this.rootView.findViewById(ViewIds.effect_progress_text);
    this.checkLayout = (LinearLayout)this.rootView.findViewById(ViewIds.effect_check_layout);
    this.checkTipsImage = (ImageView)this.rootView.findViewById(ViewIds.effect_check_tips_img);
    this.checkTipsText = (TextView)this.rootView.findViewById(ViewIds.effect_check_tips_text);
    this.noneImage = (ImageView)this.rootView.findViewById(ViewIds.iv_effect_none);
    this.aiBeautyLayout = (RelativeLayout)this.rootView.findViewById(ViewIds.ai_beauty_layout);
    this.pagView = (PAGView)this.rootView.findViewById(ViewIds.img_ai_beauty);
    this.aiBeautyCheckBox = (CheckBox)this.rootView.findViewById(ViewIds.ai_beauty_checkbox);
    // Listeners are bound only after every view has been looked up, since several of them touch
    // views other than their own.
    this.noneImage.setOnClickListener(new PanelActionClickListener(this));
    this.progressBar.setOnSeekBarChangeListener(this);
    this.progressBar.setOnTouchListener(this.touchListener);
    this.bindComparisonTouch();
    this.bindCheckLayoutClick();
    this.setupPag();
    this.bindCheckChange();
    this.updateGuidelines();
    this.tipsShown = false;
  }

  public void showCheckTips(String content, int imageRes) {
    this.checkTipsImage.setVisibility(View.VISIBLE);
    this.checkTipsText.setVisibility(View.VISIBLE);
    this.checkTipsText.setText(content);
    this.checkTipsImage.setImageResource(imageRes);
    this.tipsShown = true;
  }

  public void hideCheckTips() {
    this.checkTipsImage.setVisibility(View.GONE);
    this.checkTipsText.setVisibility(View.GONE);
    this.tipsShown = false;
  }

  public View getRootView() {
    return this.rootView;
  }

  public boolean isTipsShown() {
    return this.tipsShown;
  }

  public void setNoneVisible(boolean visible) {
    if (visible) {
      this.noneImage.setVisibility(View.VISIBLE);
    } else {
      this.noneImage.setVisibility(View.GONE);
    }

  }

  /**
   * setupItemsList prefers tabNames, so this list is shown only while no tab names have been set.
   */
  public void setItems(List<EffectProcessItem> items) {
    this.tabsView.setVisibility(View.GONE);
    this.items = items;
    this.setupItemsList();
  }

  /**
   * A null or empty map is ignored and leaves the previous tabs in place; the map is kept whole,
   * so hidden tabs still take part in deselectAllItems and hasDownloadedItem.
   */
  public void setItemsByTab(Map<String, List<EffectProcessItem>> tabItems) {
    if (tabItems != null && tabItems.size() > 0) {
      this.tabNames.clear();
      this.itemsByTab = tabItems;
      for (Map.Entry<String, List<EffectProcessItem>> entry : tabItems.entrySet()) {
        String tabName = entry.getKey();
        List<EffectProcessItem> tabItemList = entry.getValue();
        // The AI beauty tab is left out while it is hidden
        if (tabItemList != null && tabItemList.size() > 0
            && (tabItemList.get(0).type != EffectProcessItem.EffectType.ITEM_TYPE_AI_BEAUTY || !this.hideAiBeauty)) {
          this.tabNames.add(tabName);
        }
      }

      this.setupTabsList();
      this.setupItemsList();
    }
  }

  public void setHideAiBeauty(boolean hide) {
    this.hideAiBeauty = hide;
  }

  /**
   * Choosing the tab already selected is a no-op. The AI beauty tab replaces the item list with
   * the animation and checkbox, and the box is checked only if the item is checked and the host
   * reports a non-zero effect count.
   */
  public final void selectTab(String tabName, int tabIndex) {
    if (this.selectedTabIndex != tabIndex) {
      this.selectedTabIndex = tabIndex;
      this.items = this.itemsByTab.get(tabName);
      if (this.items.size() > 0 && this.items.get(0).type == EffectProcessItem.EffectType.ITEM_TYPE_AI_BEAUTY) {
        this.selectedItem = this.items.get(0);
        this.aiBeautyLayout.setVisibility(View.VISIBLE);
        this.itemsView.setVisibility(View.GONE);
        this.pagView.play();
        this.itemAdapter.setSelectedPosition(0);
        boolean checked = this.selectedItem.checked && this.effectManager.getEffectManager().getEffectCount(this.context) != 0;
        this.aiBeautyCheckBox.setChecked(checked);
        this.topLayout.setVisibility(View.GONE);
      } else {
        this.aiBeautyLayout.setVisibility(View.GONE);
        this.itemsView.setVisibility(View.VISIBLE);
        this.topLayout.setVisibility(View.VISIBLE);
        this.loadItems(tabName);
      }

      // Highlight and outside listener are updated only after the content has switched.
      this.tabAdapter.setSelectedTab(tabIndex);
      if (this.tabSelectListener != null) {
        this.tabSelectListener.onTabSelected(tabName, tabIndex);
      }

    }
  }

  public void setTabSelectListener(EffectTabAdapter.TabSelectListener listener) {
    this.tabSelectListener = listener;
  }

  public void setResetListener(ResetListener listener) {
    this.resetListener = listener;
  }

  public void setItemSelectListener(ItemSelectListener listener) {
    this.itemListener = listener;
  }

  /**
   * Read only by setupItemsList and applyItemsHeight, so call it before setting items.
   */
  public void setLayoutAndHeight(int layout, int height) {
    this.layoutMode = layout;
    this.itemsHeight = height;
  }

  public void setPanelReadyListener(PanelReadyListener listener) {
    this.panelReadyListener = listener;
  }

  public void setEffectManager(RoomAdminHost manager) {
    this.effectManager = manager;
  }

  public EffectProcessItem getSelectedItem() {
    return this.selectedItem;
  }

  public void setSelectedTab(String tabName) {
    this.selectedTab = tabName;
  }

  public void bindComparisonTouch() {
    this.comparisonImage.setOnTouchListener(new PanelTouchListener(this));
  }

  public void hideComparison() {
    this.comparisonImage.setVisibility(View.GONE);
  }

  /**
   * Runs for user and programmatic changes alike; the host is updated only for downloaded items,
   * and the item listener then gets null rather than an item.
   */
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (this.selectedItem != null && !this.updatingProgressMax) {
      this.selectedItem.setProgress(progress);
      if (this.effectManager != null && this.selectedItem.downloadStatus == EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED) {
        this.effectManager.updateItem(this.selectedItem, progress);
        if (this.itemListener != null) {
          this.itemListener.onItemSelected(null);
        }
      }

      this.progressText.setText(this.selectedItem.getProgressText());
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    if (this.selectedItem != null) {
      this.progressText.setVisibility(View.VISIBLE);
      this.progressText.setText(this.selectedItem.getProgressText());
    }
  }

  /**
   * Reports the touch and hides the label shown in onStartTrackingTouch.
   */
  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    ClickReporter.getInstance().onStopTrackingTouch(seekBar);
    this.progressText.setVisibility(View.GONE);
  }

  /**
   * Searches only the current list and returns the first id match, or null.
   */
  public final EffectProcessItem findItemById(String itemId) {
    if (this.items != null && this.items.size() > 0) {
      Iterator<EffectProcessItem> iterator = this.items.iterator();

      while (iterator.hasNext()) {
        EffectProcessItem item = iterator.next();
        if (item.id.equals(itemId)) {
          return item;
        }
      }
    }

    return null;
  }

  /**
   * Statuses: init or downloading becomes downloading with one holder refresh; failed returns to
   * init so the next tap fetches again, and clears the selection; downloaded is stored and
   * re-applied only if it is still the selected item and applied. Without an effect manager a
   * downloaded result is dropped unchanged.
   */
  public final void onItemDownloadChanged(EffectProcessItem item) {
    if (item != null) {
      switch(item.downloadStatus) {
      case EFFECT_DOWNLOAD_STATUS_INIT:
      case EFFECT_DOWNLOAD_STATUS_DOWNLOADING:
        if (item.downloadStatus != EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADING) {
          item.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADING;
          this.itemAdapter.refreshDownloadStatus(item.id, "" + item.type);
        }
        break;
      case EFFECT_DOWNLOAD_STATUS_FAILED:
        item.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_INIT;
        this.itemAdapter.refreshDownloadStatus(item.id, "" + item.type);
        this.resetSelection();
        break;
      case EFFECT_DOWNLOAD_STATUS_DOWNLOADED:
        if (this.effectManager == null) {
          return;
        }

        item.downloadStatus = EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED;
        this.itemAdapter.refreshDownloadStatus(item.id, "" + item.type);
        if (this.selectedItem != null && this.selectedItem.id.equals(item.id) && this.selectedItem.isApplied()) {
          this.effectManager.updateItem(this.selectedItem, this.selectedItem.getProgress());
          if (this.itemListener != null) {
            this.itemListener.onItemSelected(item);
          }
        }

        this.effectManager.getEffectRepository().updateDownload(item.id, item.type, EffectProcessItem.EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED, item.downloadInfo);
        break;
      default:
        break;
      }

    }
  }

  /**
   * Static accessors so helper classes in this package can read and drive the panel's state.
   */
  public static boolean isEnabled(EffectPanel panel) {
    return panel.enabled;
  }

  public static Context contextOf(EffectPanel panel) {
    return panel.context;
  }

  public static EffectAdapter itemAdapterOf(EffectPanel panel) {
    return panel.itemAdapter;
  }

  public static RecyclerView itemsViewOf(EffectPanel panel) {
    return panel.itemsView;
  }

  public static EffectProcessItem selectedItemOf(EffectPanel panel) {
    return panel.selectedItem;
  }

  public static void resetProgressOf(EffectPanel panel) {
    panel.resetItemProgress();
  }

  public static RoomAdminHost effectManagerOf(EffectPanel panel) {
    return panel.effectManager;
  }

  public static void clearSelection(EffectPanel panel) {
    panel.resetSelection();
  }

  public static PAGView pagViewOf(EffectPanel panel) {
    return panel.pagView;
  }

  public static PanelReadyListener panelReadyListenerOf(EffectPanel panel) {
    return panel.panelReadyListener;
  }

  public static int selectedTabIndexOf(EffectPanel panel) {
    return panel.getSelectedTabIndex();
  }

  public static String selectedTabOf(EffectPanel panel) {
    return panel.selectedTab;
  }

  public static void switchTab(EffectPanel panel, String tabName, int tabIndex) {
    panel.selectTab(tabName, tabIndex);
  }

  public static void chooseItem(EffectPanel panel, EffectProcessItem item, int position) {
    panel.applyItem(item, position);
  }

  /**
   * Gets the applied item after a tap or finished download, and null after a slider change.
   */
  public interface ItemSelectListener {
    void onItemSelected(EffectProcessItem item);
  }

  public interface PanelReadyListener {
    void onPanelReady();
  }

  public interface ResetListener {
    void onReset();
  }

}
