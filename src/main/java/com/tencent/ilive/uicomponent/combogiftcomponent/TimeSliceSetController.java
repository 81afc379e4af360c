/*
 * Tracks combo gift messages per sender, combo sequence and gift id, decides when reward effects
 * and the end-of-combo banner are shown, and forwards them to the combo gift component. Gift
 * events enter through onGiftEvent, which sends the account's own non-inbox gifts to addFromSelf
 * and everything else to addFromOther, then fetches the gift's reward configuration (cached or by
 * async query) and runs emitEffects. Per-combo state lives in two concurrent maps:
 * comboGiftInfoMap for combos still playing and delayClearMap for combos already shown or sent by
 * this account; onYield and addFromOther move entries between them. The banner goes through
 * showOver, reached from handleOverGiftData, the 10-second expiry in removeExpiredPlayInfos or
 * showOverOf, and after release both effect and banner forwarding do nothing.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;
import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import app.common.TaskScheduler;
import combo.gift.ui.controller.ClearDelayRunnable;
import combo.gift.ui.controller.ComboGiftEffectInfoListener;
import combo.gift.ui.controller.GiftIds;
import combo.gift.ui.controller.NextSliceRunnable;
import e.n.e.wb.timeslice.util.IntArrayUtil;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftExtInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 时间片轮转控制器
 */
public class TimeSliceSetController implements TaskScheduler.LifecycleListener {

    /**
     * Supplies the logger, the current account uin, reward configuration, the async config query
     * and logo URL building.
     */
    public ComboGIftAdapter adapter;
    public ComboGiftComponentImpl comboGiftComponent;
    /**
     * Combos from other senders or the inbox that are still playing or waiting, keyed by
     * buildPlayKey; removeExpiredPlayInfos drops entries 10 s after their latest message arrived.
     */
    public ConcurrentHashMap<PlayKey, GiftPlayInfo> comboGiftInfoMap = new ConcurrentHashMap<>();
    /**
     * Within this class keys are only removed from this list, in onYield and removePlayKey; it is
     * exposed through pendingPlayKeysOf.
     */
    public List<PlayKey> pendingPlayKeys = new ArrayList<>();
    /**
     * Combos whose display finished (moved here by onYield) and all self-sent combos; addFromOther
     * moves a matching entry back into comboGiftInfoMap when the same combo continues.
     */
    public ConcurrentHashMap<PlayKey, GiftPlayInfo> delayClearMap = new ConcurrentHashMap<>();
    /**
     * Within this class it is only ever set to true, so onGiftEvent posts clearDelayTask once
     * unless something resets this public field.
     */
    public boolean clearScheduled = false;
    public Runnable clearDelayTask = new ClearDelayRunnable(this);
    /**
     * Static, so each new controller overwrites the set for every instance; combo counts in this
     * set make addFromSelf and addFromOther mark a message special.
     */
    public static int[] specialNumbers;
    public OnTimeSliceSetControllerListener listener;

    public TimeSliceSetController(Context context, ComboGIftAdapter adapter, OnTimeSliceSetControllerListener listener, ComboGiftComponentImpl comboGiftComponent) {
        this.adapter = adapter;
        this.comboGiftComponent = comboGiftComponent;
        specialNumbers = context.getResources().getIntArray(GiftIds.special_gift_number);
        this.listener = listener;
    }

    /**
     * Static pass-throughs that take the controller explicitly; each only reads a field or
     * forwards to the matching instance method.
     */
    public static void emitEffectsOf(TimeSliceSetController controller, ComboGiftInfo info, ComboGiftDetail effectInfo) {
        controller.emitEffects(info, effectInfo);
    }

    public static ConcurrentHashMap comboGiftInfoMapOf(TimeSliceSetController controller) {
        return controller.comboGiftInfoMap;
    }

    public static void removeExpiredOf(TimeSliceSetController controller) {
        controller.removeExpiredPlayInfos();
    }

    public static ConcurrentHashMap delayClearMapOf(TimeSliceSetController controller) {
        return controller.delayClearMap;
    }

    public static OnTimeSliceSetControllerListener listenerOf(TimeSliceSetController controller) {
        return controller.listener;
    }

    public static List pendingPlayKeysOf(TimeSliceSetController controller) {
        return controller.pendingPlayKeys;
    }

    public static ComboGIftAdapter adapterOf(TimeSliceSetController controller) {
        return controller.adapter;
    }

