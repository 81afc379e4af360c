package app.res.drawable;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import app.modules.video.common.component.upgrade.model.IUpgradeInfo;
import upgrade.ui.UpgradeDialogFactory;

public class UpdateDialogProvider implements UpgradeDialogFactory {
    @Override
    public void showUpgradeDialog(@NonNull Context context, @NonNull IUpgradeInfo info, @NonNull DialogInterface.OnClickListener listener) {
        new UpdateDialogHelper(context, info, listener).showDialog();
    }
}
