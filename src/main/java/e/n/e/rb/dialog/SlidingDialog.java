/*
 * Bottom-anchored dialog that lists gifts by name and, when a positive target uid is bound, shows
 * that user's nickname and avatar above the list. title and bind(provider, uid) must be set before
 * onCreateView, which reads them once. onCreate builds the adapter, and onCreateView wires up the
 * list, the cancel button and the window, then starts the target-info request whose answer comes
 * back through TargetUserCallback. A row tap goes through ItemClickListener, which forwards the
 * chosen item and dismisses the dialog, and onDismiss then drops the listener and adapter.
 */
package e.n.e.rb.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;
import com.tencent.ilive.uicomponent.UIView;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import app.common.DisplayUtils;
import app.gift.GiftHost;
import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import e.n.e.wb.R;
import app.report.click.ClickReporter;
import app.report.bind.ViewBinder;

import java.util.ArrayList;
import java.util.List;

public class SlidingDialog extends DialogFragment implements UIView {


    public CircleImageView headView;
    public LinearLayout targetInfoLayout;
    public TextView nickView;
    public ListView listView;
    /**
     * The title view is made visible only when this is non-empty, and the value is read only in
     * onCreateView.
     */
    public String title;
    // 图片显示配置
    public final static DisplayOptions DEFAULT_OPTIONS;
    static {
        // Avatar options shared by every instance: memory and disk caching, RGB_565 bitmaps, the
        // default head image for the loading, stub and empty states, and a FadeInDisplayer.
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setCacheInMemory(true);
        builder.setCacheOnDisk(true);
        builder.setBitmapConfig(Bitmap.Config.RGB_565);
        builder.setLoadingResId(R.drawable.ilive_default_head_img);
        builder.setStubResId(R.drawable.ilive_default_head_img);
        builder.setEmptyResId(R.drawable.ilive_default_head_img);
        builder.setDisplayer(new FadeInDisplayer(200));
        DEFAULT_OPTIONS = builder.build();
    }

    /**
     * Set by bind, and used for the target-user request, the logging and the image loading in
     * TargetUserCallback.
     */
    public GiftHost provider;
    /**
     * Stays zero until bind is called, and loadTargetInfo does nothing while it is zero or
     * negative.
     */
    public long targetUid;

    /**
     * setItems stores the caller's list reference, and ItemAdapter and ItemClickListener both
     * index into it by row position.
     */
    public List<GiftItem> items = new ArrayList<>();
    public ItemAdapter adapter;
    /**
     * Cleared in onDismiss, so ItemClickListener's null check then skips forwarding.
     */
    public GiftSelectionListener listener;

    public void setItems(List<GiftItem> items) {
        this.items = items;
    }

    public void bind(GiftHost provider, long uid) {
        this.provider = provider;
        this.targetUid = uid;
    }

    public void setListener(GiftSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter must exist before onCreateView attaches it to the list.
        adapter = new ItemAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sliding, container, false);
        headView = view.findViewById(R.id.img_head);
        targetInfoLayout = view.findViewById(R.id.lly_target_info);
        nickView = view.findViewById(R.id.tv_nick);
        listView = view.findViewById(R.id.dialog_listview);
        TextView cancel = view.findViewById(R.id.cancel);
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        if (!TextUtils.isEmpty(title)) {
            TextView titleView = view.findViewById(R.id.title);
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }

        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new ItemClickListener(this));

        cancel.setOnClickListener(new CancelClickListener(this));
        // Window setup is skipped when there is no dialog or window, for example when the fragment
        // is not shown as a dialog.
        if (getDialog() != null&&getDialog().getWindow()!=null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getDialog().getWindow().setWindowAnimations(R.style.DialogAnimationStyle);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().getWindow().setDimAmount(0.4f);
        }

        // Runs after the header views are looked up, because TargetUserCallback writes to them and
        // returns early while targetInfoLayout is null.
        loadTargetInfo();
        ViewBinder.bind(this, view);

        return view;
    }

    /**
     * Dismisses only when a dialog exists, and swallows any exception from dismiss so that callers
     * need no checks.
     */
    public final void dismissSafely() {
        if (getDialog() != null) {
            try {
                getDialog().dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dropping these references stops later clicks from reaching the listener.
        listener = null;
        adapter = null;
        // remove window flag
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        try {
            super.onDismiss(dialog);
        } catch (Exception ignored) {
        }
    }

    public final void loadTargetInfo() {
        if (targetUid <= 0) {
            return;
        }
        // targetUid becomes positive only through bind, which also sets provider; the callback
        // ignores replies for any other uid.
        provider.sendGift(targetUid, new TargetUserCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog and its window exist only when the fragment is shown as a dialog.
        if (getShowsDialog()) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Display display = window.getWindowManager().getDefaultDisplay();
            // Width is the shorter display side, so the sheet keeps portrait width in landscape: a
            // 1080x1920 display gives 1080 either way. Height wraps the content.
            window.setLayout(display.getWidth() < display.getHeight() ? display.getWidth() : display.getHeight(), WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Inner adapter that reads the enclosing dialog's items on every call, so it follows whichever
     * list setItems last stored.
     */
    public class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int pos) {
            // Returns null for a position past the end instead of throwing.
            return pos < items.size() ? items.get(pos) : null;
        }

        @Override
        public long getItemId(int pos) {
            // The position doubles as the row id.
            return pos;
        }

        @Override
        public View getView(int pos, View view, ViewGroup group) {
            // A fresh 50 dp TextView as wide as the parent is built on every call, showing the
            // gift name centred in black 16-size text.
            TextView tv = new TextView(listView.getContext());
            tv.setWidth(group.getWidth());
            tv.setHeight(DisplayUtils.dpToPx(listView.getContext(), 50));
            tv.setText(items.get(pos).giftName);
            tv.setTextSize(16);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            // The gift name is repeated as the content description for accessibility services.
            tv.setContentDescription(items.get(pos).giftName);

            // Reports each row render with its position and id.
            ClickReporter.getInstance().onListGetView(pos, view, group, getItemId(pos));
            return tv;
        }

    }

}
