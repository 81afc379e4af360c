/*
 * Title-bar text item that shows the merchandise_management string in color_F36224 at 14. The
 * styling runs in initText, which the base constructor calls before this class's field
 * initializers, such as tag, have run.
 */
package app.ui.titlebar;

import android.content.Context;
import android.util.TypedValue;

import app.res.dimen.ColorRes2;
import app.res.dimen.StringRes2;

public class ManagementTitleText extends TitleBarTextView {
    public String tag = "TitleBar";

    public ManagementTitleText(Context context) {
        super(context);
    }

    @Override // app.ui.titlebar.TitleBarTextView
    public void initText(Context context) {
        super.initText(context);
        setText(StringRes2.merchandise_management);
        setTextColor(context.getResources().getColor(ColorRes2.color_F36224));
        // Dip units keep the size fixed regardless of the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
    }
}
