package app.danmu.model.pipeline;

import android.content.Context;

import app.common.DisplayUtils;
import app.danmu.model.DanMuItem;
import app.danmu.model.channel.DanMuChannel;
import app.danmu.view.dispatch.DispatchStrategy;

/**
 * Builds the barrage channels (lanes) for the drawing area and hands items to the dispatcher,
 * which picks their channel and lays them out.
 */
public class DanMuProducer {

    public static final float CHANNEL_HEIGHT_DP = 40f; //每个弹幕通道的高度
    public int channelHeight;
    public int amount;   //通道数量，0 表示按高度计算
    public DispatchStrategy dispatcher;
    public DanMuChannel[] channels;

    public DanMuProducer(Context context) {
        this(context, 0);
    }

    public DanMuProducer(Context context, int amount) {
        this.amount = amount;
        channelHeight = DisplayUtils.dpToPx(context, CHANNEL_HEIGHT_DP);
    }

    public void setDispatcher(DispatchStrategy dispatcher) {
        this.dispatcher = dispatcher;
    }

    public DanMuChannel[] createChannels(int width, int height) {
        return createChannels(width, height, amount);
    }

    /**
     * Builds count channels of the given width, one below the other; a count of 0 or less fills
     * the height with as many channels as fit.
     */
    public DanMuChannel[] createChannels(int width, int height, int count) {
        if (count <= 0) {
            count = Math.max(1, height / channelHeight);
        }
        DanMuChannel[] created = new DanMuChannel[count];
        for (int i = 0; i < count; i++) {
            DanMuChannel channel = new DanMuChannel();
            channel.channelIndex = i;
            channel.screenWidth = width;
            channel.capacity = i * channelHeight;
            created[i] = channel;
        }
        channels = created;
        return created;
    }

    public void dispatch(DanMuItem item, DanMuChannel[] danMuChannels) {
        if (dispatcher != null) {
            dispatcher.dispatch(item, danMuChannels);
        }
    }

    /**
     * Empties the channels last built, so that new items are not held back by old ones.
     */
    public void release() {
        if (channels == null) {
            return;
        }
        for (DanMuChannel channel : channels) {
            channel.lastScrollItem = null;
            channel.lastFixedItem = null;
            channel.pendingCount = 0;
        }
    }
}
