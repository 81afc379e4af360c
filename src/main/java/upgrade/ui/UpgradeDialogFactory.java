/*
 * Lets callers build their own upgrade prompt, and showDialog receives a non-null context, the
 * upgrade info and a dialog click listener.
 */
package upgrade.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import upgrade.model.UpgradeInfo;

/**
 * UpgradeDialogFactory，可以让业务方自定义升级提示框
 */
public interface UpgradeDialogFactory {

    void showDialog(@NonNull Context context, @NonNull UpgradeInfo upgradeInfo, @NonNull DialogInterface.OnClickListener listener);
}
