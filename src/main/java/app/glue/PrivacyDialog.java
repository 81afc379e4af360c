/*
 * Shows the privacy notice dialog. show configures a CommonDialog whose message and button labels
 * depend on isSubAccount and whose body is built by buildContentView. That body is a scrolling
 * SpanTextView whose adapter renders a prefix string followed by eight linked document titles from
 * buildServiceItems. Tapping a title goes to ActionHandler, which opens its URL. The shown dialog
 * is kept in a field so isShowing can report on it.
 */
package app.glue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.tencent.videolite.android.basiccomponent.ui.MaxHeightScrollView;
import com.tencent.videolite.android.basiccomponent.ui.SpanTextView;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolivekaibo.R;

import app.network.AppUtils;
import app.report2.ReportItem;
import e.n.E.a.e.view.ScreenUtils;
import app.ui.span.MentionSpanAdapter;
import net.telmeza.PrivacyLinkProvider;
import net.telmeza.ServiceRegistry;

import java.util.ArrayList;

public class PrivacyDialog {
    /**
     * Null until show has run, and replaced on each later call to show.
     */
    public CommonDialog dialog;

    public void show(Activity activity, DialogInterface.OnClickListener handler, boolean isSubAccount) {
        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
        builder.setHeaderRes(6);
        builder.setMessage(isSubAccount ? R.string.r4 : R.string.bq);

        int LEFT_BUTTON = DialogInterface.BUTTON_NEGATIVE; // 左按钮
        int RIGHT_BUTTON = DialogInterface.BUTTON_POSITIVE; // 右按钮
        // Both buttons share one handler, and their labels differ between the sub-account notice
        // and the regular one.
        builder.setButton(LEFT_BUTTON, isSubAccount ? R.string.bp : R.string.bo, handler);
        builder.setButton(RIGHT_BUTTON, isSubAccount ? R.string.bn : R.string.bm, handler);
        builder.setViewRes(1);
        builder.setButtonColor(RIGHT_BUTTON, 1);
        builder.setButtonColor(LEFT_BUTTON, 1);
        builder.setButtonAttr(RIGHT_BUTTON, R.color.hh);
        builder.setButtonAttr(LEFT_BUTTON, R.color.hh);
        builder.setCancelable(true);
        builder.setDismissOnButtonClick(true);

        int horizontalPadding = 0;
        int verticalPadding = 0;
        // The content goes in with zero for the middle padding values and 16 dp converted to
        // pixels as the last value, for example 48 px at density 3.0.
        builder.setView(buildContentView(activity, isSubAccount), 0, horizontalPadding, verticalPadding, (int) ScreenUtils.dpToPx(activity, 16));
        // The returned dialog is stored so isShowing can query it later.
        dialog = builder.show();
    }

    public View buildContentView(Context context, boolean isSubAccount) {
        // Inflated with a null parent, so the root gets no layout params from a parent until the
        // dialog attaches it.
        MaxHeightScrollView rootView = (MaxHeightScrollView) AppUtils.getLayoutInflater().inflate(R.layout.kk, null);
        SpanTextView textView = (SpanTextView) rootView.findViewById(R.id.a5_);
        textView.setSpanForegroundColor(context.getResources().getColor(R.color.b_));

        // Like the dialog message, the prefix text differs for sub-accounts.
        String prefix = context.getResources().getString(isSubAccount ? R.string.r3 : R.string.r8);
        final ArrayList<ReportItem> dataModel = buildServiceItems(context);
        MentionSpanAdapter adapter = new MentionSpanAdapter(prefix, dataModel);
        // Each link tap goes to ActionHandler, which opens the item's action URL when it is not
        // empty.
        adapter.setListener(new ActionHandler(this, context));

        textView.setAdapter(adapter);

        return rootView;
    }

    public boolean isShowing() {
        // False before show has run and once the dialog is no longer showing.
        return dialog != null && dialog.isShowing();
    }

    public final ArrayList<ReportItem> buildServiceItems(Context context) {
        ArrayList<ReportItem> items = new ArrayList<>();

        // titles and urls are parallel arrays of eight entries each, and entry i of one pairs with
        // entry i of the other. The loop runs on titles.length, so both arrays must keep the same
        // length.
        int[] titles = new int[] {R.string.rd, R.string.rc, R.string.rb, R.string.r9, R.string.r_, R.string.r7, R.string.r6, R.string.ra};
        // Each URL is read from the PrivacyLinkProvider that ServiceRegistry returns, looked up
        // once per entry.
        String[] urls = new String[] {
                ServiceRegistry
                        .get(PrivacyLinkProvider.class)
                        .privacyPolicyUrl(),
                ServiceRegistry
                .get(PrivacyLinkProvider.class)
                .privacyPolicyPreviewUrl(),
                ServiceRegistry
                .get(PrivacyLinkProvider.class)
                .thirdPartySharingUrl(),
                ServiceRegistry
                .get(PrivacyLinkProvider.class)
                .vipAgreementUrl(),
                ServiceRegistry
                .get(PrivacyLinkProvider.class)
                .privacyRuleAbstractUrl(),
                ServiceRegistry
                .get(PrivacyLinkProvider.class)
                .playAgreementUrl(),
                ServiceRegistry
                .get(PrivacyLinkProvider.class)
                .childrenPrivacyUrl(),
                ServiceRegistry
                .get(PrivacyLinkProvider.class)
                .privacyDocumentUrl()
        };

        // Example: index 0 pairs the first title string with privacyPolicyUrl, and index 7 pairs
        // the last title with privacyDocumentUrl.
        for (int index = 0; index < titles.length; index++) {
            ReportItem item = new ReportItem();
            item.text = context.getResources().getString(titles[index]);
            Action action = new Action();
            action.url = urls[index];
            item.action = action;
            items.add(item);
        }

        return items;
    }
}
