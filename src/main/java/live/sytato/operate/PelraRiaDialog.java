/*
 * Shows operation entries in a grid inside a half-screen dialog, using an adapter and orientation
 * flag passed to the constructor. Item clicks go to OperateItemClickListener, which reads this
 * dialog's adapter and clickListener fields directly, reports the chosen type and then dismisses.
 * Dismissal clears the adapter.
 */
package live.sytato.operate;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;

import app.report.bind.ViewBinder;
import e.n.e.dialog.HalfScreenDialogFragment;

/**
 * DESC：连麦点击dialog
 */
@SuppressLint({"ValidFragment"})
public class PelraRiaDialog extends HalfScreenDialogFragment {

    private View contentView; // 内容区域
    // Package-private so OperateItemClickListener can look up the clicked entry by position.
    PelraRiaAdapter adapter;
    // Set through setClickListener and read on each item click.
    PelraRiaClickListener clickListener;
    private boolean landscape;
    // Column count applied to the grid in onCreateView; nothing in this class changes it.
    private int columnCount = 3;


    public PelraRiaDialog(PelraRiaAdapter adapter, boolean landscape) {
        this.adapter = adapter;
        this.landscape = landscape;
    }

    @Override
    public int getAnimationStyle() {
        return StyleResources.PelraRiaAnimationStyle;
    }

    @Override
    public int getThemeStyle() {
        return StyleResources.Actionsheet_Theme;
    }

    @Override
    public int getWidthOption() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getHeightOption() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(LayoutResources.layout_link_mic_operate_dialog_portrait, container, false); // 横屏竖屏复用一个view
        GridView gridView = contentView.findViewById(IdResources.link_mic_dialog_gridview);
        gridView.setAdapter(adapter);
        gridView.setNumColumns(columnCount);
        gridView.setOnItemClickListener(new OperateItemClickListener(this));

        contentView.setAlpha(1);
        ViewBinder.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // After dismissal this instance holds no adapter, and nothing here sets a new one.
        adapter = null;
    }

    public void setClickListener(PelraRiaClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
