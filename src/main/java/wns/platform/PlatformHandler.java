/*
 * Schedules and runs platform dispatch requests. startPlatform registers three listeners and posts
 * a PlatformStartTask. Checks are posted on MainHandler as checkTask and decide whether to run
 * requestTask. requestTask calls requestPlatform, which has every listener fill a PlatformRequest,
 * sends it as JSON in a blocking HttpRequest, passes a successful response to every listener and
 * reports a statistic. The static accessors let those tasks read and set the requesting and
 * updatePending flags.
 */
package wns.platform;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.setting.SettingValues;
import e.n.H.deviceinfo.StringChecks;
import wns.app.task.MainHandler;
import wns.log.WnsLogger;
import wns.network.state.NetworkState;
import wns.platform.http.HttpRequest;
import wns.platform.http.HttpResponse;
import wns.report.ReportChannel;
import wns.report.Statistic;

public class PlatformHandler
{

	/**
	 * started is static, so across all instances only the first startPlatform call registers
	 * listeners.
	 */
	public static PlatformHandler instance = new PlatformHandler();

	public static PlatformHandler getInstance()
	{
		return instance;
	}

	public static volatile boolean started = false;

	public static void scheduleCheck(PlatformHandler handler, long delayMs)
	{
		handler.postCheck(delayMs);
	}

	public static boolean isRequesting(PlatformHandler handler)
	{
		return handler.requesting;
	}

	public static Runnable getRequestTask(PlatformHandler handler)
	{
		return handler.requestTask;
	}

	public static int doRequest(PlatformHandler handler) throws JSONException
	{
		return handler.requestPlatform();
	}

	public static int getUpdateInterval(PlatformHandler handler, int retCode)
	{
		return handler.calcUpdateInterval(retCode);
	}

	/**
	 * Returns the value that was passed in.
	 */
	public static boolean setRequesting(PlatformHandler handler, boolean requesting)
	{
		handler.requesting = requesting;
		return requesting;
	}

	public static boolean isUpdatePending(PlatformHandler handler)
	{
		return handler.updatePending;
	}

	public static boolean setUpdatePending(PlatformHandler handler, boolean pending)
	{
		handler.updatePending = pending;
		return pending;
	}

	/**
	 * Keyed by getName, so a listener with an existing name replaces the earlier one.
	 */
	public Map<String, PlatformListener> listeners = new ConcurrentHashMap<>();

	public final void addListener(PlatformListener listener)
	{
		listeners.put(listener.getName(), listener);
	}

	/**
	 * Each task is created once per handler, so removeCallbacks in postCheck finds the same
	 * checkTask that was posted before.
	 */
	public Runnable checkTask = new PlatformCheckTask(this);
	public Runnable requestTask = new PlatformRequestTask(this);

	public boolean requesting = false;

	/**
	 * Starts true, so the first check requests whatever the stored record says.
	 */
	public boolean updatePending = true;

	/**
	 * Returns true only when startPlatform has not run yet, and in that case posts nothing.
	 * Otherwise it returns false after posting a check 10 ms later.
	 */
	public boolean triggerPlatform(boolean force)
	{
		if (!started)
		{
			WnsLogger.warn("PlatformHandler", "can't triggerPlatform as startPlatform not call");
			return true;
		}
		// A false force leaves an already pending update set.
		if (force)
		{
			updatePending = force;
		}
		postCheck(10L);
		return false;
	}

	/**
	 * Removing first means repeated calls leave at most one queued check, which runs after the
	 * latest delay.
	 */
	public final void postCheck(long delayMs)
	{
		MainHandler.getInstance().removeCallbacks(checkTask);
		MainHandler.getInstance().postDelayed(checkTask, delayMs);
	}

	/**
	 * An empty body gives -320. Invalid JSON throws JSONException to the caller. A missing
	 * "result" field reads as 0, so it counts as success. Any nonzero result gives -1001, and the
	 * listeners are not called.
	 */
	public final int parseResponse(byte[] rsp) throws JSONException
	{
		if (StringChecks.isEmpty(rsp))
		{
			return -320;
		}
		String jsonStr = new String(rsp);
		JSONObject rspData = new JSONObject(jsonStr);
		WnsLogger.verbose("PlatformHandler", "HttpPlatform rspData:" + jsonStr);
		int retCode = 0;
		int wnsRet = rspData.optInt("result");
		if (wnsRet == 0)
		{
			NetworkState.updateNetworkInfo();
			for (PlatformListener lis : listeners.values())
			{
				lis.onHttpRsp(rspData);
			}
			retCode = 0;
		}
		else
		{
			retCode = -1001;
			WnsLogger.error("PlatformHandler", "platform rsp retCode is not 0: errorResult:" + wnsRet);
		}
		return retCode;
	}

