/*
 * Turns incoming chat and gift messages into DanMuItem objects and pushes them onto a DanMuHost
 * view that is held through a WeakReference. The constructor builds shared image options and reads
 * color and speed from the adapter's JSON config. Those two values then decide the color of other
 * users' chat items and the scale chosen by setTextSizeByLength. Chat items are added at once, one
 * per content item. Gift items can instead wait for their icon and avatar to load through two
 * listeners, which call back into addDanMuItem.
 */
package app.barrage2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import sdk.live.component.barrage.BarrageSource;
import sdk.live.component.barrage.DanmuAdapter;
import sdk.live.component.barrage.DanmuMessage;
import sdk.live.component.barrage.GiftMessage;
import app.common.DisplayUtils;
import app.danmu.host.DanMuHost;
import app.danmu.model.DanMuItem;
import app.image2.DisplayOptions;
import app.image2.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BarrageController {

    public Context context;
    /**
     * Held weakly so the controller does not keep the view alive; once the view is collected,
     * addDanMuItem drops every new item.
     */
    public WeakReference<DanMuHost> danmuViewRef;
    public BarrageSource dataSource;
    public DisplayOptions imageOptions;
    public ImageLoader imageLoader;
    public DanmuAdapter host;
    public final int shortThreshold = 6;  //用于判断弹幕的长短
    public final int longThreshold = 15;
    public String textColor = "#ffffff";
    /**
     * Added to a base of 5, 7 or 9 in setTextSizeByLength; it stays 0 when there is no config.
     */
    public int speed = 0;

    public BarrageController(Context context,
                             DanMuHost danmuView,
                             BarrageSource dataSource,
                             DanmuAdapter adapter) {
        //初始化图片显示选项
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setLoadingResId(DrawableRes.default_face);
        builder.setEmptyResId(DrawableRes.default_face);
        builder.setCacheInMemory(true);
        builder.setBitmapConfig(Bitmap.Config.ARGB_8888);

        imageOptions = builder.build();
        this.context = context;
        danmuViewRef = new WeakReference<>(danmuView);
        this.dataSource = dataSource;
        host = adapter;
        imageLoader = host.getImageLoader();
        JSONObject danmuConfig = adapter.getDanmuConfig();
        if (danmuConfig != null) {
            // JSONObject.get throws JSONException on a missing key; if color is read but speed is
            // missing, the catch also resets color to #ffffff.
            try {
                textColor = (String) danmuConfig.get("color");
                speed = (Integer) danmuConfig.get("speed");
                adapter.getLogger().i("BarrageCtrl", "get danmuConfig color is" + textColor + ";speed is " + speed);
            } catch (JSONException e) {
                e.printStackTrace();
                textColor = "#ffffff";
                speed = 0;
            }
        }
        // Covers a config whose color is an empty string, which the try block accepts.
        if (TextUtils.isEmpty(textColor)) {
            textColor = "#ffffff";
        }
    }

    /**
     * Static accessor the image listeners use to reach the context.
     */
    public static Context getContext(BarrageController controller) {
        return controller.context;
    }


    /**
     * 添加一条弹幕
     */
    public void addDanmaku(DanmuMessage danmuMessage) {
        ArrayList<DanmuMessage.DanmuItem> messageItems = danmuMessage.content.items;
        // A null or empty items list adds nothing; otherwise each item becomes its own DanMuItem
        // with the same settings.
        if (messageItems != null && messageItems.size() > 0) {
            for (int i = 0; i < messageItems.size(); i++) {
                DanMuItem chipDanmaku = new DanMuItem();
                chipDanmaku.setType(1);
                chipDanmaku.setPriority(50);
                chipDanmaku.textSize = DisplayUtils.dpToPx(context, 18f);
                if (danmuMessage.isSelf) {
                    // Own messages always use #2ad189; others use the configured textColor, which
                    // Color.parseColor rejects with IllegalArgumentException if it is not a valid
                    // color string.
                    chipDanmaku.lineHeight = Color.parseColor("#2ad189");
                } else {
                    chipDanmaku.lineHeight = Color.parseColor(textColor);
                }
                DanmuMessage.DanmuItem item = messageItems.get(i);
                chipDanmaku.text = item.text.text;
                chipDanmaku.setVisible(false);
                setTextSizeByLength(item.text.text, chipDanmaku);
                addDanMuItem(chipDanmaku);
            }
        }
    }

    /**
     * 显示一条礼物弹幕
     */
    public void showGiftBarrage(GiftMessage giftMessage) {
        final DanMuItem chipDanmaku = new DanMuItem();
        chipDanmaku.setType(1);
        chipDanmaku.setPriority(50);
        chipDanmaku.displayMode = 2;
        chipDanmaku.enabled = false;
        chipDanmaku.textSize = DisplayUtils.dpToPx(context, 14f);
        chipDanmaku.lineHeight = Color.parseColor("#ffffff");
        StringBuilder content = new StringBuilder(context.getString(StringRes.send_gift));
        if (giftMessage.isInboxGift) {
            content.append(giftMessage.boxName).append(context.getString(StringRes.open_gift_in_box));
        }
        // A null or empty gift name becomes an empty string, so the text never shows "null" in its
        // place.
        String giftName = TextUtils.isEmpty(giftMessage.giftName) ? "" : giftMessage.giftName;
        if (giftMessage.type == GiftMessage.LUXURY) {
            content.append(context.getString(StringRes.luxury_gift)).append(giftName);
            chipDanmaku.icon = context.getResources().getDrawable(DrawableRes.barrage_gift_bg_luxury);
        } else {
            content.append(giftName);
            chipDanmaku.icon = context.getResources().getDrawable(DrawableRes.barrage_gift_bg);
        }
        // Counts of zero or below show as one, so a giftCount of -3 gives giftCountString "x1".
        int giftCount = giftMessage.giftCount <= 0 ? 1 : giftMessage.giftCount;
        String giftCountString = "x" + (giftCount);

        // Example: sender A sending a plain gift named Rose with count 2 gives A, then the
        // send_gift text, then Rose, then x2.
        String fullText = giftMessage.senderName + content.toString() + giftCountString;
        chipDanmaku.text = fullText;
        chipDanmaku.setVisible(false);
        setTextSizeByLength(fullText, chipDanmaku);
        chipDanmaku.label = giftMessage.senderName;
        chipDanmaku.iconWidth = DisplayUtils.dpToPx(context, 5f);
        chipDanmaku.leftMargin = Color.parseColor("#FFF198");
        // The text between the name and the count goes into sender, and the count suffix goes into
        // url, alongside label, which holds the sender name.
        chipDanmaku.sender = content.toString();
        chipDanmaku.url = giftCountString;
        chipDanmaku.bottomMargin = Color.parseColor("#FFF198");
        chipDanmaku.endSpacing = DisplayUtils.dpToPx(context, 10f);
        // Both URLs must be non-empty to wait for images. The two listeners then add the item once
        // both bitmaps are stored, or as soon as either load fails. If either URL is empty, the
        // item is shown at once with no images.
        if (!TextUtils.isEmpty(giftMessage.iconUrl) && !TextUtils.isEmpty(giftMessage.senderAvatar)) {
            imageLoader.loadBitmapWithListener(giftMessage.iconUrl, imageOptions, new GiftIconLoadListener(this, chipDanmaku));
            imageLoader.loadBitmapWithListener(giftMessage.senderAvatar, imageOptions, new GiftAvatarLoadListener(this, chipDanmaku, giftMessage));
        } else {
            addDanMuItem(chipDanmaku);
        }
    }

    /**
     * Picks a scale from the text length: under 6 gives speed+5, 6 to 14 gives speed+7, and 15 or
     * more gives speed+9. With speed 2, a 10-character text gets 9. A null text throws
     * NullPointerException.
     */
    public final void setTextSizeByLength(String text, DanMuItem chipDanmaku) {
        if (text.length() < shortThreshold) {
            chipDanmaku.setScale((float) (speed + 5));
        } else if (text.length() >= shortThreshold && text.length() < longThreshold) {
            chipDanmaku.setScale((float) (speed + 7));
        } else if (text.length() >= longThreshold) {
            chipDanmaku.setScale((float) (speed + 9));
        }
    }

    public void addDanMuItem(DanMuItem chipDanmaku) {
        if (danmuViewRef != null) {
            host.getLogger().i("DanmakuCtrl", "mDanmuViewParent not null");
            // The referent is checked because the view may already have been collected; a null
            // item is skipped too.
            if (danmuViewRef != null && chipDanmaku != null && danmuViewRef.get() != null) {
                host.getLogger().d("DanmakuCtrl", "mDanmuViewParent not null and danmuData not null");
                danmuViewRef.get().addItem(chipDanmaku);
            }
        }
    }

    public static ImageLoader getImageLoader(BarrageController controller) {
        return controller.imageLoader;
    }
}
