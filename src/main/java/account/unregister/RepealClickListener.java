/*
 * Wires the dialog's repeal button to UnregisterManager.repealUnregister through the static
 * repealUnregisterFrom helper. Which button was pressed is ignored.
 */
package account.unregister;

import android.content.DialogInterface;

/**
 * 撤销按钮点击事件
 */
public class RepealClickListener implements DialogInterface.OnClickListener {

    public final UnregisterManager manager;

    public RepealClickListener(UnregisterManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UnregisterManager.repealUnregisterFrom(manager);
    }
}
