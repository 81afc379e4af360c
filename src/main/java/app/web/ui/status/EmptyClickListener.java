/*
 * No-op click handler that ErrorViewController registers on the whole error page.
 */
package app.web.ui.status;

import android.view.View;

public class EmptyClickListener implements View.OnClickListener {
    public final ErrorViewController owner;

    public EmptyClickListener(ErrorViewController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        //容错处理,避免点击错误页面穿透到下层
    }
}
