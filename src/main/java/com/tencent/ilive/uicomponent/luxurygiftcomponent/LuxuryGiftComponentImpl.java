package com.tencent.ilive.uicomponent.luxurygiftcomponent;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftAdapter;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftComponent;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.GiftOverInfo;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnPresentLuxuryGiftOverListener;

import java.util.LinkedList;

import app.live.api.lottie.ComponentView;
import e.n.e.wb.cache.ProfileInfo;

/**
 * Plays luxury gift effects one after another in the room's luxury slot (the FrameLayout given to
 * onCreate). A gift's effect is the animation at its animation url (ProfileInfo.userId, as
 * LuxuryGiftModule fills it), played in a lottie view that the adapter makes; when it ends the
 * over listener gets the gift and the next queued gift plays. In landscape (isLottieViewHide) or
 * without an animation url a gift is reported over at once.
 */
public class LuxuryGiftComponentImpl extends UIBaseComponent implements LuxuryGiftComponent {

    public LuxuryGiftAdapter adapter;
    public ViewGroup container;
    public ComponentView animationView;
    public OnPresentLuxuryGiftOverListener overListener;
    public LinkedList<ProfileInfo> pendingGifts = new LinkedList<>();
    public ProfileInfo playingGift;

    @Override
    public void init(LuxuryGiftAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        container = (ViewGroup) view;
    }

    @Override
    public void displayLuxuryGift(ProfileInfo giftInfo) {
        if (giftInfo == null) {
            return;
        }
        pendingGifts.add(giftInfo);
        if (playingGift == null) {
            playNext();
        }
    }

    public final void playNext() {
        playingGift = pendingGifts.poll();
        if (playingGift == null) {
            return;
        }
        if (adapter.isLottieViewHide() || TextUtils.isEmpty(playingGift.userId) || container == null) {
            onGiftFinished();
            return;
        }
        if (animationView == null) {
            animationView = adapter.createLottieAnimationView(container.getContext());
            container.addView((View) animationView);
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onGiftFinished();
                }
            });
        }
        adapter.getLogger().i("LuxuryGiftComponent", "play luxury gift " + playingGift.createTime);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimationFromUrl(playingGift.userId);
        animationView.playAnimation();
    }

    public final void onGiftFinished() {
        ProfileInfo finished = playingGift;
        playingGift = null;
        if (animationView != null) {
            animationView.setVisibility(View.GONE);
        }
        if (finished != null && overListener != null) {
            overListener.onPresentLuxuryGiftOver(toOverInfo(finished));
        }
        playNext();
    }

    /**
     * The fields that LuxuryGiftModule fills alike from a gift message and from an animation event.
     */
    public final GiftOverInfo toOverInfo(ProfileInfo giftInfo) {
        GiftOverInfo overInfo = new GiftOverInfo();
        overInfo.receiverId = giftInfo.coverUrl;
        overInfo.giftCount = (int) giftInfo.fansCount;
        overInfo.giftUrl = giftInfo.status;
        overInfo.senderAvatar = giftInfo.city;
        overInfo.message = giftInfo.updateTime;
        overInfo.giftInfo = giftInfo.nickname;
        return overInfo;
    }

    @Override
    public void setOnPresentLuxuryOverListener(OnPresentLuxuryGiftOverListener listener) {
        overListener = listener;
    }

    @Override
    public void hideLuxuryAnimationView() {
        if (animationView != null) {
            animationView.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the queue and stops the running effect without reporting it over.
     */
    @Override
    public void cancelAnimation() {
        pendingGifts.clear();
        playingGift = null;
        if (animationView != null) {
            animationView.clearAnimation();
            animationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelAnimation();
    }
}
