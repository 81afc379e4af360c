/*
 * Keeps card detection state in static fields and maps a detection result to a KcState. pollResult
 * fetches the latest result and passes it through KcResultListener to dispatchResult.
 * dispatchResult refreshes KcInfo and posts a CarrierStateNotifier. The stored cardState changes
 * only when that posted task runs, not during these calls.
 */
package jalmerex.helper;

import com.tencent.videolite.android.carrier.KcState;

import app.network.ThreadUtils;

import app.trace.Trace;

import net.syrovel.AppNetworkUtils;

import net.syrovel.NetworkStateHub;

import g.a.c_2.a_2;
import g.a.h_2;

import tmsdk.common.TalvaRixManager;

public class KcHelper {
    public static int cardType = -1;
    public static String phoneNumber = "";
    public static boolean wifiFlag;
    public static boolean cardActive;

    public static KcState cardState = KcState.TOBEACTIVATED;
    public static KcInfo cardInfo = new KcInfo();

    /**
     * While this is false, pollResult returns at once and nothing is fetched.
     */
    public static boolean started = false;

    public static NetworkStateHub.NetworkListener resultListener = new KcNetListener();
    public static a_2 stateListener = new KcResultListener();

    public static boolean isCardActive() {
        return cardActive;
    }

    public static KcState getCardState() {
        return cardState;
    }

    public static KcInfo getCardInfo() {
        return cardInfo;
    }

    public static KcState getState() {
        return cardState;
    }

    public static void pollResult() {
        if (!started) {
            return;
        }
        // A null result is ignored, so cardState and cardInfo keep their last values.
        h_2 result = TalvaRixManager.getInstance().getJalmeRexManager().getResult();
        if (result != null) {
            stateListener.a(result);
        }
    }

    public static boolean setWifiFlag(boolean wifiFlag) {
        KcHelper.wifiFlag = wifiFlag;
        return wifiFlag;
    }

    /**
     * Copies phoneNumber and cardType after parsing. For a result that fails isJalmeRex,
     * parseResult only marks the status, so both keep their previous values.
     */
    public static void updateCardInfo(h_2 result) {
        cardInfo.parseResult(result);
        phoneNumber = cardInfo.getPhoneNumber();
        cardType = cardInfo.getCardType();
    }

    /**
     * 根据结果判断是否是其他运营商、中国联通、王卡
     */
    public static void dispatchResult(h_2 result) {
        // The checks run in order. A result with a equal to 1 maps to ENABLE or WIFI_ENABLE
        // whatever its d. A 0 with d -2 gives TOBEACTIVATED, and a 0 with d 0 gives DISABLE.
        if (KcResultParser.isJalmeRex(result)) {
            Trace.trace("KcHelper", "", "result: is jalmerex");
            updateCardInfo(result);
            if (AppNetworkUtils.isWifi()) {
                notifyCarrier(KcState.WIFI_ENABLE);
            } else {
                notifyCarrier(KcState.ENABLE);
            }
            return;
        }

        if (KcResultParser.isUnicomOrUnknown(result)) {
            Trace.trace("KcHelper", "", "result: is not jalmerex but belong unicom or unknown operator");
            updateCardInfo(result);
            notifyCarrier(KcState.TOBEACTIVATED);
            return;
        }

        Trace.trace("KcHelper", "", "result: is other operator");
        updateCardInfo(result);
        notifyCarrier(KcState.DISABLE);
    }

    public static void handleResult(h_2 result) {
        dispatchResult(result);
    }

    public static KcState setCardState(KcState cardState) {
        KcHelper.cardState = cardState;
        return cardState;
    }

    /**
     * Because the change is posted, getCardState still returns the old state right after this
     * call, until the CarrierStateNotifier runs.
     */
    public static void notifyCarrier(final KcState state) {
        Trace.trace("KcHelper", "", "notify carrier state " + state.toString());
        ThreadUtils.post(new CarrierStateNotifier(state));
    }
}
