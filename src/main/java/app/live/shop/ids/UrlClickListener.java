package app.live.shop.ids;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tencent.ilive.uicomponent.ecommercecomponent.ECommerceComponentImpl;
import com.tencent.ilivesdk.webcomponent.activity.WebActivity;

import app.core.AppContext;
import app.videostate.res.WebViewLauncher;
import app.report.click.ClickReporter;

public class UrlClickListener implements View.OnClickListener {
    public final ECommerceComponentImpl component;

    public UrlClickListener(final ECommerceComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(final View v) {
        // This is recorded before the audience and login checks, so every tap is counted.
        ClickReporter.getInstance().report(v);
        if (!ECommerceComponentImpl.accessIsAudience(this.component)) {
            return;
        }
        if (ECommerceComponentImpl.accessNeedGuestLogin(this.component)) {
            return;
        }
        // Prefer the commodity link, fall back to the jump URL.
        String url;
        if (TextUtils.isEmpty(ECommerceComponentImpl.getCommodityLink(this.component))) {
            url = ECommerceComponentImpl.getJumpUrl(this.component);
        } else {
            url = ECommerceComponentImpl.getCommodityLink(this.component);
        }
        // A null URL or any other scheme, including an empty jump URL, launches nothing and shows
        // no feedback.
        if (null != url && (url.startsWith("http://") || url.startsWith("https://"))) {
            // The context is the application's, not the clicked view's.
            final Intent intent = new Intent(AppContext.getApplication(), WebActivity.class);
            intent.putExtra("needskey", true);
            intent.putExtra("url", url);
            intent.putExtra("leftClickClose", true);
            WebViewLauncher.startWebViewDefault(AppContext.getApplication(), intent);
        }
    }
}
