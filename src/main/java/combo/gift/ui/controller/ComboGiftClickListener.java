package combo.gift.ui.controller;

import android.view.View;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;

import app.report.click.ClickReporter;

/**
 * 点击回调
 *
 */
public class ComboGiftClickListener implements View.OnClickListener {

    public final ComboGiftAnimater animater;

    /**
     * 新建点击回调
     */
    public ComboGiftClickListener(ComboGiftAnimater animater) {
        this.animater = animater;
    }

    @Override
    public void onClick(View v) {
        // 点击上报
        ClickReporter.getInstance().reportClick(v);

        // Acts only while an event is being shown, passing that event's sender uin and name to
        // hideInputMethod.
        if (ComboGiftAnimater.getCurrentEvent(animater) != null) {
            ComboGiftAnimater.hideInputMethod(animater,
                    ComboGiftAnimater.getCurrentEvent(animater).senderUin,
                    ComboGiftAnimater.getCurrentEvent(animater).senderName);
        }
    }
}
