/*
 * Bridges messages from a web page's JavaScript to native handlers, in one of two modes chosen by
 * SdkCore.isRoachMode(). In non-roach mode, handleJsMessage forwards #js_invoke# and #js_on#
 * messages through MessageCenter as TO_BASE_JS_CALL. In roach mode, dispatchJsMessage receives
 * those payloads, finds or creates one JsBridge per session key in the static instances map, and
 * parses them into invokeAsync or handlePageEvent. Work is posted to a per-instance HandlerThread,
 * while results and errors go to the main looper as task objects. The static call and get helpers
 * give the task and callback classes access to instance members.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import talvarix.internal.MessageCenter;

import welnovik.common.gourd.vine.IJsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge
{
	public Context context;
	public Handler mainHandler;
	public Handler workHandler;
	public HandlerThread workThread;
	/**
	 * Maps JS function names to integer codes. The constructor fills it from buildMethodCodes, and
	 * setMethodCodes can replace it.
	 */
	public Map methodCodes;
	/**
	 * The constructor leaves this null, and it is only exposed through getPendingCalls.
	 */
	public Map pendingCalls;
	public JsBridgeListener listener;
	/**
	 * Changed only through setPaused.
	 */
	public boolean paused;
	/**
	 * Created lazily by getSessionId and then reused as the key that ties forwarded messages to
	 * one peer bridge.
	 */
	public String sessionId;
	/**
	 * Session key to bridge, shared by every dispatchJsMessage call and created as a
	 * ConcurrentHashMap in the static block.
	 */
	public static Map instances;
	public IJsHandler jsHandler;
	/**
	 * Registered for TO_FORE_JS_BACK only outside roach mode, and removed again in onDestroy.
	 */
	public final MessageCenter.MessageListener foregroundListener;
	public static final String webDataDir;
	public static final String webDataPrefix;

	/**
	 * Returns -2 when n is -1, -1 when the fixed target package has no launch intent, and 0 after
	 * starting it. The incoming i is only used as the arg_int2 extra and is always overwritten
	 * before return.
	 */
	public final int gotoQqSecure(final int n, final String s, final String s2, final int n2, int i)
	{
		if (n != -1)
		{
			final Bundle bundle = new Bundle();
			bundle.putString("arg_str1", s);
			bundle.putString("arg_str2", s2);
			bundle.putInt("arg_int1", n2);
			bundle.putInt("arg_int2", i);
			final Intent launchIntentForPackage = ContextProvider.getContext().getPackageManager()
					.getLaunchIntentForPackage("com.tencent.qqpimsecure");
			if (launchIntentForPackage != null)
			{
				bundle.putString("platform_id", "qqsecureWebview");
				// dest_view is only added for positive n, so 0 launches without a destination.
				if (n > 0)
				{
					bundle.putInt("dest_view", n);
				}
				// 不清除目标activity
				bundle.putBoolean("activity_clear_task", false);
				launchIntentForPackage.putExtras(bundle);
				launchIntentForPackage.setFlags(402653184);
				ContextProvider.getContext().startActivity(launchIntentForPackage);
				i = 0;
			}
			else
			{
				// 跳转失败
				i = -1;
			}
		}
		else
		{
			i = -2;
		}
		return i;
	}

	/**
	 * Reads key s4 from the JSON params s3. On a null s3 or a parse failure it posts an error
	 * through reportError and returns null.
	 */
	public final String getStringArg(final String s, final String s2, final int n, final String s3, final String s4,
			final boolean b)
	{
		String s5;
		if (s3 == null)
		{
			s5 = "check_arg:params is null";
		}
		else
		{
			String string;
			try
			{
				string = new JSONObject(s3).getString(s4);
			}
			catch (JSONException ex)
			{
				Logger2.log("kc_test", "invoke " + s + ", parse arguments exception: " + ex.getMessage());
				s5 = "invoke " + s + ", parse arguments exception: " + ex.getMessage();
				this.reportError(s, s2, n, s5);
				return null;
			}
			if (string != null)
			{
				// With b true an empty value is accepted. With b false it is reported as an error,
				// but "" is still returned, which keeps it apart from the null returned on parse
				// failure.
				if (b || !"".equals(string))
				{
					return string;
				}
				this.reportError(s, s2, n, String.format("argument %s must not be null or empty", s4));
				return "";
			}
			s5 = String.format("argument %s must not be null or empty", s4);
		}
		this.reportError(s, s2, n, s5);
		return null;
	}

	/**
	 * Quits the work thread, unregisters the JS handler and removes the foreground listener.
	 * Outside roach mode it then sends a TO_BASE_JS_CALL message with opt 1, so that
	 * dispatchJsMessage on the other side destroys and removes the bridge with the same session
	 * key.
	 */
	public void onDestroy()
	{
		AppLogger.debug("kc_test",
				"jsImpl(" + (SdkCore.getInstance().isRoachMode() ? "back" : "fore") + ") onDestroy");
		try
		{
			if (this.workThread != null)
			{
				this.workThread.quit();
			}
			if (this.jsHandler != null)
			{
				this.jsHandler.unregJsHandler();
			}
			MessageCenter.getInstance().removeListener(this.foregroundListener);
			// The opt 1 notice is only sent from the non-roach side.
			if (SdkCore.getInstance().isRoachMode())
			{
				return;
			}
		}
		catch (Exception ex)
		{
			Logger2.log("kc_test", "onDestroy() mHandlerThread.quit(): " + ex);
			// An exception during teardown also skips the notice.
			return;
		}
		final JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("key", (Object) this.getSessionId());
			jsonObject.put("opt", 1);
		}
		catch (Throwable t)
		{
		}
		try
		{
			MessageCenter.getInstance().notifyMsg(MessageCenter.MessageType.TO_BASE_JS_CALL, jsonObject.toString());
		}
		catch (Exception ex)
		{
			Logger2.log("kc_test", "onDestroy() mHandlerThread.quit(): " + ex);
		}
	}

	/**
	 * Builds a downloadChange event with every number turned into a string, so progress 0.5f
	 * becomes "0.5", and broadcasts it through dispatchJsonEvent. A JSON error drops the event
	 * without notice.
	 */
	public final void reportDownloadProgress(final String s, final String s2, final int i, final float n, final long j,
			final String s3)
	{
		final JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("state", i + "");
			jsonObject.put("progress", n + "");
			jsonObject.put("totalSize", j + "");
			jsonObject.put("packagename", s2);
			jsonObject.put("filePath", s3);
			jsonObject.put("eventName", (Object) "downloadChange");
			this.dispatchJsonEvent(s, jsonObject);
		}
		catch (JSONException ex)
		{
		}
	}

	public final void sendIntCallback(final String s, final String s2, final int n, final int n2, final boolean b,
			final long n3)
	{
		this.postResult(s, s2, n, n2, new IntCallbackTask(this, b, n3));
	}

	public final void sendResult(final String s, final String s2, final int n, final Object o)
	{
		this.postResult(s, s2, n, o, (ResultCallback) null);
	}

	/**
	 * Results are delivered on the main looper. The first argument is not passed to ResultTask.
	 */
	public final void postResult(final String s, final String s2, final int n, final Object o, final ResultCallback resultCallback)
	{
		this.mainHandler.post(new ResultTask(this, s2, n, o, resultCallback));
	}

	/**
	 * Unlike the result methods, this and the other post variants that use workHandler run their
	 * task on the bridge's work thread.
	 */
	public void postStringResult(final String s, final String s2, final int n, final String s3)
	{
		this.workHandler.post(new InvokeActivityTask(this, s3, s, s2, n));
	}

	public final void postPairResult(final String s, final String s2, final int n, final String s3, final String s4)
	{
		this.workHandler.post(new GetInfoTask(this, s4, s3, s, s2, n));
	}

	public final void postJsonResult(final String s, final String s2, final int n, final JSONObject jsonObject, final ResultCallback resultCallback)
	{
		this.mainHandler.post(new JsonResultTask(this, s2, n, jsonObject, resultCallback));
	}

	/**
	 * Reads the sign and timestamp that handleBindPhone cached under key s2 and returns them as a
	 * JSON result. A JSON error still sends whichever fields were already added.
	 */
	public final void sendSignedResult(final String s, final String s2, final String s3, final int n)
	{
		final String esValue = ConfigCache.getInstance().getEsValue(s2);
		final long pctValue = ConfigCache.getInstance().getPctValue(s2);
		final JSONObject jsonObject = new JSONObject();
		try
		{
			jsonObject.put("sign", (Object) esValue);
			jsonObject.put("timestamp", (Object) String.valueOf(pctValue));
		}
		catch (JSONException ex)
		{
		}
		this.postJsonResult(s, s3, n, jsonObject, null);
	}

	/**
	 * The call is dropped when the work thread failed to start in the constructor, because
	 * workHandler is still null then.
	 */
	public void invokeAsync(final String s, final String s2, final String s3, final int n, final String s4,
			final String s5)
	{
		Logger2.log("kc_test", "invoke: " + n + " " + s4 + " " + s5);
		if (this.workHandler != null)
		{
			this.workHandler.post(new AsyncInvokeTask(this, s4, s3, n, s5));
		}
	}

	/**
	 * The first argument is not used, and the event is posted to the main looper.
	 */
	public void dispatchJsonEvent(final String s, final JSONObject jsonObject)
	{
		this.mainHandler.post(new BroadcastTask(this, jsonObject));
	}

	public boolean handleJsMessage(final String s, final String s2)
	{
		if (TextUtils.isEmpty((CharSequence) s2))
		{
			return false;
		}
		// Outside roach mode, messages are never handled here; they are only forwarded through
		// cacheJsCall.
		if (!SdkCore.getInstance().isRoachMode())
		{
			return this.cacheJsCall(s, s2);
		}
		// The JS handler is asked first, and a true answer consumes the message.
		if (this.jsHandler != null && this.jsHandler.onJsConfirm(s, s2, (String) null))
		{
			return true;
		}
		// "#js_invoke#" is 11 characters long, hence substring(11). The rest must be a JSON object
		// with sessionId, callbackId, funcName and paramStr.
		if (s2.startsWith("#js_invoke#"))
		{
			String s3 = null;
			int int1 = 0;
			String string2 = null;
			String string3 = null;
			try
			{
				final JSONObject jsonObject3 = new JSONObject(s2.substring(11));
				s3 = jsonObject3.getString("sessionId");
				int1 = jsonObject3.getInt("callbackId");
				string2 = jsonObject3.getString("funcName");
				string3 = jsonObject3.getString("paramStr");
			}
			catch (JSONException ex)
			{
				Logger2.log("kc_test", "js_invoke, parse arguments exception: " + ex.getMessage());
			}
			// After a parse failure this still runs, with the fields read before the failure and
			// null or 0 for the rest.
			this.invokeAsync(s, s2, s3, int1, string2, string3);
			return true;
		}
		if (s2.startsWith("#js_on#"))
		{
			String s4 = null;
			String string4 = null;
			JSONObject jsonObject4;
			try
			{
				// "#js_on#" is 7 characters long, hence substring(7).
				jsonObject4 = new JSONObject(s2.substring(7));
				s4 = jsonObject4.getString("sessionId");
				string4 = jsonObject4.getString("eventName");
			}
			catch (JSONException ex2)
			{
				Logger2.log("kc_test", "js_on, parse arguments exception: " + ex2.getMessage());
			}
			this.handlePageEvent(s4, string4);
			return true;
		}
		// Messages with neither prefix are reported as unhandled.
		return false;
	}

	public final void showToast(final String s)
	{
		Toast.makeText(this.context, (CharSequence) s, 0).show();
	}

	/**
	 * Only the event name is checked for null; neither argument reaches PageEventTask.
	 */
	public void handlePageEvent(final String s, final String s2)
	{
		if (s2 == null)
		{
			return;
		}
		this.workHandler.post(new PageEventTask(this));
	}

	public final void postParamInvoke(final String s, final String s2, final int n, final String s3)
	{
		this.workHandler.post(new ParamInvokeTask(this, s3, s, s2, n));
	}

	public final void postJsonCall(final String s, final String s2, final int n, final JSONObject jsonObject, final ResultCallback resultCallback)
	{
		this.mainHandler.post(new JsonCallTask(this, jsonObject, s2, n, resultCallback));
	}

	/**
	 * Parses phoneNumber, timestamp and sign. When all three are present and the timestamp is
	 * positive, it stores the normalized number and caches the sign, the timestamp and the current
	 * time under it. A missing field or a non-numeric timestamp is reported as an error instead.
	 */
	public final void handleBindPhone(final String s, final String s2, final int n, final String s3)
	{
		if (s3 == null)
		{
			this.reportError(s, s2, n, "check_arg:params is null");
			return;
		}
		try
		{
			final JSONObject jsonObject = new JSONObject(s3);
			final String string = jsonObject.getString("phoneNumber");
			final long long1 = Long.parseLong(jsonObject.getString("timestamp"));
			final String string2 = jsonObject.getString("sign");
			if (!TextUtils.isEmpty((CharSequence) string) && long1 > 0L && !TextUtils.isEmpty((CharSequence) string2))
			{
				// 保存手机号及签名等
				final String phoneNumber = PhoneNumberHelper.normalize(string);
				SettingsStore.getInstance().setPhoneNumber(phoneNumber);
				ConfigCache.getInstance().putEsValue(phoneNumber, string2);
				ConfigCache.getInstance().putPctValue(phoneNumber, long1);
				ConfigCache.getInstance().putEsRetryTime(phoneNumber, System.currentTimeMillis());
			}
			// 返回正确的cb
			this.sendResult(s, s2, n, 0);
			PhoneBindReporter.report(s3);
			return;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			this.reportError(s, s2, n, "invoke " + s + "exception: " + ex.getMessage());
			return;
		}
	}

	// Forwards #js_invoke# and #js_on# messages through the message center
	public final boolean cacheJsCall(final String s, final String s2)
	{
		if (!TextUtils.isEmpty((CharSequence) s2)
				&& (s2.startsWith("#js_invoke#") || s2.startsWith("#js_on#")))
		{
			final JSONObject jsonObject = new JSONObject();
			try
			{
				// The session key lets dispatchJsMessage on the receiving side route every message
				// from this bridge to one peer instance.
				jsonObject.put("key", (Object) this.getSessionId());
				jsonObject.put("url", (Object) s);
				jsonObject.put("msg", (Object) s2);
			}
			catch (Throwable t)
			{
			}
			MessageCenter.getInstance().notifyMsg(MessageCenter.MessageType.TO_BASE_JS_CALL, jsonObject.toString());
			return true;
		}
		return false;
	}

	public final String getSessionId()
	{
		// Every forwarded message and the destroy notice use this same key, because it is
		// generated only once.
		if (TextUtils.isEmpty((CharSequence) this.sessionId))
		{
			this.sessionId = UUID.randomUUID().toString();
		}
		return this.sessionId;
	}

	public final void postNamedCall(final String s, final String s2, final int n, final String s3)
	{
		this.workHandler.post(new EmidReportTask(this, s3, s, s2, n));
	}

	/**
	 * Returns a new name-to-code map on each call; for example, "getInfo" maps to 1200.
	 */
	public final Map buildMethodCodes()
	{
		final HashMap hashMap = new HashMap();
		hashMap.put("appKey", 3);
		hashMap.put("platform", 4);
		hashMap.put("apiVersion", 5);
		hashMap.put("isTcsWebview", 6);
		hashMap.put("checkPermission", 7);
		hashMap.put("shareTimeline", 300);
		hashMap.put("sendAppMessage", 301);
		hashMap.put("share2App", 302);
		hashMap.put("gotoQQSecure", 400);
		hashMap.put("setTitle", 500);
		hashMap.put("setRightTopBtnShowable", 501);
		hashMap.put("setMenuItemsShowable", 502);
		hashMap.put("customMenuItems", 505);
		hashMap.put("getLocation", 600);
		hashMap.put("getQQLoginState", 700);
		hashMap.put("getQQLoginKey", 701);
		hashMap.put("loginQQ", 702);
		hashMap.put("logoutQQ", 703);
		hashMap.put("loginWX", 704);
		hashMap.put("getWXLoginState", 705);
		hashMap.put("login", 710);
		hashMap.put("getActToken", 711);
		hashMap.put("isPkgInstalled", 800);
		hashMap.put("isPkgOfficial", 801);
		hashMap.put("getPkgVersionCode", 802);
		hashMap.put("getPkgVersionName", 803);
		hashMap.put("kcDownload", 901);
		hashMap.put("pauseDownloadTask", 902);
		hashMap.put("continueDownloadTask", 903);
		hashMap.put("checkDownloadState", 904);
		hashMap.put("installApp", 905);
		hashMap.put("getInfo", 1200);
		hashMap.put("getNetworkType", 1201);
		hashMap.put("launch3rdApp", 1300);
		hashMap.put("sendMessage", 1400);
		hashMap.put("copy2Clipboard", 1500);
		hashMap.put("toggleSoftInput", 1600);
		hashMap.put("clearAllCookie", 1601);
		hashMap.put("insertQQSecureUsageRecord", 1602);
		hashMap.put("stringEmid", 1604);
		hashMap.put("actionEmid", 1605);
		hashMap.put("getInstalledPackages", 1606);
		hashMap.put("kcManuallyLogin", 1607);
		hashMap.put("getUCSign", 1608);
		hashMap.put("onLogout", 1609);
		hashMap.put("getKcState", 1610);
		hashMap.put("SDKVersion", 1611);
		hashMap.put("phoneNumber", 1612);
		hashMap.put("JFtk", 1613);
		return hashMap;
	}

	public final void postClearCookies(final String s, final String s2, final int n, final String s3)
	{
		this.workHandler.post(new ClearCookiesTask(this, s, s2, n));
	}

	public final void postOpenAppView(final String s, final String s2, final int n, final String s3)
	{
		this.workHandler.post(new OpenAppViewTask(this, s, s3, s2, n));
	}

	/**
	 * Unlike the work-thread methods, this runs the download on TaskExecutor under the tag
	 * "tms_w_d", after rejecting empty params.
	 */
	public final void runOnTmsThread(final String s, final String s2, final int n, final String s3)
	{
		if (ParamChecker.isEmpty(s3))
		{
			this.reportError(s, s2, n, "check_arg:params is null");
			return;
		}
		TaskExecutor.getInstance().execute(new DownloadTask(this, s3, s, s2, n), "tms_w_d");
	}

	public final void postInstall(final String s, final String s2, final int n, final String s3)
	{
		this.workHandler.post(new InstallTask(this, s, s2, n, s3));
	}

	/**
	 * Posts the standard "check_arg:params is null" error and returns false, so callers can stop
	 * early.
	 */
	public final boolean checkParams(final String s, final String s2, final int n, final String s3)
	{
		if (ParamChecker.isEmpty(s3))
		{
			this.reportError(s, s2, n, "check_arg:params is null");
			return false;
		}
		return true;
	}

	public final void postValidatedInvoke(final String s, final String s2, final int n, final String s3)
	{
		if (ParamChecker.isEmpty(s3))
		{
			this.reportError(s, s2, n, "check_arg:params is null");
			return;
		}
		this.workHandler.post(new ValidatedInvokeTask(this, s3, s, s2, n));
	}

	public final void postWorkInvoke(final String s, final String s2, final int n, final String s3)
	{
		this.workHandler.post(new WorkInvokeTask(this, s, s2, n));
	}

	public final void verifyPhoneNumber(final String s, final String s2, final int n, final String s3)
	{
		if (ParamChecker.isEmpty(s3))
		{
			this.reportError(s, s2, n, "check_arg:params is null");
			return;
		}
		try
		{
			final String s4 = PhoneNumberHelper.normalize(new JSONObject(s3).getString("phoneNumber"));
			// Only numbers that are exactly 11 characters after normalization pass. A normalized
			// result of 10 characters is reported as "Invalid param.", and valid ones are looked
			// up asynchronously, with ReplyTask delivering the answer.
			if (TextUtils.isEmpty((CharSequence) s4) || s4.length() != 11)
			{
				this.reportError(s, s2, n, "Invalid param.");
				return;
			}
			PhoneNumberHelper.lookup(s4, new ReplyTask(this, s, s4, s2, n));
			return;
		}
		catch (Exception ex)
		{
			// Any parse or lookup exception gets the generic "Error." message.
			this.reportError(s, s2, n, "Error.");
			return;
		}
	}

	/**
	 * Errors are posted to the main looper like results, and the first argument is not passed on.
	 */
	public final void reportError(final String s, final String s2, final int n, final String s3)
	{
		this.mainHandler.post(new ErrorTask(this, s2, n, s3));
	}

	/**
	 * Entry point for payloads sent by another bridge's cacheJsCall or onDestroy. key selects the
	 * instance, opt 1 destroys it, and otherwise url and msg are passed to handleJsMessage on an
	 * existing or new bridge.
	 */
	public static void dispatchJsMessage(final String s)
	{
		String string = null;
		String string2 = null;
		String string3 = null;
		int optInt = 0;
		try
		{
			final JSONObject jsonObject = new JSONObject(s);
			string = jsonObject.getString("key");
			// optInt yields 0 when "opt" is absent, so normal forwarded calls, which carry no opt,
			// are never treated as a destroy.
			optInt = jsonObject.optInt("opt");
			string2 = jsonObject.getString("url");
			string3 = jsonObject.getString("msg");
		}
		catch (Throwable t)
		{
		}
		AppLogger.debug("kc_test", "jsImpl(" + (SdkCore.getInstance().isRoachMode()
				? "fore2back" : "back2fore") + "): " + string + " opt: " + optInt + "\n" + string3);
		// ConcurrentHashMap rejects null keys
		final JsBridge jsBridge = string == null ? null : (JsBridge) JsBridge.instances.get(string);
		// A destroy notice for an unknown key falls to the else branch, which ignores it because
		// that notice has no url or msg.
		if (optInt == 1 && jsBridge != null)
		{
			jsBridge.onDestroy();
			JsBridge.instances.remove(string);
		}
		else if (!TextUtils.isEmpty((CharSequence) string2) && !TextUtils.isEmpty((CharSequence) string3))
		{
			JsBridge jsImpl;
			// A new bridge gets a JsBridgeCallback holding the key and the raw payload. It is
			// registered before the message is handled, so later messages with the same key reuse
			// it.
			if ((jsImpl = jsBridge) == null)
			{
				jsImpl = new JsBridge(ContextProvider.getContext(), new JsBridgeCallback(string, s));
				JsBridge.instances.put(string, jsImpl);
			}
			jsImpl.handleJsMessage(string2, string3);
		}
	}

	public JsBridge(final Context context, final JsBridgeListener listener)
	{
		// Fields are set before the guarded setup, so a failure inside the try leaves workHandler
		// null, which invokeAsync checks.
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.workHandler = null;
		this.workThread = null;
		this.methodCodes = null;
		this.pendingCalls = null;
		this.paused = false;
		this.foregroundListener = new JsCallbackHandler(this);
		AppLogger.debug("kc_test",
				"jsImpl(" + (SdkCore.getInstance().isRoachMode() ? "back" : "fore") + ") init");
		// Only the non-roach side listens for TO_FORE_JS_BACK replies.
		if (!SdkCore.getInstance().isRoachMode())
		{
			MessageCenter.getInstance().addListener(MessageCenter.MessageType.TO_FORE_JS_BACK, this.foregroundListener);
		}
		this.context = context;
		this.listener = listener;
		try
		{
			// Each bridge owns one work thread, and onDestroy quits it.
			this.workThread = new HandlerThread("webview-work", Process.THREAD_PRIORITY_FOREGROUND);
			this.workThread.start();
			this.workHandler = new Handler(this.workThread.getLooper());
			if (this.methodCodes == null)
			{
				this.methodCodes = this.buildMethodCodes();
			}
			// The handler's callback sends non-empty messages on to the listener through
			// JsCallbackAdapter.
			this.jsHandler = JsHandlerProxy.getInstance().generateHandler();
			if (this.jsHandler != null)
			{
				this.jsHandler.setCallback(new JsCallbackAdapter(this));
			}
		}
		catch (Throwable t)
		{
		}
	}

	static
	{
		JsBridge.instances = new ConcurrentHashMap();
		// Both paths are resolved once at class load from the external storage directory.
		webDataDir = Environment.getExternalStorageDirectory().getPath() + File.separator + "kc_app_w_d";
		webDataPrefix = Environment.getExternalStorageDirectory().getPath() + File.separator + "w_d_";
	}

	// Static access helpers
	public static int callGotoQqSecure(final JsBridge bridge, final int n, final String s, final String s2, final int n2,
			final int n3)
	{
		return bridge.gotoQqSecure(n, s, s2, n2, n3);
	}

	public static JsBridgeListener getListener(final JsBridge bridge)
	{
		return bridge.listener;
	}

	public static String callGetStringArg(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3, final String s4, final boolean b)
	{
		return bridge.getStringArg(s, s2, n, s3, s4, b);
	}

	/**
	 * Returns its argument so that the caller can assign and use the value in one expression.
	 */
	public static Map setMethodCodes(final JsBridge bridge, final Map methodCodes)
	{
		bridge.methodCodes = methodCodes;
		return methodCodes;
	}

	public static void callShowToast(final JsBridge bridge, final String s)
	{
		bridge.showToast(s);
	}

	public static void callReportDownloadProgress(final JsBridge bridge, final String s, final String s2, final int n,
			final float f, final long l, final String s3)
	{
		bridge.reportDownloadProgress(s, s2, n, f, l, s3);
	}

	public static void callSendIntCallback(final JsBridge bridge, final String s, final String s2, final int n,
			final int n2, final boolean b, final long l)
	{
		bridge.sendIntCallback(s, s2, n, n2, b, l);
	}

	public static void callSendResult(final JsBridge bridge, final String s, final String s2, final int n, final Object o)
	{
		bridge.sendResult(s, s2, n, o);
	}

	public static void callReportError(final JsBridge bridge, final String s, final String s2, final int n, final String s3)
	{
		bridge.reportError(s, s2, n, s3);
	}

	public static void callPostPairResult(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3, final String s4)
	{
		bridge.postPairResult(s, s2, n, s3, s4);
	}

	public static void callPostJsonResult(final JsBridge bridge, final String s, final String s2, final int n,
			final JSONObject jsonObject, final ResultCallback resultCallback)
	{
		bridge.postJsonResult(s, s2, n, jsonObject, resultCallback);
	}

	public static void callSendSignedResult(final JsBridge bridge, final String s, final String s2, final String s3,
			final int n)
	{
		bridge.sendSignedResult(s, s2, s3, n);
	}

	/**
	 * Returns the value it set, in the same way as setMethodCodes.
	 */
	public static boolean setPaused(final JsBridge bridge, final boolean paused)
	{
		bridge.paused = paused;
		return paused;
	}

	public static String getWebDataPrefix()
	{
		return webDataPrefix;
	}

	public static Map getMethodCodes(final JsBridge bridge)
	{
		return bridge.methodCodes;
	}

	public static void callPostOpenAppView(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.postOpenAppView(s, s2, n, s3);
	}

	public static void callPostJsonCall(final JsBridge bridge, final String s, final String s2, final int n,
			final JSONObject jsonObject, final ResultCallback resultCallback)
	{
		bridge.postJsonCall(s, s2, n, jsonObject, resultCallback);
	}

	public static String getWebDataDir()
	{
		return webDataDir;
	}

	public static Map callBuildMethodCodes(final JsBridge bridge)
	{
		return bridge.buildMethodCodes();
	}

	public static void callPostValidatedInvoke(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.postValidatedInvoke(s, s2, n, s3);
	}

	public static Map getPendingCalls(final JsBridge bridge)
	{
		return bridge.pendingCalls;
	}

	public static void callRunOnTmsThread(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.runOnTmsThread(s, s2, n, s3);
	}

	public static String callGetSessionId(final JsBridge bridge)
	{
		return bridge.getSessionId();
	}

	public static void callPostWorkInvoke(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.postWorkInvoke(s, s2, n, s3);
	}

	public static Context getContext(final JsBridge bridge)
	{
		return bridge.context;
	}

	public static void callPostClearCookies(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.postClearCookies(s, s2, n, s3);
	}

	public static Handler getMainHandler(final JsBridge bridge)
	{
		return bridge.mainHandler;
	}

	public static void callPostParamInvoke(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.postParamInvoke(s, s2, n, s3);
	}

	public static void callPostNamedCall(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.postNamedCall(s, s2, n, s3);
	}

	public static void callPostInstall(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.postInstall(s, s2, n, s3);
	}

	public static void callHandleBindPhone(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.handleBindPhone(s, s2, n, s3);
	}

	public static void callVerifyPhoneNumber(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		bridge.verifyPhoneNumber(s, s2, n, s3);
	}

	public static boolean callCheckParams(final JsBridge bridge, final String s, final String s2, final int n,
			final String s3)
	{
		return bridge.checkParams(s, s2, n, s3);
	}

	/**
	 * Handed to the result tasks along with a result; sendResult passes null for it.
	 */
	interface ResultCallback
	{
		void onResult(int n);
	}

}
