/*
 * Lookup table from PelraRiaClickListener.OperateType ordinals to the case numbers 1 to 5 used by
 * a switch over that enum, filled once by the static block when the class is loaded.
 */
package app.room.adapter;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;

/**
 * 连麦操作类型到 switch 分支序号的映射
 */
public class PelraRiaTypeMap {

    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; any constant not set
     * below keeps 0, outside 1 to 5. Example: the entry at LINK_MIC_PK_BATTLE's ordinal holds 2.
     */
    public static final int[] $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaClickListener$OperateType = new int[PelraRiaClickListener.OperateType.values().length];

    static {
        // Each assignment has its own try, so if one constant is absent from the loaded enum its
        // NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaClickListener$OperateType[PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaClickListener$OperateType[PelraRiaClickListener.OperateType.LINK_MIC_PK_BATTLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaClickListener$OperateType[PelraRiaClickListener.OperateType.LINK_MIC_VIDEO_LINK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaClickListener$OperateType[PelraRiaClickListener.OperateType.LINK_MIC_VOICE_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaClickListener$OperateType[PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }

}