    public static long playDurationOf(TimeSliceSetController controller, ComboGiftInfo info) {
        return controller.getPlayDuration(info);
    }

    public static void showOverOf(TimeSliceSetController controller, GiftPlayInfo playInfo) {
        controller.showOver(playInfo);
    }

    /**
     * 释放资源，关闭时间片控制器
     */
    public void release() {
        // Dropping the component makes forwardToComponent and showOver return early, so effects
        // and banners arriving after release are discarded.
        TaskScheduler.clear(this);
        comboGiftComponent = null;
    }

    // 播放时长额外加上2000ms
    public final long getPlayDuration(ComboGiftInfo info) {
        // For example a playDuration of 3000 gives 5000.
        return info.playDuration + 2000;
    }

    /**
     * Returns 1 to tell the caller to stop scanning rewards, 0 to keep going. A reward passes when
     * it is 1 or above the highest reward already emitted, and does not exceed the message's combo
     * count: with effectCount 0, reward 10 and comboCount 12 it passes and effectCount becomes 10,
     * so a second call with reward 10 fails unless the reward is 1.
     */
    public final int tryEmitEffect(ComboGiftInfo detail, ComboGiftDetail comboGiftDetail, GiftPlayInfo playInfo, ArrayList<ComboGiftInfo> cards, ComboGiftDetail.Reward reward) {
        int needShowComboCount = reward.comboCount;
        // 第一次触发特效，或者当前显示特效比要显示的少
        if ((needShowComboCount == 1 || playInfo.effectCount < needShowComboCount) && needShowComboCount <= detail.comboCount) {
            // Recorded before the special check, so a special gift at combo 12 with reward 10
            // still marks reward 10 as used even though nothing is queued.
            playInfo.effectCount = needShowComboCount;
            ComboGiftInfo effectGiftData = buildEffectGift(comboGiftDetail, playInfo, reward, detail.special);

            adapter.getLogger().d("TimeSliceSetController", "on show effect : gift id:" + comboGiftDetail.id);

            // Non-special gifts stop the scan after one reward; dispatchEffect decides whether the
            // card is sent now or queued in cards.
            if (!detail.special) {
                dispatchEffect(cards, effectGiftData, detail.showNumber, comboGiftDetail.giftType, reward.comboCount);
                return 1;
            } else {
                // 如果当前显示的combo数等于奖励点combo数,则播放,否则继续
                if (detail.comboCount == needShowComboCount) {
                    // Special gifts queue a card only when the combo count lands exactly on the
                    // reward value.
                    cards.add(effectGiftData);

                    // Type 101 with a reward above 1 stops the scan; other special cases return 0
                    // with the card already queued, so later rewards may add more cards.
                    if (needShowComboCount != 1 && comboGiftDetail.giftType == 101) {
                        // 直接组装集合播放
                        return 1;
                    }
                } else {
                    // 不相等则继续，等待后续combo
                    return 0;
                }
            }
        }

        return 0;
    }

    /**
     * Sender and receiver come from the kept message in playInfo (the one with the highest combo
     * count), effect fields from the reward.
     */
    public final ComboGiftInfo buildEffectGift(ComboGiftDetail detail, GiftPlayInfo playInfo, ComboGiftDetail.Reward reward, boolean special) {
        ComboGiftInfo effectGiftData = new ComboGiftInfo();
        effectGiftData.giftId = detail.id;
        effectGiftData.giftType = detail.giftType;
        effectGiftData.senderName = playInfo.giftData.senderName;
        effectGiftData.roomId = playInfo.giftData.roomId;
        effectGiftData.senderHeadUrl = playInfo.giftData.senderHeadUrl;
        effectGiftData.effectId = reward.effectId;
        effectGiftData.effectUrl = reward.effectUrl;
        effectGiftData.senderUin = playInfo.giftData.senderUin;
        effectGiftData.receiverUin = playInfo.giftData.receiverUin;
        effectGiftData.receiverName = playInfo.giftData.receiverName;
        effectGiftData.effectComboCount = reward.comboCount;
        effectGiftData.effectLevel = reward.effectLevel;
        effectGiftData.special = special;
        return effectGiftData;
    }


