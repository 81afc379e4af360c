package app.live.component.webpage.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.videolivekaibo.R;

import app.web.ui.status.TitleBar;
import web.client.BaseWebClient;

/**
 * Title bar of the live web pages, put into the page's action bar container: a back button on the
 * left, the title (with an optional subtitle) in the middle and a text or icon button on the
 * right. The right button starts hidden; it shows once it gets a text, an icon or a listener.
 */
public class TitleBarView implements TitleBar {
    public final View actionBar;
    public final View root;
    public final ImageView backView;
    /** The back's word, laid over it; it shows and hides with it. */
    public final View backWord;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView rightTextView;
    public final ImageView rightIconView;
    /** The right icon's word, laid over it; it shows and hides with it. */
    public final TextView rightIconWord;
    /**
     * The page client the bar shows; set by bindData.
     */
    public BaseWebClient client;

    public TitleBarView(Context context, View actionBar) {
        this.actionBar = actionBar;
        if (actionBar instanceof ViewGroup) {
            root = LayoutInflater.from(context).inflate(R.layout.live_web_title_bar, (ViewGroup) actionBar, false);
            ((ViewGroup) actionBar).addView(root);
        } else {
            root = LayoutInflater.from(context).inflate(R.layout.live_web_title_bar, null);
        }
        backView = root.findViewById(R.id.web_title_back);
        backWord = root.findViewById(R.id.web_title_back_word);
        titleView = root.findViewById(R.id.web_title_text);
        subtitleView = root.findViewById(R.id.web_title_subtitle);
        rightTextView = root.findViewById(R.id.web_title_right_text);
        rightIconView = root.findViewById(R.id.web_title_right_icon);
        rightIconWord = root.findViewById(R.id.web_title_right_word);
    }

    @Override
    public void setVisible(boolean visible) {
        actionBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBackgroundColor(int color) {
        root.setBackgroundColor(color);
    }

    @Override
    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }

    @Override
    public void setSubtitle(CharSequence text) {
        subtitleView.setText(text);
        subtitleView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The right button shows the text in the given colours (instead of an icon).
     */
    @Override
    public void setSubtitleWithColor(CharSequence text, ColorStateList color) {
        setRightText(text);
        if (color != null) {
            rightTextView.setTextColor(color);
        }
    }

    @Override
    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    @Override
    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
        setRightIconVisibility(View.GONE);
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRightIcon(int icon) {
        rightIconView.setImageResource(icon);
        rightIconWord.setText(icon == R.drawable.web_help ? "帮助" : icon == R.drawable.web_share ? "分享" : "关闭");
        rightTextView.setText(null);
        rightTextView.setVisibility(View.GONE);
        setRightIconVisibility(View.VISIBLE);
    }

    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        backView.setOnClickListener(listener);
        showBackButton();
    }

    /**
     * The listener serves both forms of the right button; an icon-less, text-less button shows
     * the close icon.
     */
    @Override
    public void setRightClickListener(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
        rightIconView.setOnClickListener(listener);
        if (rightTextView.getVisibility() != View.VISIBLE && rightIconView.getDrawable() == null) {
            setRightIcon(R.drawable.icon_close_black);
        } else if (rightTextView.getVisibility() != View.VISIBLE) {
            setRightIconVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRightVisible(boolean visible) {
        if (!visible) {
            hideRightButton();
        } else if (!TextUtils.isEmpty(rightTextView.getText())) {
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            setRightIconVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBackButton() {
        backView.setVisibility(View.VISIBLE);
        backWord.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBackButton() {
        backView.setVisibility(View.GONE);
        backWord.setVisibility(View.GONE);
    }

    @Override
    public void hideRightButton() {
        rightTextView.setVisibility(View.GONE);
        setRightIconVisibility(View.GONE);
    }

    private void setRightIconVisibility(int visibility) {
        rightIconView.setVisibility(visibility);
        rightIconWord.setVisibility(visibility);
    }

    @Override
    public void hide() {
        setVisible(false);
    }

    /**
     * Keeps the page client the bar belongs to.
     */
    @Override
    public void bindData(BaseWebClient dataModel) {
        client = dataModel;
    }
}
