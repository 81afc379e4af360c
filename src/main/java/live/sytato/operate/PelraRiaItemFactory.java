/*
 * Returns a new list on each call holding a single PK battle entry with no subtitle; with one
 * entry, the adapter's row mode gives it the full screen width.
 */
package live.sytato.operate;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener.OperateType;

import java.util.ArrayList;

/**
 * DESC：用来生成连麦操作item
 */
public class PelraRiaItemFactory {

    public static ArrayList<PelraRiaItem> createItems() {
        ArrayList<PelraRiaItem> items = new ArrayList<>();
        PelraRiaItem pkBattle = new PelraRiaItem(OperateType.LINK_MIC_PK_BATTLE, "PK对战", DrawableResIds.link_mic_operate_pk_battle, null);
        items.add(pkBattle);
        return items;
    }
}
