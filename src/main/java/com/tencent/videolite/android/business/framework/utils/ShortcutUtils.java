/*
 * Pins a home-screen shortcut that reopens the app at a given link. addShortcut checks its input
 * and loads the icon through BitmapLoader, handing a ShortcutCallback the pin id and title.
 * requestPinShortcut then checks launcher support and existing pins, crops the icon square, builds
 * the shortcut around an intent aimed at OpenActivity, and asks the launcher to pin it. When the
 * launcher confirms the pin, it fires a broadcast to ShortcutReceiver, which shows the success
 * toast.
 */
package com.tencent.videolite.android.business.framework.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.tencent.videolite.android.component.literoute.OpenActivity;
import app.res.dimen.StringRes2;
import app.home.support.ShortcutCallback;
import toast.ui.ToastUtils;
import app.image.loader.BitmapLoader;

import java.util.List;

public class ShortcutUtils {

    public static void addShortcut(Context context, String url, String pinId, String title) {
        if (context == null || TextUtils.isEmpty(url) || TextUtils
                .isEmpty(pinId) || TextUtils.isEmpty(title)) {
            // A null context or an empty url, pin id or title ends here with the failure toast,
            // and no icon is loaded.
            ToastUtils.showResText(context, StringRes2.shortcut_add_fail);
            return;
        }
        // 加载图标
        BitmapLoader.loadBitmap(url, new ShortcutCallback(context, pinId, title));
    }

    public static boolean isShortcutPinned(Context context, String shortcutId) {
        if (context == null || TextUtils.isEmpty(shortcutId)) {
            // Missing input reports the shortcut as already pinned, so a caller relying on this
            // check stops instead of requesting a pin.
            return true;
        }

        // getPinnedShortcuts needs API 25; on older versions no pin can be detected and the result
        // is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {

            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            List<ShortcutInfo> pinnedShortcut = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo shortcut : pinnedShortcut) {
                if (shortcut != null && shortcutId.equals(shortcut.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean requestPinShortcut(Context context, Bitmap icon, String label,
            String pinId) {
        if (context == null || icon == null || TextUtils.isEmpty(label) || TextUtils
                .isEmpty(pinId)) {
            return false;
        }

        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // 不支持添加桌面快捷方式
            return false;
        }

        // 已存在
        if (isShortcutPinned(context, pinId)) {
            ToastUtils.showResText(context, StringRes2.shortcut_exist);
            return false;
        }

        // 打开app的动作
        Intent openIntent = createOpenIntent(context, pinId);

        // The pin id is both the shortcut id and, through createOpenIntent, the URI the shortcut
        // opens, so it must be a parseable link that OpenActivity can route.
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, pinId)
                .setIcon(IconCompat.createWithBitmap(cropToSquare(icon)))// 快捷方式图标
                .setShortLabel(label)// 名称
                .setIntent(openIntent)
                .build();

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent; the
        // launcher sends it only after the user accepts the pin.
        PendingIntent trackIntent = PendingIntent.getBroadcast(context, 0,
                new Intent(context, ShortcutReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);

        return ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo,
                trackIntent.getIntentSender());
    }

    /**
     * Builds a VIEW intent that carries url as its data but names OpenActivity as its class, so
     * resolution goes straight to that activity. NEW_TASK is added for non-Activity contexts,
     * which cannot start activities without it.
     */
    public static Intent createOpenIntent(Context context, String url) {
        Intent openIntent = new Intent(Intent.ACTION_VIEW);
        openIntent.setData(Uri.parse(url));
        if (!(context instanceof Activity)) {
            openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        openIntent.setClass(context, OpenActivity.class);
        return openIntent;
    }

    /**
     * Returns a square cut of the bitmap, or the same object when it is already square. Landscape
     * input is cropped centrally: 300x200 gives a 200x200 cut starting at x=50.
     */
    public static Bitmap cropToSquare(Bitmap rawBitmap) {
        Matrix matrix = new Matrix();
        if (rawBitmap.getWidth() > rawBitmap.getHeight()) {
            // 横幅大于高度
            return Bitmap.createBitmap(rawBitmap, (rawBitmap.getWidth() - rawBitmap.getHeight()) / 2,
                    0,
                    rawBitmap.getHeight(), rawBitmap.getHeight(), matrix, true);
        } else if (rawBitmap.getWidth() < rawBitmap.getHeight()) {
            // 高度大于横幅的情况
            int upDistance = rawBitmap.getHeight() / 12;
            // Portrait input keeps the full width and prefers a top offset of one twelfth of the
            // height; when that would run past the bottom it centres instead. For 100x240, 100+20
            // is not above 240, so top=20; for 230x240, 250 is above 240, so top=(240-230)/2=5.
            int top;
            // 高度偏上12分之一的距离能够完全包括横幅，则使用偏上12分之一的位置
            if (rawBitmap.getWidth() + upDistance > rawBitmap.getHeight()) {
                top = (rawBitmap.getHeight() - rawBitmap.getWidth()) / 2;
            } else {
                top = upDistance;
            }
            return Bitmap.createBitmap(rawBitmap, 0, top,
                    rawBitmap.getWidth(), rawBitmap.getWidth(), matrix, true);
        }
        return rawBitmap;
    }

    /**
     * Target of the PendingIntent built in requestPinShortcut; it does nothing but show the
     * success toast.
     */
    public static class ShortcutReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //桌面添加成功，提醒用户
            ToastUtils.showResText(context, StringRes2.shortcut_add_success);
        }
    }


}
