/*
 * Services the luxury gift component reaches from its host. Of these methods,
 * LuxuryGiftComponentImpl calls only createLottieAnimationView, isLottieViewHide and getLogger.
 * The others take listener objects that receive gift info or resources as MediaCache values.
 */
package com.tencent.ilive.uicomponent.luxurygiftcomponent_interface;

import android.content.Context;

import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnFetchH264GiftInfoListener;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnFetchH264ResListener;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnQueryLGInfoListener;

import app.image2.ImageLoader;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.log.Logger3;
import app.live.api.lottie.ComponentView;
import app.live.api.lottie.LottieComposition;
import app.live.api.lottie.LuxuryGiftView;
import app.live.api.report.ReportService;
import app.net.HttpClient;
import app.session.AppSession;
import e.n.e.wb.cache.MediaCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * What the luxury gift component needs from its host: gift info and resources, urls, services.
 */
public interface LuxuryGiftAdapter {

    /**
     * The component casts the result to View and adds it to its luxury slot, so it must be a View.
     * It is called the first time a gift plays, and the view is then reused.
     */
    ComponentView createLottieAnimationView(Context context);

    void fetchGiftResByGiftInfo(MediaCache giftInfo, OnFetchH264ResListener listener);

    void fetchH264GiftInfo(ArrayList<String> giftIds, OnFetchH264GiftInfoListener listener);

    long getAccountUin();

    ActivityTracker getActivityLifeService();

    long getAnchorUin();

    AppSession getAppGeneralInfoService();

    Context getContext();

    ReportService getDataReport();

    String getGiftLogoUrl(String giftId, long timestamp);

    JSONObject getGiftEffectJson();

    HttpClient getHttp();

    ImageLoader getImageLoaderInterface();

    /**
     * The component logs each gift it starts playing through this logger.
     */
    Logger3 getLogger();

    LottieComposition getLottieComposition();

    MediaCache getLuxuryGiftInfo(int giftType, long giftId, boolean refresh);

    String getLuxuryGiftLogoUrl(String giftId, long timestamp);

    LuxuryGiftView getLuxuryGiftLottieView(Context context);

    JSONObject getWhiteListJson();

    /**
     * While true, each queued gift is reported over at once, without playing.
     */
    boolean isLottieViewHide();

    void queryH264GiftInfo(ArrayList<String> giftIds);

    void queryH264GiftRes(List<MediaCache> giftInfos);

    void queryLuxuryGiftInfo(long giftId, OnQueryLGInfoListener listener);
}
