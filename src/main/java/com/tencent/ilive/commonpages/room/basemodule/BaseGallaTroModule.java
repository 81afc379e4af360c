/*
 * Float-heart module. On creation it builds a FloatHeartComponent in the float heart slot,
 * converts the heart sizes from dp to pixels, and fetches the NorneRiaSink and ImageLoader
 * services. Entering the room registers this module as the sink's receiver, installs a
 * GallaTroIdsListener and schedules heartTask after 100 ms on a thread named per instance;
 * onDestroy undoes the receiver and the schedule. Batches passed to onItems go to a
 * GallaTroCountTask on that same thread. sendHeart plays a smile bitmap on every 21st call, and
 * otherwise loads the heart image for an id through the image loader, using cached options.
 */
package com.tencent.ilive.commonpages.room.basemodule;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.uicomponent.floatheartcomponent_interface.FloatHeartComponent;

import app.image2.DisplayOptions;
import app.image2.ImageLoader;
import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.push.spi.NorneRiaSink;
import app.live.room.spi.model.IntRange;
import com.tencent.ilive.base.component.ComponentFactory;
import welnotro.res.DrawableResources;
import welnotro.res.ViewIds;
import sdk.live.ui.room.module.listener.GallaTroCountTask;
import sdk.live.ui.room.module.listener.GallaTroIdsListener;
import sdk.live.ui.room.module.listener.GallaTroImageListener;
import sdk.live.ui.room.module.listener.GallaTroTask;
import sdk.live.ui.room.module.listener.SynchronizedSparseArray;

import java.util.ArrayList;
import java.util.List;

public class BaseGallaTroModule extends RoomBizModule implements NorneRiaSink.Receiver {

    public final int maxSmiles = 20; // 最大连续点赞表情数量
    public int smileCount = 0;
    /**
     * Four smile bitmaps, decoded lazily by pickSmileBitmap and reused after that.
     */
    public Bitmap[] smileBitmaps = new Bitmap[4];
    public FloatHeartComponent heartComponent;
    public boolean paused = false;
    public boolean running = false;
    /**
     * Defaults in dp; onCreate replaces them with pixel sizes.
     */
    public int heartSize = 32, smallHeartSize = 28;

    public NorneRiaSink heartService;
    public List<Integer> heartIds;
    public ImageLoader imageLoader;
    public DisplayOptions heartOptions;
    public SynchronizedSparseArray<Integer> pendingHearts = new SynchronizedSparseArray<>();

    /**
     * One runnable is kept so that stopHeartTask cancels the same object that startHeartTask
     * scheduled.
     */
    public Runnable heartTask = new GallaTroTask(this);

    public static String accessThreadName(BaseGallaTroModule module) {
        return module.buildThreadName();
    }

    public static int accessSmallHeartSize(BaseGallaTroModule module) {
        return module.smallHeartSize;
    }

    public static void accessSendHeart(BaseGallaTroModule module, int heartId) {
        module.sendHeart(heartId);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        getLog().d("GallaTroModule", "===onCreate===");
        ComponentFactory.ComponentBuilder<FloatHeartComponent> builder = getComponentFactory().getBuilder(FloatHeartComponent.class);
        builder.setRootView(getRootView().findViewById(ViewIds.float_heart_slot));
        heartComponent = builder.build();

        smallHeartSize = DisplayUtils.dip2px(context, 28.0f);
        heartSize = DisplayUtils.dip2px(context, 32.0f);

        heartService = getServiceManager().getService(NorneRiaSink.class);
        imageLoader = getServiceManager().getService(ImageLoader.class);
    }

    @Override
    public void onEnterRoom(boolean fromBackground) {
        super.onEnterRoom(fromBackground);
        startHeartTask();
        Log.d("GallaTroModule", "===onEnterRoot===");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHeartTask();
    }

    public final void startHeartTask() {
        // running makes repeated room entries do nothing until stopHeartTask clears it.
        if (running) {
            return;
        }
        running = true;
        paused = false;
        heartService.setReceiver(this);
        registerHeartListener();
        // The first run comes after 100 ms, on the thread named by buildThreadName.
        TaskScheduler.executeDelayed(heartTask, 100L, buildThreadName());
    }