    /**
     * Self-sent entries go only into delayClearMap, never into comboGiftInfoMap, so findPlayInfo
     * finds them on its fallback lookup and showOver skips them unless they are inbox entries.
     */
    public final void addFromSelf(ComboGiftInfo giftMsg) {
        if (giftMsg == null) {
            return;
        }

        PlayKey key = buildPlayKey(giftMsg);

        adapter.getLogger().i("TimeSliceSetController", "addFromSelf seq:" + PlayKey.getComboSeq(key) + ", uin:"
                + PlayKey.getUin(key));
        GiftPlayInfo playInfo = delayClearMap.get(key);
        // 如果连击数符合特效规则
        if (IntArrayUtil.contains(specialNumbers, giftMsg.comboCount) && (playInfo == null || playInfo.giftData.comboSeq != giftMsg.comboSeq)) {
            if (playInfo == null) {
                playInfo = new GiftPlayInfo();
                playInfo.selfSent = true;
                playInfo.inbox = GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftMsg.extType);
                delayClearMap.put(key, playInfo);
            }

            giftMsg.special = true;
            // For example comboCount 10 gives shownCount 7.
            playInfo.shownCount = giftMsg.comboCount - 3;
        }
        // Reached when the combo count is not special and no entry exists yet.
        if (playInfo == null) {
            playInfo = new GiftPlayInfo();
            playInfo.selfSent = true;
            playInfo.inbox = GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftMsg.extType);
            delayClearMap.put(key, playInfo);

