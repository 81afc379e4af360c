/*
 * Builds WeChat share requests from a ShareContent and sends them through the SDK, reporting the
 * outcome once to a ShareCallback. share() stores the request in fields of the singleton, picks a
 * thumbnail source and either calls doShare directly or loads an image first, with load results
 * returning through runnables posted on mainHandler. Emoji content goes through download, bitmap
 * loading and doShareEmoji instead. Each request carries a transaction starting with one common
 * prefix, which handleResponse uses to recognise replies and route them to success, cancel or
 * failure. A progress dialog shown during loading is closed by scheduleDismiss.
 */
package share.weixin;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qqlive.share.ShareContent;
import com.tencent.qqlive.share.ui.ProgressDialog;

import e.n.u.share.DrawableIds;
import e.n.u.share.ShareCallback;
import e.n.u.share.ShareConfig;
import image.cache.AppUtil;
import image.cache.BitmapResult;
import image.cache.BitmapUtil;
import image.cache.ImageCache;
import image.cache.ImageLoadCallback;
import image.cache.ShareFileUtil;
import image.cache.TaskDispatcher;

import java.lang.ref.WeakReference;

/**
 * <pre>
 * 微信分享功能管理类。
 * 支持视频分享、普通分享、表情分享、小程序分享。
 * </pre>
 */
public class WeixinShareManager implements ImageLoadCallback {
  /**
   * Set once by getInstance; volatile so the double-checked lock publishes a fully built object.
   */
  public static volatile WeixinShareManager instance;

  /**
   * Held weakly so the singleton does not keep the callback's owner alive.
   */
  public WeakReference<DismissCallback> dismissCallbackRef;

  /**
   * Created lazily by ensureWxApi and reached by InstallChecker through getWxApi.
   */
  public IWXAPI wxApi;

  /**
   * Request state overwritten by every share() call, so a share started before the previous one
   * ends replaces its content and callback; 104 selects the timeline scene and 105 the session
   * scene.
   */
  public int shareType;
  public ShareContent shareContent;
  public ShareCallback listener;

  /**
   * Defaults count as installed with a level that passes isWxShareSupported's threshold until
   * InstallChecker writes real values.
   */
  public volatile int wxSupportApi = 0x25030200;
  public volatile boolean wxInstalled = true;

  /**
   * Only touched by runnables posted to mainHandler, keeping show and dismiss on the main thread.
   */
  public ProgressDialog progressDialog;

  /**
   * 下载出的本地表情路径。
   */
  public String emojiPath = null;
  /**
   * Separate callback so emoji image loads end in doShareEmoji while ordinary picture loads use
   * this object's onLoaded and end in doShare.
   */
  public ImageLoadCallback emojiListener = new EmojiRequestCallback(this);


  /**
   * Bound to the main looper; dialog work and every step after an image load run there.
   */
  public Handler mainHandler = new Handler(Looper.getMainLooper());


  /**
   * These static accessors let the helper runnables read and write this instance's fields; each
   * setter returns the value it wrote.
   */
  public static boolean setWxInstalled(WeixinShareManager manager, boolean wxInstalled) {
    manager.wxInstalled = wxInstalled;
    return wxInstalled;
  }

  public static void dismissLoading(WeixinShareManager manager) {
    manager.scheduleDismiss();
  }

  public static String getEmojiPath(WeixinShareManager manager) {
    return manager.emojiPath;
  }

  public static ShareContent getShareContent(WeixinShareManager manager) {
    return manager.shareContent;
  }

  public static ProgressDialog getProgressDialog(WeixinShareManager manager) {
    return manager.progressDialog;
  }

  public static WeakReference<DismissCallback> getDismissCallbackRef(WeixinShareManager manager) {
    return manager.dismissCallbackRef;
  }

  /**
   * Nothing is returned; results arrive only through the two volatile flags whenever
   * TaskDispatcher runs the checker.
   */
  public void checkWxInstalled() {
    TaskDispatcher.execute(new InstallChecker(this));
  }

  public static IWXAPI getWxApi(WeixinShareManager manager) {
    return manager.ensureWxApi();
  }

  /**
   * First call creates and registers the API object; later calls reuse it.
   */
  public final IWXAPI ensureWxApi() {
    if (wxApi == null) {
      wxApi = WXAPIFactory.createWXAPI(ShareConfig.getApplication(),
                                       ShareConfig.wxAppId);
      //注册到微信
      wxApi.registerApp(ShareConfig.wxAppId);
    }
    return wxApi;
  }

