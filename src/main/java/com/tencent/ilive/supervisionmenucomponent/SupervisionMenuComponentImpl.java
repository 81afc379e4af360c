/*
 * Builds the menu on the gift panel's types: each GiftItem is one row labelled by its giftName,
 * and the chosen item goes back through GiftSelectionListener.onGiftSelected. The component keeps
 * at most one MenuDialog in menuDialog; showMenu dismisses the earlier one before showing a new
 * one, and onDestroy dismisses whatever is left. With a uid, showGiftPanel also calls
 * host.sendGift with a MenuUserCallback, which later sets the title of the dialog it was made for.
 * Inside the dialog, the chosen flag decides whether closing reports a selection or a plain
 * dismissal.
 */
package com.tencent.ilive.supervisionmenucomponent;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.ilive.uicomponent.UIBaseComponent;

import java.util.ArrayList;
import java.util.List;

import app.gift.GiftHost;
import app.gift.GiftPanel;
import app.gift.model.GiftItem;
import app.gift.model.GiftSelectionListener;
import app.gift.model.UserInfo2;

/**
 * The room's supervision menu: the given items (mute, remove, admin, or a list of reasons) as a
 * list dialog. With a user id the dialog's title is that user's nickname, fetched through the
 * host. The listener hears the chosen item, or the dismissal when the dialog closes without one.
 */
public class SupervisionMenuComponentImpl extends UIBaseComponent implements GiftPanel {
    public static final String TAG = "SupervisionMenu";

    public GiftHost host;
    /**
     * The dialog showMenu last showed, or null; dismissMenu closes it and clears it.
     */
    public MenuDialog menuDialog;

    @Override
    public void setHost(GiftHost host) {
        this.host = host;
    }

    @Override
    public void showGiftPanel(FragmentManager fm, List<GiftItem> giftItems, long uid, GiftSelectionListener listener) {
        // The user fetch starts only when a menu was actually shown and a host is set; with no
        // items, no request is sent.
        MenuDialog dialog = showMenu(fm, giftItems, listener);
        if (dialog != null && host != null) {
            // The callback holds this dialog, not menuDialog, so a late answer goes to the menu it
            // was asked for, even after a newer one has replaced it.
            host.sendGift(uid, new MenuUserCallback(dialog));
        }
    }

    @Override
    public void showGiftPanel(FragmentManager fm, List<GiftItem> giftItems, GiftSelectionListener listener) {
        showMenu(fm, giftItems, listener);
    }

    /**
     * Replaces a menu still showing. No items, no menu.
     */
    public final MenuDialog showMenu(FragmentManager fm, List<GiftItem> giftItems, GiftSelectionListener listener) {
        // A null manager or a null or empty list returns null before dismissMenu, so a menu still
        // showing stays open.
        if (fm == null || giftItems == null || giftItems.isEmpty()) {
            return null;
        }
        // Closes the earlier menu first so two menus never stack; its listener then hears
        // onDismiss unless one of its rows was chosen.
        dismissMenu();
        MenuDialog dialog = new MenuDialog();
        // A copy, so later changes to the caller's list do not shift the rows that click indexes
        // map to.
        dialog.items = new ArrayList<>(giftItems);
        dialog.listener = listener;
        dialog.show(fm, TAG);
        menuDialog = dialog;
        return dialog;
    }

    public final void dismissMenu() {
        if (menuDialog != null) {
            // Allowing state loss lets this run after the activity has saved its state, as it can
            // from onDestroy.
            menuDialog.dismissAllowingStateLoss();
        }
        menuDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissMenu();
    }

    /**
     * Puts the fetched nickname in the menu's title; a failed fetch is only logged.
     */
    public class MenuUserCallback implements GiftHost.GiftCallback {
        public final MenuDialog dialog;

        public MenuUserCallback(MenuDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onUserInfo(UserInfo2 userInfo) {
            if (userInfo != null) {
                dialog.setTitle(userInfo.nickname);
            }
        }

        @Override
        public void onError(boolean isTimeout, int errCode, String errMsg) {
            // Timeouts are dropped silently, and other errors are logged only when a host with a
            // logger exists; either way the title stays as it was.
            if (!isTimeout && host != null && host.getLogger() != null) {
                host.getLogger().e(TAG, "user info failed, errCode=" + errCode + ", msg=" + errMsg);
            }
        }
    }

    /**
     * Gets its rows, listener and title through public fields that showMenu sets before show;
     * onCreateDialog reads them when the dialog is built.
     */
    public static class MenuDialog extends DialogFragment {
        public List<GiftItem> items = new ArrayList<>();
        public GiftSelectionListener listener;
        public String title;
        /**
         * Set by choose before the listener runs; onDismiss reads it so that one menu never
         * reports both a choice and a dismissal.
         */
        public boolean chosen;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Row i shows items.get(i).giftName, so the which index of a click maps straight back
            // to items.
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = items.get(i).giftName;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
            // A title is set from the start so that the nickname can replace it later.
            builder.setTitle(title == null ? " " : title);
            builder.setItems(names, new ItemClickListener(this));
            // The cancel button has no listener of its own: it just closes the dialog, which
            // reaches onDismiss with chosen still false, so the listener hears onDismiss.
            builder.setNegativeButton("取消", null);
            return builder.create();
        }

        public final void setTitle(String title) {
            this.title = title;
            // Before the dialog exists, or for a null title, only the field changes;
            // onCreateDialog later uses the stored value, so a nickname that arrives early still
            // shows.
            if (getDialog() != null && title != null) {
                getDialog().setTitle(title);
            }
        }

        public final void choose(int which) {
            // Indexes outside the rows are ignored and leave chosen false, so closing still
            // reports a dismissal; with 3 items, which = 3 is dropped.
            if (which < 0 || which >= items.size()) {
                return;
            }
            chosen = true;
            if (listener != null) {
                listener.onGiftSelected(items.get(which));
            }
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            // Runs on every close, whether by a row, the cancel button or dismissMenu.
            if (!chosen && listener != null) {
                listener.onDismiss();
            }
        }
    }

    /**
     * Forwards the clicked row index to the menu; of the AlertDialog it is given, it uses nothing.
     */
    public static class ItemClickListener implements DialogInterface.OnClickListener {
        public final MenuDialog menu;

        public ItemClickListener(MenuDialog menu) {
            this.menu = menu;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            menu.choose(which);
        }
    }
}
