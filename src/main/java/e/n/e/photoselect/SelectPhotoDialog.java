/*
 * Bottom-sheet DialogFragment with take-photo, select-photo and cancel rows. onCreateView inflates
 * the layout and wires each row to a listener that holds this fragment and reads its callback
 * through getListener at click time, so setListener works before or after the view exists. onStart
 * pins the window to the bottom without dimming. The dismiss and show overrides catch any
 * exception and log it through logger when one is set.
 */
package e.n.e.photoselect;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.live.api.log.Logger3;
import app.common.DisplayUtils;
import app.report.bind.ViewBinder;
import app.res3.CoverLayoutRes;
import app.res3.PhotoStyles;
import app.res3.ViewIds;

public class SelectPhotoDialog extends DialogFragment {

    /**
     * Null until setListener is called; the click listeners check for null before using it.
     */
    public SelectPhotoCallback listener;
    /**
     * Optional; every catch block below skips logging when it is null.
     */
    public Logger3 logger;

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            if (logger != null) {
                logger.e("SelectPhotoDialog", "dismiss e " + e);
            }
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            if (logger != null) {
                logger.e("SelectPhotoDialog", "dismissAllowingStateLoss e " + e);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NO_TITLE, PhotoStyles.EnableSendDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(CoverLayoutRes.dialog_select_photo, container, false);
        // Each listener keeps a reference to this fragment, not to the callback, so a callback set
        // later is still used.
        contentView.findViewById(ViewIds.tv_take_photo).setOnClickListener(new TakePhotoClickListener(this));
        contentView.findViewById(ViewIds.tv_select_photo).setOnClickListener(new SelectPhotoClickListener(this));
        contentView.findViewById(ViewIds.tv_cancel).setOnClickListener(new CancelClickListener(this));
        ViewBinder.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        // With no activity the screen width cannot be measured, and with no dialog there is no
        // window. In either case the layout stays as the theme sets it.
        if(getActivity() == null || dialog == null){
            return;
        }

        Window window = dialog.getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            // A value of 0 turns off dimming of the content behind the sheet.
            params.dimAmount = 0;
            // A pad gets MATCH_PARENT; other devices get the measured screen width in pixels, such
            // as 1080.
            if(DisplayUtils.isPad(getActivity())){
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            }else {
                params.width = DisplayUtils.getScreenWidth(getActivity());
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Bottom gravity with WRAP_CONTENT height puts the sheet at the screen bottom at its
            // content's height.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            if (logger != null) {
                logger.e("SelectPhotoDialog", "show e " + e);
            }
        }
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        try {
            return super.show(transaction, tag);
        } catch (Exception e) {
            if (logger != null) {
                logger.e("SelectPhotoDialog", "show e " + e);
            }
        }
        // Returned only after super.show has thrown and the error was logged.
        return 0;
    }

    public void setListener(SelectPhotoCallback listener){
        this.listener = listener;
    }

    public void setLogger(Logger3 logger) {
        this.logger = logger;
    }

    /**
     * Static accessor used by the row click listeners. It reads the field on each call, so the
     * most recent callback wins; the fragment must not be null.
     */
    public static SelectPhotoCallback getListener(SelectPhotoDialog fragment) {
        return fragment.listener;
    }

    /**
     * Implemented by the owner. The click listeners in this package call onSelectPhoto and
     * onTakePhoto and do not dismiss the dialog themselves.
     */
    public interface SelectPhotoCallback{
        public void onSelectPhoto();
        public void onTakePhoto();
        public void cancel();
    }

}