  /**
   * Return an singleton manager object
   *
   * @return obj
   */
  public static WeixinShareManager getInstance() {
    if (instance == null) {
      synchronized (WeixinShareManager.class) {
        // The second check inside the lock stops two threads that both passed the first check from
        // each creating an instance.
        if (instance == null) {
          instance = new WeixinShareManager();
        }
      }
    }
    return instance;
  }

  public boolean isWxShareSupported() {
    // A new check is started but the flags are read immediately, so the answer may come from the
    // defaults or an earlier check; the level must be at least 0x21020001.
    checkWxInstalled();
    return wxInstalled && wxSupportApi >= 0x21020001;
  }

  public void onShareCanceled() {
    Log.i("WeixinShareManager", "onShareCanceled");

    // Copying to a local and clearing after the call means each share reports at most one outcome;
    // later responses find listener null and only log.
    ShareCallback call = listener;
    if (call != null) {
      call.onCancel();
      listener = null;
    }
  }

  public void onShareSuccess() {
    Log.i("WeixinShareManager", "onShareSuccess");

    ShareCallback call = listener;
    if (call != null) {
      call.onSuccess();
      listener = null;
    }
  }

  public static int setWxSupportApi(WeixinShareManager manager, int wxSupportApi) {
    manager.wxSupportApi = wxSupportApi;
    return wxSupportApi;
  }

  public static void sendEmojiThumb(WeixinShareManager manager, String path) {
    manager.sendEmojiThumbInternal(path);
  }

  public static void doShareEmojiStatic(WeixinShareManager manager, Bitmap bitmap, String emojiPath) {
    manager.doShareEmoji(bitmap, emojiPath);
  }

  public static ProgressDialog setProgressDialog(WeixinShareManager manager, ProgressDialog progressDialog) {
    manager.progressDialog = progressDialog;
    return progressDialog;
  }

  public final void sendEmojiThumbInternal(String path) {
    // Stored so EmojiRequestCallback can pass the same path to doShareEmoji after the bitmap load
    // finishes.
    emojiPath = path;

    String url = path; // url或者绝对路径都支持。
    if (!AppUtil.isUrl(path)) {
      url = "file://" + path;
    }
    Log.i("WeixinShareManager", "shareEmojiWithdrawThumb");

    ImageCache.getInstance().
        loadAsync(url, emojiListener);
  }

  /**
   * 分享统一入口函数。
   */
  public void share(Activity activity, int shareType,
                    ShareContent shareData, final ShareCallback listener) {
    // Stored before dispatch because the callbacks and runnables read these fields later instead
    // of receiving them as arguments.
    this.shareType = shareType;
    this.shareContent = shareData;
    this.listener = listener;
    Log.i("WeixinShareManager", "share shareType:"
        + shareType + "shareData:"
        + shareData.toString());

    // Emoji content skips thumbnail selection entirely and follows the download and emoji path.
    if (shareData.getContentType() == ShareContent.ShareContentType.Emoji) {
      shareEmoji(activity);
    } else {

      String picPath = shareData.getPictureUrl();
      // Thumbnail source priority: picture URL or path, then an icon resource id above 0, then an
      // unrecycled thumbnail bitmap, then the default icon.
      if (!AppUtil.isEmptyString(picPath)) {

        // Loading is shown only in this asynchronous branch; doShare's scheduleDismiss closes it
        // once onLoaded or the icon fallback leads to a send.
        showLoading(activity);

        String url = picPath;
        if (!AppUtil.isUrl(picPath)) {
          url = "file://" + picPath;
        }
        // This object is the callback: onLoaded leads to doShare with the loaded image, onFailed
        // to ThumbnailRunnable's icon fallback.
        ImageCache.getInstance().loadAsync(url, this);
      } else if (shareData.getIcon() > 0) {

        try {
          Resources res = ShareConfig.getApplication().getResources();
          Bitmap bitmap = BitmapFactory.decodeResource(res, shareData.getIcon());
          doShare(bitmap);
        } catch (OutOfMemoryError oom) {
          Log.i("WeixinShareManager", Log.getStackTraceString(oom));
          onShareFailed(1003);
        }
      } else if (shareData.getThumbnail() != null
          && !shareData.getThumbnail().isRecycled()) {
        // A recycled bitmap cannot be drawn or compressed, so that case falls through to the
        // default icon.
        doShare(shareData.getThumbnail());
      } else {

        try {
          Resources res = ShareConfig.getApplication().getResources();
          Bitmap bitmap = BitmapFactory.decodeResource(res, DrawableIds.icon);
          doShare(bitmap);
        } catch (OutOfMemoryError oom) {
          Log.i("WeixinShareManager", Log.getStackTraceString(oom));
          onShareFailed(1004);
        }
      }
    }
  }