            adapter.getLogger().i("TimeSliceSetController", "addFromSelf info == null");
        }

        // 只保留连击数更大的礼物数据
        if (playInfo.giftData == null || playInfo.giftData.comboCount <= giftMsg.comboCount) {
            playInfo.giftData = giftMsg;
        }
        playInfo.timestamp = System.currentTimeMillis();

        listener.onSelfSendEvent(giftMsg);
    }

    public void onGiftEvent(ComboGiftInfo giftMsg) {
        // removeExpiredPlayInfos measures the 10 s wait from here.
        giftMsg.receiveTime = System.currentTimeMillis();
        // Inbox gifts from the current account take the addFromOther path, so they are tracked in
        // comboGiftInfoMap and can get a banner.
        if (giftMsg.senderUin == adapter.getAccountUin() && (!GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftMsg.extType))) {
            addFromSelf(giftMsg);
        } else {
            addFromOther(giftMsg);
        }

        // Only the first event posts the delayed task, since clearScheduled is never reset here.
        if (!clearScheduled) {
            TaskScheduler.postDelayed(this, clearDelayTask, 1000);
            clearScheduled = true;
        }

        // Runs after the add step so findPlayInfo can locate the entry just created or updated.
        checkNeedShowEffect(giftMsg);
    }

    /**
     * Looks in the playing map first, then in delayClearMap; null when the combo is in neither.
     */
    public final GiftPlayInfo findPlayInfo(ComboGiftInfo detail) {
        if (detail == null) {
            return null;
        }
        PlayKey key = buildPlayKey(detail);
        // 在展示列表中查找
        GiftPlayInfo playInfo = comboGiftInfoMap.get(key);
        // 没在展示列表中查找，在展示完成的列表中查找
        if (playInfo == null) {
            adapter.getLogger().e("TimeSliceSetController", "mGiftBroadcastEventHashMap  playInfo is null");
            playInfo = delayClearMap.get(key);
        }
        return playInfo;
    }

    public final void checkNeedShowEffect(final ComboGiftInfo info) {
        ComboGiftDetail effectInfo = adapter.getComboGiftInfo(info.giftType, info.giftId, true);
        // Without cached config the check is handed to an async query whose listener is bound to
        // this controller and the message, and this call emits nothing.
        if (effectInfo == null) {
            adapter.getLogger().e("TimeSliceSetController", " checkNeedShowEffect info ==null");

            adapter.queryComboGiftInfo(info.giftId, new ComboGiftEffectInfoListener(this, info));

        } else {
            emitEffects(info, effectInfo);
        }
    }

    /**
     * Collects queued effect cards into one wrapper sent via forwardToComponent; cards sent
     * directly by dispatchEffect bypass the wrapper. Nothing happens without rewards or a tracked
     * entry.
     */
    public final void emitEffects(ComboGiftInfo info, ComboGiftDetail effectInfo) {
        ArrayList<ComboGiftDetail.Reward> effectList = effectInfo.rewards;
        if (effectList == null || effectList.size() == 0) {
            adapter.getLogger().e("TimeSliceSetController", " checkNeedShowEffect effectList ==null");
            return;
        }

        // 查找需要展示的礼物
        GiftPlayInfo playInfo = findPlayInfo(info);
        if (playInfo == null) {
            adapter.getLogger().e("TimeSliceSetController", " playInfo is null");
            return;
        }

        final ArrayList<ComboGiftInfo> cards = new ArrayList<>();
        // The early break on a reward above the combo count assumes rewards are ordered by
        // ascending comboCount.
        if (effectInfo.rewards.size() > 1) {
            // 根据combo数,遍历所有的特效信息,如果相等,则弹出
            for (ComboGiftDetail.Reward reward : effectInfo.rewards) {
                // 当前需要显示的combo数小于后台配置的combo数,那么不显示
                if (reward.comboCount > info.comboCount) {
                    break;
                }

                if (1 == tryEmitEffect(info, effectInfo, playInfo, cards, reward)) {
                    break;
                }
            }
        } else {
            // 查找循环点,直到当前的combo数不满足循环条件
            adapter.getLogger().e("TimeSliceSetController", " effectList size  < 1");

            // With a single reward the same reward is retried once per multiple that fits, capped
            // at 100 tries: reward 5 with comboCount 17 runs j = 1, 2, 3.
            ComboGiftDetail.Reward effectDetail = effectInfo.rewards.get(0);
            int j;
            for (j = 1; effectDetail.comboCount * j <= info.comboCount && j <= 100; j++) {
                if (1 == tryEmitEffect(info, effectInfo, playInfo, cards, effectDetail)) {
                    break;
                }
            }
        }

        // Queued cards are sent together in one notification, carried in effectGifts of an
        // otherwise empty ComboGiftInfo.
        if (cards.size() != 0) {
            ComboGiftInfo effectGiftData = new ComboGiftInfo();
            effectGiftData.effectGifts = cards;
            forwardToComponent(effectGiftData);
        }

        adapter.getLogger().e("TimeSliceSetController", " effect finish");
    }

    public final void forwardToComponent(ComboGiftInfo info) {
        if (comboGiftComponent != null) {
            comboGiftComponent.notifyLuxuryAnimation(info);
        }
    }

    /**
     * Gift types other than 101 are forwarded at once. Type 101 with reward 1 queues showNumber
     * clones, at least one: showNumber 0 gives 1 card, 3 gives 3. Type 101 with a larger reward
     * does nothing here.
     */
    public final void dispatchEffect(ArrayList<ComboGiftInfo> cards, ComboGiftInfo effectCard, int showNumber, int type, int needShowComboCount) {
        if (type != 101) {
            adapter.getLogger().e("TimeSliceSetController", " no special ");

            forwardToComponent(effectCard);
        } else if (needShowComboCount == 1) {
            // 数量为1的礼物可以多发
            if (showNumber <= 0) {
                showNumber = 1;
            }
            for (int j = 0; j < showNumber; j++) {
                cards.add(effectCard.clone());
            }
            adapter.getLogger().i("TimeSliceSetController", "Gift handle 1 effect event publish " + cards.size());
        }
    }

    // PUBLIC ACTION
    public void onYield(ComboGiftInfo giftInfo, int shownComboCount) {
        // Called with how many combos of a gift have been shown; a combo whose shown count reaches
        // its total moves from the playing map to delayClearMap.
        if (giftInfo == null) {
            return;
        }

        adapter.getLogger().d("TimeSliceSetController", "yield uin = " + giftInfo.senderUin
                + " comboSeq = " + giftInfo.comboSeq
                + " shownComboCount = " + shownComboCount);

        PlayKey playKey = buildPlayKey(giftInfo);

        GiftPlayInfo playInfo = comboGiftInfoMap.get(playKey);
        // Removed from the pending list whether or not the combo is still tracked.
        pendingPlayKeys.remove(playKey);

        if (playInfo != null) {
            adapter.getLogger().d("TimeSliceSetController", "yield mComboGiftInfoHashMap.get(playKey) != null");
            playInfo.yielding = false;
            playInfo.shownCount = shownComboCount;

            // With total 10, shown 10 moves the entry out; shown 7 leaves it playing with yielding
            // cleared.
            if (playInfo.shownCount >= playInfo.giftData.comboCount) {
                playInfo.timestamp = System.currentTimeMillis();

                adapter.getLogger().d("TimeSliceSetController", "delayClearMap.get shownComboCount = " + playInfo.shownCount
                        + " comboGiftData.comboCount = " + playInfo.giftData.comboCount + " comboGiftData.comboSeq = " + playInfo.giftData.comboSeq);
                delayClearMap.put(playKey, playInfo);

                adapter.getLogger().i("TimeSliceSetController", "yield seq:" + PlayKey.getComboSeq(playKey)
                        + " uin:" + PlayKey.getUin(playKey) + " shownComboCount:" + shownComboCount);
                removePlayKey(playKey);
            }
        }

        // Posted on every yield, even when no entry matched.
        scheduleCleanup();
    }

    public final void removePlayKey(PlayKey playKey) {
        // Leaves delayClearMap untouched, so a combo that was just moved there stays findable.
        comboGiftInfoMap.remove(playKey);
        pendingPlayKeys.remove(playKey);
    }

    /**
     * Entries whose latest message is over 10 s old are dropped and their banner shown, except
     * those yielding with something already shown.
     */
    public final void removeExpiredPlayInfos() {
        // 检查等待时间超过10秒
        long nowTS = System.currentTimeMillis();
        Iterator<Map.Entry<PlayKey, GiftPlayInfo>> it = comboGiftInfoMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<PlayKey, GiftPlayInfo> entry = it.next();
            GiftPlayInfo info = entry.getValue();
            // 避免当前礼物被清理(正在显示)
            if (info.yielding && info.shownCount > 0) {
                // do nothing
            } else {
                // Measured from the kept message's receiveTime, set in onGiftEvent: now 25000 and
                // receive 14000 give 11000, which expires.
                long time = nowTS - info.giftData.receiveTime;
                if (time > 10 * 1000) {
                    // Removal goes through the iterator, which ConcurrentHashMap entry sets
                    // support during iteration, and happens before showOver.
                    it.remove();
                    showOver(info);

                    adapter.getLogger().i("TimeSliceSetController", "cancelNotRan seq:%d, uin:%d, waitTime = %d"
                            , info.giftData.comboSeq, info.giftData.senderUin, time);

                }
            }
        }
    }


    // 根据礼物结束消息查找播放信息
    public final GiftPlayInfo findPlayInfoByOver(GiftExtInfo over) {
        // Builds the key the same way buildPlayKey does, so an over message for an inbox combo
        // matches the entry its gift messages created.
        long giftSeq = over.comboSeq;
        if (GiftExtType.GIFT_EXT_TYPE_INBOX.equals(over.extType)) {
            if (over.inboxData != null) {
                giftSeq = over.inboxData.comboSeq;
            }
        }

        PlayKey key = new PlayKey(giftSeq, over.senderUin, over.giftId);
        // 在展示列表中查找
        GiftPlayInfo playInfo = comboGiftInfoMap.get(key);
        // 没在展示列表中查找，在展示完成的列表中查找
        if (playInfo == null) {
            playInfo = delayClearMap.get(key);
        }

        return playInfo;
    }

    /**
     * 收到礼物结束的消息
     */
    public void handleOverGiftData(GiftExtInfo over) {
        // A null message or one with no matching entry changes nothing.
        if (over == null) {
            return;
        }
        adapter.getLogger().d("TimeSliceSetController", "handleOverGiftData Uin = " + over.senderUin + " ComboSeq = " + over.comboSeq);

        GiftPlayInfo playInfo = findPlayInfoByOver(over);
        showOver(playInfo);
    }

    /**
     * Sends the end-of-combo banner at most once per entry, carrying the highest reward reached.
     */
    public final void showOver(GiftPlayInfo playInfo) {
        if (comboGiftComponent == null) {
            return;
        }

        if (playInfo == null) {
            return;
        }

        // The account's own non-inbox gifts never get a banner.
        if (playInfo.selfSent && !playInfo.inbox) {
            return;
        }

        if (playInfo.overShown) {
            adapter.getLogger().i("TimeSliceSetController", "present show over giftid = "
                    + playInfo.giftData.giftId + " giftName = " + playInfo.giftData.giftName
                    + " seq = " + playInfo.giftData.comboSeq + " sendcount = " + playInfo.giftData.comboCount);
            return;
        }
        // Set before notifying so a second call for the same entry logs and returns.
        playInfo.overShown = true;
        GiftExtInfo overInfo = buildOverInfo(playInfo.giftData, playInfo.effectCount);
        comboGiftComponent.notifyOverGift(overInfo);
        adapter.getLogger().i("TimeSliceSetController", "show over giftid = " + playInfo.giftData.giftId
                + " giftName = " + playInfo.giftData.giftName + " seq = " + playInfo.giftData.comboSeq
                + " sendcount = " + playInfo.giftData.comboCount);
    }

    @NonNull
    public final GiftExtInfo buildOverInfo(ComboGiftInfo info, int effectShown) {
        GiftExtInfo over = new GiftExtInfo();
        over.senderName = info.senderName;
        over.comboSeq = info.comboSeq;
        over.effectCount = effectShown;
        over.giftId = info.giftId;
        over.giftName = info.giftName;
        over.giftType = info.giftType;
        over.comboCount = info.comboCount;
        over.senderUin = info.senderUin;
        // The logo URL is built by the adapter from the logo and its timestamp rather than copied.
        over.logoUrl = adapter.getComboGiftLogoUrl(info.giftLogo, info.logoTimestamp);
        over.senderHeadUrl = info.senderHeadUrl;
        over.extraData = info.extraData;
        over.receiverUin = info.receiverUin;
        over.extraSource = info.extraSource;
        over.extraTag = info.extraTag;
        over.extraPayload = info.extraPayload;
        over.extType = info.extType;
        over.inboxData = info.inboxData;
        return over;
    }

    public final PlayKey buildPlayKey(ComboGiftInfo giftMsg) {
        PlayKey key;
        // Inbox messages use the inbox combo sequence, so all messages of one inbox combo share a
        // key; an inbox message without inboxData falls back to its own comboSeq.
        if (GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftMsg.extType) && giftMsg.inboxData != null) {
            key = new PlayKey(giftMsg.inboxData.comboSeq, giftMsg.senderUin, giftMsg.giftId);
        } else {
            key = new PlayKey(giftMsg.comboSeq, giftMsg.senderUin, giftMsg.giftId);
        }
        return key;
    }

    // 投递下一个时间片任务
    public final void scheduleCleanup() {
        // Each call posts a new runnable, unlike clearDelayTask, which is reused.
        TaskScheduler.post(this, new NextSliceRunnable(this));
    }

    /**
     * 添加他人赠送或收礼箱礼物的消息
     */
    public final void addFromOther(ComboGiftInfo giftMsg) {
        // Handles gifts from other senders and all inbox gifts; entries here live in
        // comboGiftInfoMap and receive banners.
        if (giftMsg == null) {
            return;
        }

        adapter.getLogger().d("TimeSliceSetController", "addFromOther gift name "
                + giftMsg.giftName + " gift id " + giftMsg.giftId + " comboCount " + giftMsg.comboCount);

        PlayKey key = buildPlayKey(giftMsg);

        GiftPlayInfo giftPlayInfo = comboGiftInfoMap.get(key);
        if (giftPlayInfo == null) {
            // A combo that already finished is moved back to the playing map when more messages
            // arrive for it.
            if (delayClearMap.containsKey(key)) {
                giftPlayInfo = delayClearMap.remove(key);
                comboGiftInfoMap.put(key, giftPlayInfo);
            }
        }

        // Inbox gifts are never marked special; others are marked when no entry exists or the
        // stored message is from another combo sequence.
        if (IntArrayUtil.contains(specialNumbers, giftMsg.comboCount) && !GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftMsg.extType)) {
            adapter.getLogger().i("TimeSliceSetController", "addFromOther special number");
            if (giftPlayInfo != null) {
                if (giftPlayInfo.giftData != null && giftPlayInfo.giftData.comboSeq != giftMsg.comboSeq) {
                    giftMsg.special = true;
                }
            } else {
                giftMsg.special = true;
            }
        }


        if (giftPlayInfo == null) {
            adapter.getLogger().d("TimeSliceSetController", "create new GiftPlayInfo");
            giftPlayInfo = new GiftPlayInfo();
            giftPlayInfo.selfSent = false;
            giftPlayInfo.giftData = giftMsg;
            giftPlayInfo.inbox = GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftMsg.extType);
            // For example comboCount 10 and showNumber 3 give 6; comboCount 2 and showNumber 5
            // clamp to 0.
            giftPlayInfo.effectCount = Math.max(0, giftMsg.comboCount - giftMsg.showNumber - 1);
            comboGiftInfoMap.put(key, giftPlayInfo);
        } else {
            adapter.getLogger().i("TimeSliceSetController", "has GiftPlayInfo gift name "
                    + giftMsg.giftName + " gift id " + giftMsg.giftId);
            // 收礼箱礼物的统计要加上历史数量
            if (GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftMsg.extType)) {
                if (giftPlayInfo.giftData != null) {
                    adapter.getLogger().d("TimeSliceSetController", "GiftPlayInfo gift name " + giftPlayInfo.giftData.giftName + " gift id " + giftPlayInfo.giftData.giftId + " history count " + giftPlayInfo.giftData.comboCount);
                    // Inbox counts accumulate: a stored count of 5 plus an incoming 3 makes the
                    // message carry 8, which then wins the comparison below.
                    giftMsg.comboCount += giftPlayInfo.giftData.comboCount;
                }
            }
        }

        adapter.getLogger().i("TimeSliceSetController", "addFromOther playKey.uin = " + PlayKey.getUin(key)
                + " playKey.seq = " + PlayKey.getComboSeq(key)
                + " playKey.giftid = " + PlayKey.getGiftId(key)
                + " total count = " + giftMsg.comboCount);

        // 只保留连击数更大的礼物数据
        if (giftPlayInfo.giftData == null || giftPlayInfo.giftData.comboCount <= giftMsg.comboCount) {
            giftPlayInfo.giftData = giftMsg;
            // Reset whenever the stored message is replaced, including for new entries.
            giftPlayInfo.timestamp = 0;
        }

        scheduleCleanup();
    }

    /**
     * Identifies one combo run: the same combo sequence, sender and gift.
     */
    public static class PlayKey {
        public long comboSeq;
        public long uin;
        public long giftId;

        // 用于判断礼物是否是同一个送礼人同一个礼物且是同一次成功的礼物
        public PlayKey(long comboSeq, long uin, long giftId) {
            this.comboSeq = comboSeq;
            this.uin = uin;
            this.giftId = giftId;
        }

        public static long getComboSeq(PlayKey key) {
            return key.comboSeq;
        }

        public static long getUin(PlayKey key) {
            return key.uin;
        }

        public static long getGiftId(PlayKey key) {
            return key.giftId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            } else {
                PlayKey rhs = (PlayKey) obj;
                // Equality on all three fields is what lets map lookups and pendingPlayKeys.remove
                // match keys built separately.
                return comboSeq == rhs.comboSeq && uin == rhs.uin && giftId == rhs.giftId;
            }
        }

        @Override
        public int hashCode() {
            // Folds each long's high and low halves, so keys equal by all three fields always
            // share a hash.
            int result = (int) (comboSeq ^ (comboSeq >>> 32));
            result = 31 * result + (int) (uin ^ (uin >>> 32));
            result = 31 * result + (int) (giftId ^ (giftId >>> 32));

            return result;
        }
    }

    /**
     * Mutable per-combo state shared by both maps; an entry is the same object whichever map holds
     * it.
     */
    public class GiftPlayInfo {
        public ComboGiftInfo giftData;
        public boolean selfSent;
        /**
         * Combos already shown; compared with the stored combo count in onYield to decide when the
         * combo is finished.
         */
        public int shownCount;
        /**
         * Only written by this class; addFromOther resets it to 0 and the other paths set the
         * current time.
         */
        public long timestamp;
        public boolean inbox;
        /**
         * Highest reward combo count already emitted; tryEmitEffect rejects rewards not above it
         * except reward 1, and buildOverInfo reports it.
         */
        public int effectCount;
        // 是否已经显示飘屏,避免重复显示
        public boolean overShown;
        /**
         * Cleared by onYield; while set with shownCount above zero the entry is kept by
         * removeExpiredPlayInfos.
         */
        public boolean yielding;
    }

    /**
     * Within this class only onSelfSendEvent is invoked, from addFromSelf.
     */
    public interface OnTimeSliceSetControllerListener {

        int onGetTimeSliceAvailableCount();

        int onGetMaxTimeSliceCount();

        boolean onNextSliceAllocated(GiftPlayInfo playInfo);

        void onSelfSendEvent(ComboGiftInfo detail);
    }
}
