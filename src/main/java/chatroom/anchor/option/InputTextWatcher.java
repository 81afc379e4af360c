/*
 * Keeps the dialog's invite button enabled only while the input text is non-empty, re-checking
 * after every edit. Clearing the field, or a null sequence, disables the button; the before and
 * after hooks do nothing.
 */
package chatroom.anchor.option;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class InputTextWatcher implements TextWatcher {
    public final AnchorOptionDialog owner;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public InputTextWatcher(AnchorOptionDialog anchorOptionDialog) {
        this.owner = anchorOptionDialog;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        AnchorOptionDialog.getInviteButton(this.owner).setEnabled(!TextUtils.isEmpty(charSequence));
    }
}
