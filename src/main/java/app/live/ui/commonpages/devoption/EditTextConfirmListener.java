/*
 * Confirm-button listener for InputDialogs. On click it hands the EditText's current text to the
 * callback.
 */
package app.live.ui.commonpages.devoption;

import android.content.DialogInterface;
import android.widget.EditText;

public final class EditTextConfirmListener implements DialogInterface.OnClickListener {
    public final InputDialogs.InputCallback callback;
    public final EditText editText;

    public EditTextConfirmListener(InputDialogs.InputCallback callback, EditText editText) {
        this.callback = callback;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read when the button is tapped, not when the listener is built, so edits
        // made in the dialog are included.
        callback.onInput(editText.getText().toString());
    }
}
