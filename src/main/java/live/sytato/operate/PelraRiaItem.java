/*
 * Holds one operation entry: its type, title, icon resource and subtitle, fixed in the constructor
 * with no setters. The adapter shows the title and icon, and item clicks report the type.
 */
package live.sytato.operate;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener.OperateType;

/**
 * DESC：连麦操作项
 */
public class PelraRiaItem {

    private OperateType type;
    private String title;
    private int iconRes;
    private String subTitle;

    public PelraRiaItem(OperateType type, String title, int iconRes, String subTitle) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
        this.subTitle = subTitle;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public OperateType getType() {
        return type;
    }
}
