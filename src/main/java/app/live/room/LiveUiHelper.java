/*
 * Small UI helpers for the live room: toggling link-mic listening, sizing cards and covers, and
 * showing toasts or count labels. The toast and label helpers use the current top activity, which
 * must exist.
 */
package app.live.room;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.lifecycle.AppLifecycle;
import toast.ui.ToastUtils;
import app.common.DisplayUtils;
import live.zalrizo.SytaToActionApi;
import app.player.lyrics.LyricManager;

public class LiveUiHelper {

    public static void setFeatureEnabled(boolean enabled){
        SytaToActionApi actionApi = LyricManager.getInstance().getSource().getServices().get(SytaToActionApi.class);
        // Does nothing when no SytaToActionApi service is registered.
        if(actionApi != null){
            actionApi.setSwitchListening(enabled);
        }
    }

    public static int getCardWidth(Context context) {
        // Returns a fixed card width of 150 dp converted to pixels.
        return DisplayUtils.dipToPx(context,150.0F);
    }

    public static int getCoverHeight(Context context) {
        // Integer division runs first: a 1080 px wide screen gives 540, times 1.44 is 777.6, cast
        // down to 777.
        return (int) (DisplayUtils.getScreenWidth(context) / 2 * 1.44);
    }

    public static void showToastRes(@StringRes int resId) {
        ToastUtils.showResText(AppLifecycle.getTopActivity(), resId);
    }

    public static void showToast(String text){
        ToastUtils.showText(AppLifecycle.getTopActivity(), text);
    }

    /**
     * A non-empty name gives, for example, "Room(3)"; a null or empty name is replaced by the text
     * of the string resource.
     */
    public static String formatNameWithCount(int count, @Nullable String name, int resId){
        if(TextUtils.isEmpty(name)){
            return AppLifecycle.getTopActivity().getText(resId) + "(" + count + ")";
        }
        return name + "(" + count + ")";
    }
}
