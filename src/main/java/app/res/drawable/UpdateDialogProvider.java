/*
 * Plugs this dialog into the upgrade module as its UpgradeDialogFactory: each showDialog call
 * creates a fresh UpdateDialogHelper and shows one dialog from the given info and listener.
 */
package app.res.drawable;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import upgrade.model.UpgradeInfo;
import upgrade.ui.UpgradeDialogFactory;

public class UpdateDialogProvider implements UpgradeDialogFactory {
    @Override
    public void showDialog(@NonNull Context context, @NonNull UpgradeInfo info, @NonNull DialogInterface.OnClickListener listener) {
        new UpdateDialogHelper(context, info, listener).showDialog();
    }
}
