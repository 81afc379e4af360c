/*
 * A ViewGroup that also implements UIView; its layout pass places no children, and its constructor
 * passes a null context.
 */
package app.chat.item;

import android.view.ViewGroup;

import com.tencent.ilive.uicomponent.UIView;

public class ChatItemLayout extends ViewGroup implements UIView {

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    protected ChatItemLayout() {
        super(null);
    }
}
