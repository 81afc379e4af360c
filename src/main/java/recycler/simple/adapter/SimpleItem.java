/*
 * Base wrapper that pairs one model with the layout, view holder and binding logic for a row. The
 * adapter sets the position and neighbour fields before it calls onBindViewHolder. That method
 * fills mActionMap through bindAction and hooks the shared click listener onto each view whose id
 * is a key there. It then fills mElementMap for exposure reporting and calls the subclass's
 * bindView. onCreateHolder inflates getLayoutId() and hands the view to createHolder. A click on
 * an action view sends the mapped action object to PagerConfig's host view, then to the adapter's
 * ItemClickListener.
 */
package recycler.simple.adapter;

import android.os.Debug;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.report.click.ClickReporter;
import app.core.AppContext;
import app.trace.Trace;
import app.pager.config.PagerConfig;
import app.common.ui.kit.recycler.simple.R;
import recycler.decoration.HeaderHelper;
import impression.listener.ImpressionProvider;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SimpleItem<Model> implements ImpressionProvider {

  /**
   * Marks mPos and mSubPos before setPos or setSubPos has run.
   */
  public static final int NO_POS = -1;

  public static final String EVENT_BIND_VIEW_SLOWLY = "event_bind_view_slowly";
  public static final String EVENT_LAYOUT_ID_ZERO = "event_layout_id_zero";
  public static final String EVENT_GET_EXTRA_TYPE_ERROR = "event_get_extra_type_error";


  public static final String TAG_WRAPPER = "tag_wrapper";
  public static final String TAG_IMPRESSION = "tag_impression";

  /**
   * Extra info
   */
  public HashMap<String, Object> mExtra = new HashMap<>(4);

  public Model mModel;

  /**
   * <p>
   * P1.{@link #mIsFirst}
   * <p>
   * P2.{@link #mIsLast}
   * <p>
   * P3.{@link #mDataCount}
   * <p>
   * P4.{@link #mPreType}
   * <p>
   * P5.{@link #mNextType}
   * <p>
   * P6.{@link #mIsPreItemHeader}
   * <p>
   * P7.{@link #mIsNextItemFooter}
   */
  public int mPos = NO_POS;
  public int mSubPos = NO_POS;
  /**
   * Model List中是第一条
   */
  public boolean mIsFirst;
  /**
   * Model List中是最后一条
   */
  public boolean mIsLast;
  /**
   * model list的size
   */
  public int mDataCount;
  /**
   * 前一条数据的viewType
   */
  public int mPreType;
  public int mNextType;
  /**
   * 前一条数据是header条目
   */
  public boolean mIsPreItemHeader;
  /**
   * 后一条数据是footer条目
   */
  public boolean mIsNextItemFooter;
  public boolean mIsSelected;

  /**
   * 是否在列表高速快速滚动(fling)
   */
  public boolean mQuickScrolling;

  /**
   * Copied from the adapter's inBinding flag on every bind.
   */
  public boolean mShadowMaking;


  /**
   * Maps a view id inside the item view to the action object that is sent to the host view when
   * that view is clicked; bindAction fills it.
   */
  public HashMap<Integer, Object> mActionMap = new HashMap<>(8);
  public HashMap<Integer, Object> mElementMap = new HashMap<>(8);
  public SimpleClickListener mSimpleClickListener = new SimpleClickListener();
  public SimpleEventListener mSimpleEventListener = new SimpleEventListener();

  public int mSubId;

  public SimpleItem(Model model) {
    mModel = model;
    // The model is also stored under TAG_WRAPPER, which is where getModelWrapper and getDataKeyMap
    // read it from.
    setExtra(TAG_WRAPPER, mModel);
  }


  public Object getModelWrapper() {
    return mExtra.get(TAG_WRAPPER);
  }

  public void bindSubViewGroup(RecyclerView.ViewHolder holder, List<ViewGroup> subGroupList) {

  }

  /**
   * Hook called from SimpleAdapter.onViewAttachedToWindow; it is empty by default.
   */
  public void attached(RecyclerView.ViewHolder holder) {

  }

  /**
   * Called on detach only when the holder's view type still matches this item.
   */
  public void detached(RecyclerView.ViewHolder holder) {

  }


  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos, List payloads) {
    if (PagerConfig.isEnabled()) {
      HeaderHelper.updateTitle(holder.itemView, ':' + String.valueOf(pos));
    }

    long startTime = 0;
    if (AppContext.isDebug()) {
      startTime = System.currentTimeMillis();
    }
    // mActionMap is not cleared between binds, so ids added by earlier binds remain keys. Each key
    // must name a view inside holder.itemView, because findViewById's result is used without a
    // null check.
    bindAction(mActionMap);
    for (Integer id : mActionMap.keySet()) {
      View childView = holder.itemView.findViewById(id);
      childView.setOnClickListener(getOnItemClickListener());
    }
    bindElement(mElementMap);
    PagerConfig.getAdapter().onExposure(holder.itemView, mElementMap);
    bindView(holder, pos, payloads);
    if (AppContext.isDebug()) {
      // In debug builds only, a bind longer than 48 ms is traced, except while a debugger is
      // attached, since breakpoints would stretch the measured time.
      if (System.currentTimeMillis() - startTime > 48 && !Debug.isDebuggerConnected()) {
        Trace.traceIllegal(EVENT_BIND_VIEW_SLOWLY, String.valueOf(hashCode()), this.getClass().getSimpleName() + ": bindView() execute time > 16");
      }
    }
  }

  public abstract void bindView(RecyclerView.ViewHolder holder, int pos, List payloads);


  public void bindElement(HashMap<Integer, Object> modelMap) {

  }

  public abstract void bindAction(HashMap<Integer, Object> modelMap);


  public final RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, LayoutInflater inflater) {


    // A non-positive layout id is only traced, and inflation is still attempted with it.
    if (getLayoutId() <= 0) {
      Trace.traceIllegal(EVENT_LAYOUT_ID_ZERO, String.valueOf(hashCode()), this.getClass().getSimpleName() + ": getLayoutId() <= 0");
    }
    View view = inflater.inflate(getLayoutId(), parent, false);
    if (PagerConfig.isEnabled()) {
      HeaderHelper.decorate(this, view);
    }
    RecyclerView.ViewHolder holder = createHolder(view);
    // Tags the view with its holder so that code holding only the view can get the holder back.
    view.setTag(R.id.simple_holder_tag, holder);
    return holder;

  }

  public abstract int getLayoutId();

  public abstract RecyclerView.ViewHolder createHolder(View view);

  public abstract int getViewType();

  /**
   * Defaults to true, so every item spans the full row unless a subclass overrides this.
   */
  public boolean isFullSpanViewType() {
    return true;
  }

  public boolean isPinnedViewType() {
    return false;
  }

  public <T> T getExtra(String key) {
    Object value = null;
    try {
      value = mExtra.get(key);
      // A missing key or a null value gives null.
      if (value != null) {
        return (T) value;
      }
    } catch (Exception e) {
      Trace.traceError(EVENT_GET_EXTRA_TYPE_ERROR, String.valueOf(hashCode()), "Type convert error", e);
    }
    return null;
  }


  public Model getModel() {
    return mModel;
  }

  public boolean isLast() {
    return mIsLast;
  }

  public int getDataCount() {
    return mDataCount;
  }

  public int getPreType() {
    return mPreType;
  }

  public int getNextType() {
    return mNextType;
  }

  public Map<String, String> getDataKeyMap() {
    // Expects the TAG_WRAPPER value to be a SimpleModel or null; null gives a null map.
    SimpleModel simpleModel = (SimpleModel) mExtra.get(TAG_WRAPPER);
    return simpleModel == null ? null : simpleModel.getDataKeyMap();
  }


  public void setExtra(String key, Object value) {
    mExtra.put(key, value);
  }

  public boolean isQuickScroll() {
    return mQuickScrolling;
  }

  public boolean isShadowMaking() {
    return mShadowMaking;
  }

  public boolean isPreItemHeader() {
    return mIsPreItemHeader;
  }

  public boolean isNextItemFooter() {
    return mIsNextItemFooter;
  }

  public boolean isSelected() {
    return mIsSelected;
  }

  public boolean isFirst() {
    return mIsFirst;
  }

  public int getPos() {
    return mPos;
  }

  public void setPos(int pos) {
    mPos = pos;
  }

  public int getSubPos() {
    return mSubPos;
  }

  public void setSubPos(int subPos) {
    mSubPos = subPos;
  }

  public void setSelected(boolean selected) {
    mIsSelected = selected;
  }

  public int getSubId() {
    return mSubId;
  }

  /**
   * Model子ID标识
   *
   * @param subId 子ID
   */
  public void setSubId(int subId) {
    mSubId = subId;
  }

  public View.OnClickListener getOnItemClickListener() {
    return mSimpleClickListener;
  }

  public View.OnLongClickListener getOnItemLongClickListener() {
    return mSimpleClickListener;
  }


  public SimpleEventListener getOnEventListener() {
    return mSimpleEventListener;
  }


  /**
   * One listener per item serves as both the click and the long-click handler; bind() stores the
   * adapter listener, holder and position from the latest bind.
   */
  public class SimpleClickListener implements View.OnClickListener, View.OnLongClickListener {

    public int position;
    public RecyclerView.ViewHolder holder;
    public SimpleAdapter.ItemClickListener listener;


    public void bind(SimpleAdapter.ItemClickListener listener, RecyclerView.ViewHolder holder, int position) {
      this.listener = listener;
      this.holder = holder;
      this.position = position;
    }

    @Override
    public void onClick(View v) {
      ClickReporter.instance().reportClick(v);
      // The action registered for the clicked view's id goes to the host view first, and then the
      // adapter listener gets the click.
      if (mActionMap.containsKey(v.getId())) {
        Object action = mActionMap.get(v.getId());
        if (PagerConfig.getHostView() != null) {
          PagerConfig.getHostView().onEvent(action);
        }
      }
      if (listener != null) {
        listener.onClick(holder, position, v.getId());
      }
    }

    @Override
    public boolean onLongClick(View v) {
      if (listener != null) {
        listener.onLongClick(holder, position, v.getId());
      }
      // Returning true consumes the long press, so Android does not also deliver a click.
      return true;
    }
  }


  public class SimpleEventListener {

    public int position;
    public RecyclerView.ViewHolder holder;
    public SimpleAdapter.ItemEventListener listener;

    public void bind(SimpleAdapter.ItemEventListener listener, RecyclerView.ViewHolder holder, int position) {
      this.listener = listener;
      this.holder = holder;
      this.position = position;
    }

    public void onEvent(View view, Object event) {
      if (listener != null) {
        // A null view is reported with id -1.
        listener.onEvent(holder, position, view == null ? -1 : view.getId(), event);
      }
    }
  }

}
