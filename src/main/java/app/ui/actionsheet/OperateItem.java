/*
 * One entry of the more-operations sheet: the click type, icon resource and label that both
 * adapters display.
 */
package app.ui.actionsheet;

import com.tencent.ilive.operatemorecomponent.OnOperateClick;

public class OperateItem {
    public int iconRes;
    public String text;
    public OnOperateClick.OperateType type;
    /**
     * Starts false; both adapters show the dot only when this is true.
     */
    public boolean showRedDot = false;

    public OperateItem(OnOperateClick.OperateType type, int iconRes, String text) {
        this.iconRes = iconRes;
        this.text = text;
        this.type = type;
    }
}