  /**
   * Appends the current milliseconds to the prefix, e.g. prefix P at 1234 ms gives P1234; a null
   * prefix yields only the digits.
   */
  public final String makeTransaction(String prefix) {
    if (prefix == null) {
      return String.valueOf(System.currentTimeMillis());
    } else {
      return prefix + System.currentTimeMillis();
    }
  }

  public final void showLoading(final Activity activity) {
    mainHandler.post(new ShowLoadingRunnable(this, activity));
  }

  public final void shareEmoji(final Activity activity) {
    Log.i("WeixinShareManager", "shareEmoji");

    // A URL is downloaded with loading shown and continues in DownloadCallback; an existing local
    // file goes straight to bitmap loading; anything else fails with 1001 without showing loading.
    final String path = shareContent.getPictureUrl();
    if (AppUtil.isUrl(path)) {
      showLoading(activity);

      ShareFileUtil.downloadFile(path, null, new DownloadCallback(this));

    } else if (ShareFileUtil.fileExists(path)) {
      sendEmojiThumbInternal(path);
    } else {
      onShareFailed(1001);
    }
  }

  /**
   * @param bitmap may be null
   */
  public final void doShareEmoji(Bitmap bitmap, String emojiPath) {
    Log.i("WeixinShareManager", "doShareEmoji");

    WXMediaMessage.IMediaObject media;
    String transaction = null;

    // 分享到朋友圈时以图片对象发送。
    if (shareType == 104) {
      WXImageObject imageObj = new WXImageObject();
      imageObj.imagePath = emojiPath;
      media = imageObj;

      // Both branch prefixes begin with the common prefix, so handleResponse accepts replies to
      // either.
      transaction = makeTransaction("Acme_Media_SHAREimage");
    } else {
      WXEmojiObject emojiObj = new WXEmojiObject();
      emojiObj.emojiPath = emojiPath;
      media = emojiObj;

      transaction = makeTransaction("Acme_Media_SHAREemoji");
    }

    // Thumbnail is capped at 32768 bytes; no dismiss is scheduled here because DownloadCallback
    // already closed the loading dialog for downloaded emoji.
    if (bitmap != null) {
      byte[] bytes = BitmapUtil.compressToSize(bitmap, 32768L);
      sendToWx(media, bytes, transaction);
    } else {
      sendToWx(media, null, transaction);
    }
  }

  public void doShare(Bitmap bitmap) {
    Log.i("WeixinShareManager", "doShare bitmap:" + bitmap);

    // Thumbnail byte cap: 32768 by default, raised to 131072 for the mini program branch.
    int thumbSizeBorder = 32768;
    WXMediaMessage.IMediaObject media;
    // Branches are tested in order, so Image content wins over every other setting; the mini
    // program object needs both isShareable() and shareType 105, then isAutoFinish() picks a video
    // object, and anything else becomes a webpage.
    if (shareContent.getContentType() == ShareContent.ShareContentType.Image) {
      //初始化WXImageObject对象
      WXImageObject imgObj = new WXImageObject(bitmap);
      media = imgObj;
    } else if (shareContent.isShareable() && shareType == 105) {
      WXMiniProgramObject app_obj = new WXMiniProgramObject();
      app_obj.userName = shareContent.getShareText();
      app_obj.path = shareContent.getShareUrl();
      app_obj.webpageUrl = shareContent.getSource();
      media = app_obj;
      thumbSizeBorder = 131072;
    } else if (shareContent.isAutoFinish()) {
      WXVideoObject vo = new WXVideoObject();
      vo.videoUrl = shareContent.getSource();
      media = vo;
    } else {
      WXWebpageObject wo = new WXWebpageObject();
      wo.webpageUrl = shareContent.getSource();
      media = wo;
    }
    byte[] thumbData = BitmapUtil.compressSquareThumb(bitmap, thumbSizeBorder);
    // A null transaction lets sendToWx generate one with the common prefix.
    sendToWx(media, thumbData, null);
    // Runs after every send from this path; DismissRunnable leaves the dialog alone when none is
    // open.
    scheduleDismiss();
  }

