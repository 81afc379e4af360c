/*
 * Shows operate items as a horizontal list in a landscape half-screen dialog pinned to the bottom,
 * full width and 120dp tall. The caller supplies the adapter and the click callback. onCreateView
 * puts the adapter into the list found by IdRes.anchor_more_list and hands it
 * ActionSheetItemListener. A tap passes the item's type to the callback if set and dismisses the
 * dialog, and onDismiss drops the adapter.
 */
package app.ui.actionsheet;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.DisplayUtils;
import app.report.bind.ViewBinder;
import e.n.e.dialog.HalfScreenDialogFragment;
import app.minicard.res.IdRes;
import app.ui.resources.LayoutIds;
import app.ui.resources.StyleIds;

public class LandscapeOperateMoreDialog extends HalfScreenDialogFragment {
    public OperateMoreRecyclerAdapter adapter;
    public View contentView;
    public OperateMoreDialog.OperateClickListener callback;
    public OperateMoreRecyclerAdapter.ItemSelectListener itemListener = new ActionSheetItemListener(this);

    public void setAdapter(OperateMoreRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCallback(OperateMoreDialog.OperateClickListener callback) {
        this.callback = callback;
    }

    @Override
    public int getThemeStyle() {
        return StyleIds.Actionsheet_Theme;
    }

    @Override
    public boolean isLandscape() {
        return true;
    }

    @Override
    public void applyLayout(Window window) {
        // full width, fixed height of 120dp
        int height = DisplayUtils.dpToPx(getContext(), 120.0f);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public int getAnimationStyle() {
        return StyleIds.AnchorMoreAnimationStyle;
    }

    @Override
    public void applyGravity(Window window) {
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView = inflater.inflate(LayoutIds.operate_more_layout_landscape, container, false);
        RecyclerView view = (RecyclerView) this.contentView.findViewById(IdRes.anchor_more_list);
        // horizontal list
        view.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        // SpaceItemDecoration gives each item a right offset equal to what DisplayUtils.dpToPx
        // returns for 32dp.
        view.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dpToPx(getContext(), 32.0f)));
        view.setAdapter(this.adapter);
        // The adapter is dereferenced here, so setAdapter must run before the view is created, or
        // this line throws NullPointerException.
        this.adapter.setItemSelectListener(this.itemListener);
        this.contentView.setAlpha(1.0f);
        View root = this.contentView;
        ViewBinder.bind(this, root);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Because the adapter is cleared here, a dialog shown again needs a fresh setAdapter call
        // before its view is created.
        this.adapter = null;
    }

    private static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the right edge is set, so adjacent items are one spacing apart and the last
            // item also gets trailing space.
            outRect.right = this.spacing;
        }
    }
}
