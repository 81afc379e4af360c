/*
 * View contract for a page title bar: visibility, colours, title and subtitle text, and a
 * right-hand text or icon button with its click handler. It also covers the back button and a
 * bound web client. TitleBarPresenter forwards the title and the client to it.
 */
package app.web.ui.status;

import android.content.res.ColorStateList;
import android.view.View;

import web.client.BaseWebClient;

public interface TitleBar {
    void setVisible(boolean visible);

    void setBackgroundColor(int color);

    void setTitle(CharSequence text);

    void setSubtitle(CharSequence text);

    void setSubtitleWithColor(CharSequence text, ColorStateList color);

    void setTitleColor(int color);

    void setRightText(CharSequence text);

    void setRightIcon(int icon);

    void setBackClickListener(View.OnClickListener listener);

    void setRightClickListener(View.OnClickListener listener);

    void setRightVisible(boolean visible);

    void showBackButton();

    void hideBackButton();

    void hideRightButton();

    void hide();

    void bindData(BaseWebClient dataModel);
}