  /**
   * 通用的向微信发送消息
   * @param media 要发送的媒体对象
   * @param thumbData 缩略图
   * @param transaction 为null则会自己创建。
   */
  public final void sendToWx(WXMediaMessage.IMediaObject media, byte[] thumbData, String transaction) {
    SendMessageToWX.Req req = new SendMessageToWX.Req();

    // An empty or null transaction is replaced with a generated one, so every request carries the
    // prefix handleResponse matches.
    if (!TextUtils.isEmpty(transaction)) {
      req.transaction = transaction;
    } else {
      req.transaction = makeTransaction("Acme_Media_SHARE");
    }

    WXMediaMessage msg = new WXMediaMessage(media);
    fillMessageText(msg);

    // thumbData：缩略图的二进制数组，缩略图大小不得超过32K。
    // 如果没有提供缩略图，则会用默认的图进去做。
    if (thumbData == null) {
      Bitmap fallback = BitmapUtil.decodeResourceScaled(DrawableIds.icon);
      // 缩略图大小不得超过32K
      thumbData = BitmapUtil.compressSquareThumb(fallback, 32768);
    }
    // If even the default icon yields no bytes, thumbData stays unset and the request goes out
    // without a thumbnail.
    if (thumbData != null) {
      msg.thumbData = thumbData;
    }

    // Share types other than 104 and 105 keep the request's default scene.
    if (shareType == 104) {
      req.scene = SendMessageToWX.Req.WXSceneTimeline;
    } else if (shareType == 105) {
      req.scene = SendMessageToWX.Req.WXSceneSession;
    }

    req.message = msg;

    // The boolean only reports whether the request was handed over; the share's outcome reaches
    // this class through handleResponse.
    boolean ret = ensureWxApi().sendReq(req);
    Log.i("WeixinShareManager", "sendReq ret:"
        + ret + "  title:" + msg.title + "description:" + msg.description);
  }

  /**
   * 配置不同类型的消息。文本内容。
   *
   * @param msg to config
   */
  public final void fillMessageText(WXMediaMessage msg) {
    // Type 104 uses the title, or the content when the title is empty, capped at 120 characters,
    // so a 150-character title keeps its first 120; 105 uses the content as title with the same
    // cap and the summary as description; other types set no text.
    if (shareType == 104) {
      String title = shareContent.getContent();
      if (!TextUtils.isEmpty(shareContent.getTitle())) {
        title = shareContent.getTitle();
      }

      // 限制最大长度。
      if (title != null && title.length() > 120) {
        title = title.substring(0, 120);
      }
      msg.title = title;
    } else if (shareType == 105) {
      if (!TextUtils.isEmpty(shareContent.getContent())) {
        String title = shareContent.getContent();
        // 限制最大长度。
        if (title != null && title.length() > 120) {
          title = title.substring(0, 120);
        }
        msg.title = title;
      }
      if (!TextUtils.isEmpty(shareContent.getSummary())) {
        msg.description = shareContent.getSummary();
      }
    }
  }

  /**
   * 微信分享回调。
   * @return 是否已处理
   */
  public boolean handleResponse(BaseResp resp) {
    // 通过transaction前缀判断是否为本模块发起的分享
    if (resp != null && !TextUtils.isEmpty(resp.transaction)
        && resp.transaction.startsWith("Acme_Media_SHARE")) {
      // Only these three codes fire a callback; any other error code is still reported as handled
      // but leaves listener set.
      switch (resp.errCode) {
        case BaseResp.ErrCode.ERR_OK:
          onShareSuccess();
          break;
        case BaseResp.ErrCode.ERR_USER_CANCEL:
          onShareCanceled();
          break;
        case BaseResp.ErrCode.ERR_SENT_FAILED:
          onShareFailed(resp.errCode);
          break;
        default:
          break;
      }
      // True tells the caller the reply belonged to this class even when no callback fired;
      // replies without the prefix return false for other handlers.
      return true;
    }
    return false;
  }

  /**
   * Codes come from the SDK reply or the local paths, 1001 to 1004 and -10; the message passed is
   * always null.
   */
  public void onShareFailed(int errorCode) {
    Log.i("WeixinShareManager", "onShareFailed errorCode:" + errorCode);

    ShareCallback call = listener;
    if (call != null) {
      call.onFailure(errorCode, null);
      listener = null;
    }
  }

  @Override
  public void onLoaded(final BitmapResult bitmapResult) {
    Log.i("WeixinShareManager", "requestCompleted");

    // Posting runs doShare on the main looper whichever thread delivers this callback.
    mainHandler.post(new CompletedRunnable(this, bitmapResult));
  }

  @Override
  public void onFailed(String url) {
    // A failed picture load does not end the share; ThumbnailRunnable retries with an icon on the
    // main thread.
    Log.i("WeixinShareManager", "requestFailed");

    // 图片下载失败，尝试用图标分享
    mainHandler.post(new ThumbnailRunnable(this));
  }


  public final void scheduleDismiss() {
    // Posting keeps dismissal on the main thread whatever thread calls this.
    mainHandler.post(new DismissRunnable(this));
  }

  /**
   * Notified by DismissRunnable after the progress dialog is closed, through the weak reference in
   * dismissCallbackRef.
   */
  public interface DismissCallback {
    void onDismiss();
  }
}
