/*
 * Half-screen sheet that shows the operation grid. The caller sets landscape, the adapter and the
 * listener before the view is created, because onCreateView picks the layout and column count from
 * them. GridItemClickListener reads the adapter and listener back through the static getters.
 * Dismissal clears the adapter, so a new one must be set before the dialog is shown again.
 */
package app.ui.actionsheet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;

import app.report.bind.ViewBinder;
import e.n.e.dialog.HalfScreenDialogFragment;
import app.minicard.res.IdRes;
import app.ui.resources.LayoutIds;
import app.ui.resources.StyleIds;

public class OperateMoreDialog extends HalfScreenDialogFragment {
    /**
     * Built with this dialog so that a tapped cell can reach whatever adapter and listener are
     * current.
     */
    public AdapterView.OnItemClickListener onItemClickListener = new GridItemClickListener(this);

    /**
     * Upper bound on grid columns: 6 in portrait and 2 in landscape, as set by setLandscape.
     */
    public int columns = 6;
    public boolean landscape = false;
    public OperateMoreAdapter adapter;
    public OperateClickListener listener;
    public View contentView;

    public interface OperateClickListener {
        void onOperateClick(OnOperateClick.OperateType type);
    }

    @Override
    public int getThemeStyle() {
        return StyleIds.Actionsheet_Theme;
    }

    @Override
    public int getWidthOption() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getHeightOption() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getAnimationStyle() {
        return landscape ? StyleIds.AnchorMoreAnimationStyleLand : StyleIds.AnchorMoreAnimationStyle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(landscape ? LayoutIds.operate_more_layout_landscape : LayoutIds.operate_more_layout, container, false);
        GridView gridView = (GridView) contentView.findViewById(IdRes.anchor_more_grid);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(getColumnCount());
        gridView.setOnItemClickListener(onItemClickListener);
        contentView.setAlpha(1.0f);
        ViewBinder.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        adapter = null;
    }

    @Override
    public boolean isLandscape() {
        return landscape;
    }

    /**
     * Never more columns than items: in portrait 4 items give 4 columns and 10 give 6; in
     * landscape 3 give 2. With no adapter, the full bound is used.
     */
    public final int getColumnCount() {
        if (adapter != null) {
            return Math.min(adapter.getCount(), columns);
        }

        return columns;
    }

    /**
     * Also resets columns; calling it after onCreateView changes neither the layout nor the grid
     * columns.
     */
    public void setLandscape(boolean _landscape) {
        landscape = _landscape;
        columns = landscape ? 2 : 6;
    }

    public void setAdapter(OperateMoreAdapter _adapter) {
        adapter = _adapter;
    }

    public void setListener(OperateClickListener _listener) {
        listener = _listener;
    }


    public static OperateMoreAdapter getAdapter(OperateMoreDialog _owner) {
        return _owner.adapter;
    }

    public static OperateClickListener getListener(OperateMoreDialog _owner) {
        return _owner.listener;
    }
}
