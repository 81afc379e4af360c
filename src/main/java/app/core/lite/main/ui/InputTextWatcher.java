package app.core.lite.main.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.tencent.videolite.android.ui.DebugTestActivity;

/**
 * Debug page: keeps what is typed in the input box, for the run buttons and the test entries
 * (and for the next time the page opens).
 */
public class InputTextWatcher implements TextWatcher {
    public final DebugTestActivity activity;
    public final EditText editText;

    public InputTextWatcher(DebugTestActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        DebugTestActivity.setInputText(s == null ? "" : s.toString().trim());
    }
}
