/*
 * Base DialogFragment for the mini-card dialogs. showFrom needs a FragmentActivity context and
 * delegates to showIn, which adds the fragment under its tag and runs the transaction at once.
 * onCreate sets a no-title style with getThemeRes. onCreateView inflates getLayoutId, clears the
 * window background, calls bindViews and then bindListeners, and gives the root to ViewBinder.
 * onStart calls applyWindowStyle, and subclasses supply the layout, the tag and these three hooks.
 */
package app.minicard.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.minicard.ui.ColorRes2;
import app.minicard.ui.StyleRes2;

import com.tencent.ilive.uicomponent.UIView;

import app.report.bind.ViewBinder;

public abstract class BaseDialogFragment extends DialogFragment implements UIView {

    public View rootView;
    public Context context;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * The context is stored even when it is not a FragmentActivity; in that case nothing is shown
     * and false is returned.
     */
    public boolean showFrom(Context context) {
        this.context = context;
        if (!(context instanceof FragmentActivity)) {
            Log.e("BaseDialogFragment", "is not activity context");
            return false;
        }
        return this.showIn(((FragmentActivity) context).getSupportFragmentManager());
    }

    public abstract String getDialogTag();

    public final boolean showIn(FragmentManager manager) {
        boolean res = true;
        String tag = this.getDialogTag();
        // A null or empty tag falls back to the simple class name; for example, a subclass Foo
        // returning "" is added under "Foo".
        if (TextUtils.isEmpty(tag)) {
            tag = this.getClass().getSimpleName();
        }

        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // Unlike commit, this does not throw when the activity has already saved its state,
            // though such an add can be lost on restore.
            transaction.commitAllowingStateLoss();
            // Runs the add now so the dialog is attached when showIn returns; any exception leaves
            // res false.
            manager.executePendingTransactions();
        } catch (Exception e) {
            res = false;
            e.printStackTrace();
        }

        return res;
    }

    @Override
    public void dismiss() {
        // Without a dialog there is nothing to dismiss; exceptions from super.dismiss are printed,
        // not thrown.
        if (this.getDialog() == null) {
            return;
        }

        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @StyleRes
    public int getThemeRes() {
        return StyleRes2.MiniCardTheme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog is built in onCreateDialog, which is why it is
        // set here in onCreate.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, this.getThemeRes());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(this.getLayoutId(), container, false);
        if (this.getDialog() != null && this.getDialog().getWindow() != null) {
            this.getDialog().getWindow().setBackgroundDrawableResource(ColorRes2.transparent);
        }

        // bindViews runs first so bindListeners can use the views it looked up.
        this.bindViews();
        this.bindListeners();
        View root = this.rootView;
        ViewBinder.onFragmentViewCreated(this, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.applyWindowStyle();
    }

    public abstract void bindViews();

    public abstract void bindListeners();

    public abstract void applyWindowStyle();
}
