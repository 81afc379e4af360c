/*
 * Supplies the luxury gift component with what it needs from a LuxuryGiftModule: services,
 * context, account and anchor ids, logo URLs and gift data. Most methods delegate to a module
 * accessor. The fetch and query methods convert between MediaCache and GiftDetailModel through the
 * module's converters and wrap the component's listener in a LuxuryGiftResCallback,
 * LuxuryGiftInfoCallback or LuxuryGiftQueryCallback, each holding this adapter so it can reach the
 * module again when the gift manager answers.
 */
package sdk.live.ui.room.module.listener;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilive.commonpages.room.basemodule.LuxuryGiftModule;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.LuxuryGiftAdapter;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnFetchH264GiftInfoListener;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnFetchH264ResListener;
import com.tencent.ilive.uicomponent.luxurygiftcomponent_interface.model.OnQueryLGInfoListener;

import app.common.ChineseNumberFormatter;
import app.live.api.lifecycle.ActivityTracker;
import app.live.api.report.ReportService;
import app.net.HttpClient;
import app.image2.ImageLoader;
import app.player.lyrics.LyricManager;
import app.session.AppSession;
import app.live.api.lottie.ComponentView;
import app.live.api.log.Logger3;
import app.live.api.lottie.LottieComposition;
import app.live.api.lottie.LuxuryGiftView;
import e.n.e.wb.cache.MediaCache;
import com.tencent.ilivesdk.giftservice_interface.model.ComboGiftRawInfo;
import com.tencent.ilivesdk.giftservice_interface.model.GiftDetailModel;
import com.tencent.ilivesdk.giftservice_interface.model.GiftInfoCallback;
import com.tencent.ilivesdk.giftservice_interface.model.GiftResCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LuxuryGiftAdapterImpl
  implements LuxuryGiftAdapter
{
  public final LuxuryGiftModule module;
  
  public LuxuryGiftAdapterImpl(LuxuryGiftModule module)
  {
    this.module = module;
  }
  
  @Override
  public ComponentView createLottieAnimationView(Context context)
  {
    return LuxuryGiftModule.getPlayerService(this.module).createView(context);
  }
  
  @Override
  public void fetchGiftResByGiftInfo(MediaCache giftInfo, OnFetchH264ResListener listener)
  {
    // A single gift is wrapped in a one-element list because queryH264GiftRes takes a list; the
    // result comes back through LuxuryGiftResCallback to the listener.
    GiftDetailModel giftDetail = LuxuryGiftModule.callToGiftDetailModel(this.module, giftInfo);
    ArrayList<GiftDetailModel> giftDetails = new ArrayList<>();
    giftDetails.add(giftDetail);
    LuxuryGiftModule.getGiftManager(this.module).queryH264GiftRes(giftDetails, new LuxuryGiftResCallback(this, listener));
  }
  
  @Override
  public void fetchH264GiftInfo(ArrayList<String> giftIds, OnFetchH264GiftInfoListener listener)
  {
    // Answers are converted back to MediaCache in LuxuryGiftInfoCallback before reaching the
    // listener.
    LuxuryGiftModule.getGiftManager(this.module).queryH264GiftInfo(giftIds, new LuxuryGiftInfoCallback(this, listener));
  }
  
  @Override
  public long getAccountUin()
  {
    return LuxuryGiftModule.getRoomInfoService(this.module).getLoginInfo().uid;
  }
  
  @Override
  public ActivityTracker getActivityLifeService()
  {
    return LuxuryGiftModule.getBarrageService(this.module);
  }
  
  @Override
  public long getAnchorUin()
  {
    // The anchor id is read only when a room session exists; with no session the method returns 0
    // instead of reaching into the component holder.
    if (LuxuryGiftModule.getRoomSession(this.module) != null) {
      return LuxuryGiftModule.getRoomComponentHolder(this.module).roomComponents.anchorInfo.id;
    }
    return 0L;
  }
  
  @Override
  public AppSession getAppGeneralInfoService()
  {
    return LuxuryGiftModule.getProfileService(this.module);
  }
  
  @Override
  public Context getContext()
  {
    return LuxuryGiftModule.getActivityContext(this.module);
  }
  
  @Override
  public ReportService getDataReport()
  {
    return LuxuryGiftModule.getGiftService(this.module);
  }
  
  @Override
  public String getGiftLogoUrl(String giftId, long timestamp)
  {
    return LuxuryGiftModule.getGiftLogoUrl(this.module, giftId, timestamp);
  }
  
  @Override
  public JSONObject getGiftEffectJson()
  {
    // Always returns null, so the component gets no effect JSON from this adapter.
    return null;
  }
  
  @Override
  public HttpClient getHttp()
  {
    return LuxuryGiftModule.getUserService(this.module);
  }
  
  @Override
  public ImageLoader getImageLoaderInterface()
  {
    return LuxuryGiftModule.getComponentRegistry(this.module);
  }
  
  @Override
  public Logger3 getLogger()
  {
    // Unlike the other accessors, the logger comes from the global LyricManager configuration
    // rather than from the module.
    return LyricManager.getInstance().getConfig().getService(Logger3.class);
  }
  
  @Override
  public LottieComposition getLottieComposition()
  {
    return LuxuryGiftModule.getPlayerService(this.module).getLottieComposition();
  }
  
  @Override
  public MediaCache getLuxuryGiftInfo(int giftType, long giftId, boolean refresh)
  {
    // The id is cast to int for the gift manager lookup; when the manager has no entry the method
    // returns null rather than converting.
    ComboGiftRawInfo luxuryGiftInfo = LuxuryGiftModule.getGiftManager(this.module).getGiftInfo((int)giftId);
    if (luxuryGiftInfo == null) {
      return null;
    }
    return LuxuryGiftModule.callToGiftFullDetail(this.module, luxuryGiftInfo);
  }
  
  @Override
  public String getLuxuryGiftLogoUrl(String giftId, long timestamp)
  {
    String configUrl = null;
    // The URL pattern comes from the common_urls config entry gift_logo_pic; a missing entry, a
    // blank value or a JSON error leaves configUrl null.
    try
    {
      JSONObject commonUrls = LuxuryGiftModule.getConfigManager(this.module).getJson("common_urls");
      if (commonUrls != null)
      {
        String logoUrl = (String)commonUrls.get("gift_logo_pic");
        if (!ChineseNumberFormatter.isBlank(logoUrl)) {
          configUrl = logoUrl;
        }
      }
    }
    catch (JSONException jsonException)
    {
      jsonException.printStackTrace();
    }
    // With no configured pattern a built-in format is used; either way giftId fills %s and the
    // timestamp fills %d, so a configured pattern must take those two arguments in that order,
    // e.g. giftId "12" and timestamp 1000.
    String urlString = String.format(TextUtils.isEmpty(configUrl) ? "https://gift-cdn.example/resource/%s?timastamp=%d" : configUrl, new Object[] { giftId, Long.valueOf(timestamp) });
    LuxuryGiftModule.getLogger(this.module).d("LuxuryGiftModule", "getGiftLogoUrl urlString = \n" + urlString);
    return urlString;
  }
  
  @Override
  public LuxuryGiftView getLuxuryGiftLottieView(Context context)
  {
    return LuxuryGiftModule.getPlayerService(this.module).getLuxuryGiftLottieView(context);
  }
  
  @Override
  public JSONObject getWhiteListJson()
  {
    return null;
  }
  
  @Override
  public boolean isLottieViewHide()
  {
    // The lottie view is reported hidden whenever the module is in landscape mode.
    return this.module.isLandscapeMode();
  }
  
  @Override
  public void queryH264GiftInfo(ArrayList<String> giftIds)
  {
    // A null callback is passed, so no result is delivered back through this method.
    LuxuryGiftModule.getGiftManager(this.module).queryH264GiftInfo(giftIds, (GiftInfoCallback) null);
  }
  
  @Override
  public void queryH264GiftRes(List<MediaCache> giftInfos)
  {
    // Each MediaCache is converted in order; an empty input still makes one queryH264GiftRes call
    // with an empty list and a null callback.
    ArrayList<GiftDetailModel> giftDetails = new ArrayList<>();
    Iterator<MediaCache> iterator = giftInfos.iterator();
    while (iterator.hasNext())
    {
      MediaCache giftInfo = iterator.next();
      giftDetails.add(LuxuryGiftModule.callToGiftDetailModel(this.module, giftInfo));
    }
    LuxuryGiftModule.getGiftManager(this.module).queryH264GiftRes(giftDetails, (GiftResCallback) null);
  }
  
  @Override
  public void queryLuxuryGiftInfo(long giftId, OnQueryLGInfoListener listener)
  {
    // The id is cast to int, and the answer reaches the listener through LuxuryGiftQueryCallback.
    LuxuryGiftModule.getGiftManager(this.module).queryComboGiftInfo((int)giftId, new LuxuryGiftQueryCallback(this, listener));
  }
}