	/**
	 * The code stays -287 when there is no request body. When the HTTP call succeeds with status
	 * 200, the code comes from parseResponse; otherwise it comes from the call's result code or
	 * status.
	 */
	public final int requestPlatform() throws JSONException {
		long start = System.currentTimeMillis();

		long costTime = -1;
		long send = 0;
		long recv = 0;

		int code = -287;

		//add the current status first
		NetworkState.updateNetworkInfo();

		PlatformRequest platReq = new PlatformRequest();
		for (PlatformListener lis : listeners.values())
		{
			lis.fillRequest(platReq);
		}

		byte[] reqData = platReq.toBytes();

		if (reqData != null && reqData.length > 0)
		{
			send = reqData.length;
			WnsLogger.verbose("PlatformHandler", "PlatformHandler request:" + new String(reqData));
			Map<String, String> headers = new HashMap<String, String>();
			headers.put("Content-Type", "application/json");
			HttpRequest httpRequest = new HttpRequest("https://dispatch-api.example/trpc.ias.accessDispQuery.DispServiceV2Http/dispatch", false,
					headers, reqData, 20000);
			httpRequest.setTag("platform");
			WnsLogger.verbose("PlatformHandler", "HttpPlatform req url:" + "https://dispatch-api.example/trpc.ias.accessDispQuery.DispServiceV2Http/dispatch");
			//采用同步请求方式
			HttpResponse httpRsp = httpRequest.execute();
			WnsLogger.verbose("PlatformHandler","HttpPlatform rspCode:" + httpRsp.resultCode + ",httpStatus:" + httpRsp.httpStatus + ",errorInfo:" + httpRsp.errorInfo);
			// Marks when the response arrived; the statistic below reports this time minus the
			// start time.
			costTime = System.currentTimeMillis();

			if (httpRsp.resultCode == 0&&httpRsp.httpStatus == 200)
			{
				byte[] rsp = httpRsp.body;
				recv = (null != rsp) ? rsp.length : 0;
				code = parseResponse(httpRsp.body);
			}
			else
			{
				// A transport error wins over the HTTP status. For example, a result code of 0
				// with status 404 gives 404, and a result code of -3 gives -3.
				code = httpRsp.resultCode==0? httpRsp.httpStatus:httpRsp.resultCode;
			}
		}

		// One statistic is reported per call, whatever the outcome, unless parseResponse throws,
		// in which case the exception escapes before the report.
		Statistic st = ReportChannel.getInstance().newStatistic();
		st.setValue(10, "wns.internal.schereq");
		st.setValue(15, "dispatch-api.example");
		st.setValue(13, send);
		st.setValue(14, recv);
		st.setValue(16, 443);
		st.setValue(9, 0);
		st.setValue(12, costTime - start);
		st.setValue(11, code);
		st.putParam("B71", String.valueOf(System.currentTimeMillis() - start));
		ReportChannel.getInstance().report(st);

		return code;
	}

	/**
	 * The result code selects a setting key and a default: 0 gives the success key with 30 min
	 * (1,800,000 ms), -3 or -4 give the no-network key with 30 s, and any other code gives the
	 * failure key with 60 s. Each choice passes a minimum of 60 s and a maximum of 12 h
	 * (43,200,000 ms) to SettingValues.getIntValue.
	 */
	public final int calcUpdateInterval(int retCode)
	{
		int fail = 60 * 1000;
		int fail_nonet = 30 * 1000;
		int succ = 30 * 60 * 1000;
		int max = 12 * 60 * 60 * 1000;

		int min;
		String key;
		int failValue;
		if (retCode == 0)
		{
			min = fail;
			key = "http_platform_update_interval_succ";
			failValue = succ;
		}
		else
		{
			if (retCode == -4 || retCode == -3)
			{
				min = fail;
				key = "http_platform_update_interval_nonet";
				failValue = fail_nonet;
			}
			else
			{
				min = fail;
				key = "http_platform_update_interval_fail";
				failValue = fail;
			}
		}

		return SettingValues.getIntValue(key, min, max, failValue);
	}

	/**
	 * Runs only once per process; later calls return false and change nothing. Listeners are
	 * registered before the start task is posted, so the first request already contains their
	 * fields.
	 */
	public boolean startPlatform(int platformId, String qua, String userId, List<String> modules)
	{
		if (started)
		{
			return false;
		}
		started = true;
		addListener(new DeviceInfoPlatform());
		addListener(new AppKeyPlatform(platformId, qua, userId));
		addListener(new ModulesPlatform(platformId, modules));

		MainHandler.getInstance().post(new PlatformStartTask(this));

		return true;
	}

}
