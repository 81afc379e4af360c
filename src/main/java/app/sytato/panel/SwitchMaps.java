/*
 * Lookup tables that turn SytaToType and SytaToInvitedPanelState constants into small fixed case
 * numbers. Code that switches on these numbers then stays tied to each constant, even if the
 * enums' ordinals differ at runtime. Both tables are filled once, in the static block, when the
 * class is first used.
 */
package app.sytato.panel;

import com.tencent.kaibo.openlive.bean.SytaToInvitedPanelState;
import com.tencent.qqlive.protocol.pb.SytaToType;

/**
 * Tables indexed by enum ordinal that give each constant a small case number. SytaToType maps
 * PK=1, AUDIO=2, VIDEO=3, DEFAULT=4. SytaToInvitedPanelState maps NORMAL=1, ACCEPECTED=2,
 * CANCELED=3, REFUSED=4, BLOCKED=5.
 */
public class SwitchMaps {
    /**
     * Sized by the enum's constant count at runtime. Any slot not set below stays 0, which matches
     * none of the case numbers 1 to 4.
     */
    public static final int[] $SwitchMap$com$tencent$qqlive$protocol$pb$SytaToType = new int[SytaToType.values().length];
    /**
     * Assigned in the static block rather than inline, after the first table has been filled.
     */
    public static final int[] $SwitchMap$com$tencent$kaibo$openlive$bean$SytaToInvitedPanelState;

    static {
        // Each entry has its own try. If a constant is missing from the runtime enum, its
        // NoSuchFieldError is swallowed, that slot stays 0, and the rest are still filled. For
        // example, without LINK_TYPE_AUDIO, PK, VIDEO and DEFAULT would still get 1, 3 and 4.
        try {
            $SwitchMap$com$tencent$qqlive$protocol$pb$SytaToType[SytaToType.LINK_TYPE_PK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tencent$qqlive$protocol$pb$SytaToType[SytaToType.LINK_TYPE_AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tencent$qqlive$protocol$pb$SytaToType[SytaToType.LINK_TYPE_VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tencent$qqlive$protocol$pb$SytaToType[SytaToType.LINK_TYPE_DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Sized by SytaToInvitedPanelState's constant count and filled with the same per-entry
        // pattern as the first table.
        $SwitchMap$com$tencent$kaibo$openlive$bean$SytaToInvitedPanelState = new int[SytaToInvitedPanelState.values().length];
        try {
            $SwitchMap$com$tencent$kaibo$openlive$bean$SytaToInvitedPanelState[SytaToInvitedPanelState.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tencent$kaibo$openlive$bean$SytaToInvitedPanelState[SytaToInvitedPanelState.ACCEPECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tencent$kaibo$openlive$bean$SytaToInvitedPanelState[SytaToInvitedPanelState.CANCELED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tencent$kaibo$openlive$bean$SytaToInvitedPanelState[SytaToInvitedPanelState.REFUSED.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$tencent$kaibo$openlive$bean$SytaToInvitedPanelState[SytaToInvitedPanelState.BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
    }
}
