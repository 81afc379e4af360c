package app.live.sytato;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;

/**
 * SytaToState 的序号映射表，供 switch 使用
 */
public class SytaToStateMap {
    /**
     * Indexed by SytaToState ordinal and holding case numbers 1 to 3. Every other state stays 0.
     * It is sized from the enum at load time, so the ordinals match the enum actually linked.
     */
    public static final int[] $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaComponent$SytaToState = new int[PelraRiaComponent.SytaToState.values().length];

    static {
        // A missing constant leaves its slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaComponent$SytaToState[PelraRiaComponent.SytaToState.UNOPEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaComponent$SytaToState[PelraRiaComponent.SytaToState.OPENING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$tencent$ilive$linkmicoperatecomponent_interface$PelraRiaComponent$SytaToState[PelraRiaComponent.SytaToState.LINKING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
