/*
 * Pull-to-refresh header: a FrameLayout wrapping an inflated header whose height starts at 0 and
 * is set through setVisibleHeight. setState moves through 0 normal, 1 ready, 2 loading with the
 * spinner shown, and 3 finished with fixed text, switching the hint and loading views to match.
 */
package app.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 刷新Header
 */
public class RefreshHeader
        extends FrameLayout {

    /**
     * Header View
     */
    public FrameLayout headerView;

    /**
     * 提示文字
     */
    public TextView hintView;

    /**
     * 刷新状态
     */
    public int state = 0; // normal

    /**
     * 下拉刷新提示
     */
    public CharSequence normalText;

    /**
     * 释放刷新提示
     */
    public CharSequence readyText;

    /**
     * 刷新提示
     */
    public CharSequence loadingText;

    /**
     * 刷新View
     */
    public View loadingView;

    public RefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Height 0 keeps the header hidden until setVisibleHeight grows it.
        FrameLayout.LayoutParams headerViewParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        headerView = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.layout_litelive_listview_header, null);
        addView(headerView, headerViewParams);

        // These lookups search this FrameLayout's children, so they must follow addView.
        hintView = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        loadingView = findViewById(R.id.loading_ani);

        normalText = getResources().getText(R.string.xlistview_header_hint_normal);
        readyText = getResources().getText(R.string.xlistview_header_hint_ready);
        loadingText = getResources().getText(R.string.xlistview_header_hint_loading);
    }

    public int getVisibleHeight() {
        // Returns the last laid-out height, which can lag behind a setVisibleHeight call until the
        // next layout pass.
        return headerView.getHeight();
    }

    public void setState(int newState) {
        // Repeating the current state changes nothing.
        if (newState == state) {
            return;
        }
        if (newState == 2) {
            hintView.setVisibility(View.INVISIBLE);
        } else {
            hintView.setVisibility(View.VISIBLE);
        }
        // Each case sets the final hint visibility itself. A value outside 0–3 is still stored,
        // with only the visibility set just above it.
        switch (newState) {

            case 0:
                hintView.setText(normalText);
                hintView.setVisibility(View.INVISIBLE);  // 正常状态不显示Text
                loadingView.setVisibility(View.GONE);
                break;
            case 1:
                if (state != 1) {
                    hintView.setText(readyText);
                    hintView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                }
                break;
            case 2:
                hintView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                break;
            case 3:
                // A fixed literal rather than one of the resource texts.
                hintView.setText("刷新完成");
                hintView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                break;
        }

        state = newState;
    }

    public void setVisibleHeight(int height) {
        if (height < 0) {
            // Negative heights clamp to 0.
            height = 0;
        }
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

    /**
     * Has no effect in this class.
     */
    public void setTimeContainerVisible(boolean visibility) {
    }
}