    public final void stopHeartTask() {
        // Clears running, so a later startHeartTask can register and schedule again.
        running = false;
        paused = true;
        heartService.removeReceiver(this);
        TaskScheduler.cancel(heartTask,buildThreadName());
    }

    public final String buildThreadName() {
        // hashCode() makes the name differ between instances whose hash codes differ; start, stop
        // and onItems must use the same name to target the same thread.
        return "thread-float-heart" + hashCode();
    }

    @Override
    public void onTime(long timeStamp) {
    }

    @Override
    public void onItem(String key, int value) {
    }

    @Override
    public void onItems(ArrayList<IntRange> items) {
        // The counting runs on the module's heart thread, not on the caller's thread.
        TaskScheduler.executeOnThread(new GallaTroCountTask(this,items),buildThreadName());
    }

    public final void registerHeartListener() {
        heartService.setWhiteListUpdater(new GallaTroIdsListener(this));
    }

    public final DisplayOptions getHeartOptions() {
        // Built on first use and then cached; default_heart stands in while loading and when
        // empty, and RGB_565 uses two bytes per pixel.
        if (heartOptions != null) {
            return heartOptions;
        }
        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.setCacheInMemory(true);
        builder.setEmptyResId(DrawableResources.default_heart);
        builder.setLoadingResId(DrawableResources.default_heart);
        builder.setCacheOnDisk(true);
        builder.setConsiderExif(false);
        builder.setBitmapConfig(Bitmap.Config.RGB_565);
        heartOptions = builder.build();
        return heartOptions;
    }

    public final Bitmap pickSmileBitmap() {
        // Slot 0 shows whether decoding has happened; without a context or resources every slot
        // stays null, and null is returned.
        if (null == smileBitmaps[0]) {
            getLog().d("GallaTroModule", "decode smile icon");
            BitmapFactory.Options bfOptions = new BitmapFactory.Options();
            bfOptions.inPreferredConfig = Bitmap.Config.RGB_565;
            Context context = this.context;
            Resources res = null;
            if (null != context) {
                res = context.getResources();
            }
            if (res != null) {
                smileBitmaps[0] = BitmapFactory.decodeResource(res, DrawableResources.heart_smile_1, bfOptions);
                smileBitmaps[1] = BitmapFactory.decodeResource(res, DrawableResources.heart_smile_2, bfOptions);
                smileBitmaps[2] = BitmapFactory.decodeResource(res, DrawableResources.heart_smile_3, bfOptions);
                smileBitmaps[3] = BitmapFactory.decodeResource(res, DrawableResources.heart_simle_4, bfOptions);
            }
        }
        int length = smileBitmaps.length - 1;
        double random = Math.random();
        // Math.random() is in [0, 1), so random * 3 + 0.5 lies in [0.5, 3.5) and truncation gives
        // 0 to 3; r = 0.9 gives 3.2, which is index 3. Indexes 0 and 3 each get half the chance of
        // 1 and 2.
        int i = (int) (random * length + 0.5);
        return smileBitmaps[i];
    }

    public final void sendHeart(int heartId) {
        // Counts calls: the 21st call since the last reset exceeds maxSmiles, resets the count to
        // 0 and plays a smile instead of a heart, so calls 21, 42 and so on show smiles.
        smileCount++;
        if (smileCount > maxSmiles) {
            Log.d("GallaTroModule", "animal one smile...");
            smileCount = 0;
            heartComponent.playAnimatorOnce(pickSmileBitmap(), heartSize, heartSize);
            return;
        }

        try {
            // Any exception from the id lookup or from starting the load is swallowed, so that
            // heart is simply skipped.
            String url = heartService.cmdName(heartId);
            Log.d("GallaTroModule", "fetch heart url=" + url);
            imageLoader.loadBitmapWithListener(url, getHeartOptions(), new GallaTroImageListener(this));
        } catch (Exception ignore) {
        }
    }
}
