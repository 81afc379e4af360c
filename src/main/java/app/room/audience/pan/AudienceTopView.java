/*
 * Builds the top-audience strip inside a RelativeLayout: a horizontal RecyclerView of ranked
 * avatars and a text label for the audience count. The constructor checks the container type and
 * then inflates the layout, wiring the count label's click to a PresenterClickListener built with
 * this view. bind sets up the list's layout, spacing, animation and adapter, and the adapter comes
 * from the view model. setNumber writes a compact count into the label and parseNumber reads a
 * value back from it. Row click handlers fetch the stored AudienceClickListener through
 * getClickListener.
 */
package app.room.audience.pan;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;
import com.tencent.ilive.uicomponent.roomswitchui_interface.AudienceClickListener;

import audience.ui.adapter.SpacingItemDecoration;
import app.ui.resources.LayoutIds;
import app.drawable.ids.ResourceIds;

public class AudienceTopView implements UIView {
    public View rootView;
    public RelativeLayout containerLayout;
    public RoomAudienceUIComponentImpl component;
    public RecyclerView recyclerView;
    public TextView numberView;
    public AudienceClickListener clickListener;

    /**
     * Throws IllegalArgumentException for any container that is not a RelativeLayout. initViews
     * runs only after containerLayout is assigned, because inflation uses its context.
     */
    public AudienceTopView(View container, RoomAudienceUIComponentImpl component){
        if (container instanceof RelativeLayout) {
            containerLayout = (RelativeLayout) container;
        } else {
            throw new IllegalArgumentException("Audience UI holder must declared type of RelativeLayout!");
        }
        this.component = component;

        initViews();
    }

    public final void initViews() {
        // Inflating with attachToRoot false and then calling addView attaches the root once, while
        // still taking its layout params from the container.
        rootView = LayoutInflater.from(containerLayout.getContext()).inflate(
                LayoutIds.room_audience_top3, containerLayout, false);
        containerLayout.addView(rootView);
        recyclerView = rootView.findViewById(ResourceIds.recycle_view);
        numberView = rootView.findViewById(ResourceIds.audience_number);
        numberView.setOnClickListener(new PresenterClickListener(this));
    }

    public void showNumber() {
        numberView.setVisibility(View.VISIBLE);
    }

    public void bind(AudienceViewModel viewModel) {
        numberView.setText("0");

        LinearLayoutManager topManager = new LinearLayoutManager(containerLayout.getContext());
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(topManager);
        // 5 dp spacing in mode 1 gives each avatar left, right and bottom offsets, and items are
        // added and removed with 500 ms animations.
        recyclerView.addItemDecoration(new SpacingItemDecoration(containerLayout.getContext(), 5, 1));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(500);
        animator.setRemoveDuration(500);
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(viewModel.createRankAdapter(component.getImageLoader()));

        LinearLayoutManager manager = new LinearLayoutManager(containerLayout.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setStackFromEnd(true);
    }

    public void setClickListener(AudienceClickListener listener) {
        clickListener = listener;
    }

    public AudienceClickListener getClickListener() {
        return clickListener;
    }

    /**
     * Text and size are chosen by range. 9999 shows "9999" at 12sp. 12345 becomes 1.2345 and shows
     * "1.2万" at 10sp. 1234567 becomes 123.4567 and shows "123万" at 10sp. From 10000000 up, the
     * label is fixed at "999万+" at 9sp. Negative values fall into the first branch.
     */
    public void setNumber(int number) {
        if (number < 10000) {
            numberView.setText(String.valueOf(number));
            numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            return;
        } else if (number < 1000000) {
            String n = String.format("%1$.1f万", number / 10000.0f);
            numberView.setText(n);
            numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            return;
        } else if (number < 10000000){
            String n = String.format("%1$.0f万", number / 10000.0f);
            numberView.setText(n);
            numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            return;
        } else {
            numberView.setText("999万+");
            numberView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            return;
        }
    }

    /**
     * Gives only a rough value. Any text ending in "万" returns 10000 and any ending in "k" returns
     * 1000, whatever the digits. Plain digits are parsed, and anything else, such as "999万+",
     * yields 0.
     */
    public int parseNumber() {
        String s = numberView.getText().toString();
        if (s.endsWith("k")) {
            return 1000;
        } else if (s.endsWith("万")) {
            return 10000;
        } else {
            try {
                return Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    public static AudienceClickListener getClickListener(AudienceTopView owner) {
        return owner.clickListener;
    }
}
