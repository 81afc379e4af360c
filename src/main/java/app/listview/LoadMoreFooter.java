/*
 * Footer view that inflates its own layout and shows either a state hint or a separate no-more
 * hint. The stored state (0 normal, 1 ready, 2 loading) picks the hint text that setState and
 * refreshHintText show. collapse, resetFooterHeight and the bottom-margin methods change
 * footerContent's layout params. The constructor runs initView first, and every other method
 * depends on the views it finds.
 */
package app.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadMoreFooter
        extends LinearLayout {

    public Context context;

    public View footerContent;

    public TextView hintView;

    public TextView noMoreHintView;

    public String noMoreHint = "";

    public int state = 0; // 普通

    public CharSequence loadingHint;

    public CharSequence normalHint;

    public CharSequence readyHint;

    public LoadMoreFooter(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Null arguments keep the current text. The refresh only touches the view in states 0 and 1,
     * so a new loading hint shows on the next setState(2).
     */
    public void setHints(CharSequence loadingHint, CharSequence pushHint, CharSequence releaseHint) {
        if (loadingHint != null) {
            this.loadingHint = loadingHint;
        }
        if (pushHint != null) {
            this.normalHint = pushHint;
        }
        if (releaseHint != null) {
            this.readyHint = releaseHint;
        }
        refreshHintText();
    }

    public void showHintView() {
        noMoreHintView.setVisibility(View.GONE);
        hintView.setVisibility(View.VISIBLE);
    }

    public void showNoMoreHintView() {
        noMoreHintView.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.GONE);
        // The text is read from noMoreHint on each call, so setNoMoreHint must come first.
        noMoreHintView.setText(noMoreHint);
    }

    public void resetFooterHeight() {
        // The cast expects footerContent's params to be LinearLayout.LayoutParams; anything else
        // throws ClassCastException.
        LayoutParams layoutParams = (LayoutParams) footerContent.getLayoutParams();
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        footerContent.setLayoutParams(layoutParams);
    }

    public void refreshHintText() {
        if (state == 0) {
            hintView.setText(normalHint);
        } else if (state == 1) {
            hintView.setText(readyHint);
        }
    }

    public int getBottomMargin() {
        LayoutParams layoutParams = (LayoutParams) footerContent.getLayoutParams();
        return layoutParams.bottomMargin;
    }

    /**
     * @param height 底部margin高度
     */
    public void setBottomMargin(int height) {
        // Negative heights are ignored and the old margin stays.
        if (height < 0) {
            return;
        }
        LayoutParams layoutParams = (LayoutParams) footerContent.getLayoutParams();
        layoutParams.bottomMargin = height;
        footerContent.setLayoutParams(layoutParams);
    }

    public void setNoMoreHint(String hint) {
        this.noMoreHint = hint;
    }

    public void setNormalHint(String hint) {
        // Only the view's text changes; normalHint keeps its value and reappears on the next
        // state-0 refresh.
        hintView.setText(hint);
    }

    public void setState(int state) {
        // Values other than 1 and 2 are stored as 0, so setState(5) behaves like setState(0).
        this.state = (state == 1 || state == 2) ? state : 0;
        // In state 2 the hint stays GONE, so the loading text is set but not shown.
        hintView.setVisibility(View.GONE);
        if (state == 1) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(readyHint);
        } else if (state == 2) {
            hintView.setText(loadingHint);
        } else {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(normalHint);
        }
    }

    public void setTextColor(int color) {
        hintView.setTextColor(color);
    }

    public void collapse() {
        LayoutParams layoutParams = (LayoutParams) footerContent.getLayoutParams();
        layoutParams.height = 0;
        footerContent.setLayoutParams(layoutParams);
    }

    public final void initView(Context context) {
        this.context = context;

        // The layout is inflated directly into this view, so the ids below are found among its
        // children.
        LayoutInflater.from(this.context).inflate(R.layout.layout_litelive_listview_footer, this);
        footerContent = findViewById(R.id.xlistview_footer_content);
        hintView = (TextView) findViewById(R.id.xlistview_footer_hint_textview);
        noMoreHintView = (TextView) findViewById(R.id.xlistview_footer_no_more_hint_textview);

        loadingHint = getResources().getText(R.string.xlistview_footer_hint_loading);
        normalHint = getResources().getText(R.string.xlistview_footer_hint_normal);
        readyHint = getResources().getText(R.string.xlistview_footer_hint_ready);
    }
}
