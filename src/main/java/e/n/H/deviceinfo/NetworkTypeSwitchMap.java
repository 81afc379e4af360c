/*
 * Builds a table indexed by NetworkType ordinal that numbers MOBILE_3G, MOBILE_2G, MOBILE_4G, WIFI
 * and ETHERNET as 1 to 5 in that order. Every other type keeps 0.
 */
package e.n.H.deviceinfo;

import com.tencent.wnsnetsdk.base.os.info.NetworkType;

public class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$tencent$wnsnetsdk$base$os$info$NetworkType = new int[NetworkType.values().length];

    static {
        // Each assignment sits in its own try, so a constant missing from the enum at run time
        // leaves only that slot at 0 and the class still loads.
        try {
            $SwitchMap$com$tencent$wnsnetsdk$base$os$info$NetworkType[NetworkType.MOBILE_3G.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$base$os$info$NetworkType[NetworkType.MOBILE_2G.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$base$os$info$NetworkType[NetworkType.MOBILE_4G.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$base$os$info$NetworkType[NetworkType.WIFI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$tencent$wnsnetsdk$base$os$info$NetworkType[NetworkType.ETHERNET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
