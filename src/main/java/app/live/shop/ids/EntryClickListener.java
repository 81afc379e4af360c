/*
 * Handles taps on the shop entry. Each tap is recorded, and a guest who must log in stops there.
 * Otherwise a click event is sent and a log line written. The shop list dialog opens only when the
 * component has a non-empty jump URL. The component's state is reached through its static access
 * methods.
 */
package app.live.shop.ids;

import android.text.TextUtils;
import android.view.View;

import com.tencent.ilive.uicomponent.ecommercecomponent.ECommerceComponentImpl;

import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;

public class EntryClickListener implements View.OnClickListener {
    public final ECommerceComponentImpl component;

    public EntryClickListener(final ECommerceComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(final View v) {
        // This runs before any check, so taps from guests who are then blocked are still recorded.
        ClickReporter.getInstance().report(v);
        if (ECommerceComponentImpl.accessNeedGuestLogin(this.component)) {
            return;
        }
        final EventBuilder event = ECommerceComponentImpl.accessAdapter(this.component).getDataReport().newEvent();
        event.setTag("room_page");
        event.setSubCategory("\u76f4\u64ad\u95f4");
        event.setName("shop");
        event.setMessage("\u7535\u5546\u5165\u53e3");
        event.setKey("click");
        event.setValue("\u7535\u5546\u5165\u53e3\u70b9\u51fb");
        event.send();
        this.component.getLog().i("ECommerceComponentImpl", "\u70b9\u51fb\u4e86\u5546\u57ce\u5165\u53e3");
        // A null or empty jump URL ends here, after the click event has already been sent.
        if (TextUtils.isEmpty(ECommerceComponentImpl.getJumpUrl(this.component))) {
            return;
        }
        ECommerceComponentImpl.accessShowShopListDialog(this.component);
    }
}
