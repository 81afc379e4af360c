/*
 * Sends the three account requests (login, logout and token refresh) to the server as JCE POST
 * bodies through HttpEngine. Each kind keeps the id of its latest request; starting a new one
 * cancels any still-active request of the same kind and then stores the new id. Every request
 * carries fresh device info and is tagged with the UserAccount, and its answer reaches one of
 * three ResultCallback objects built with this manager. Those callbacks read the callback, handler
 * and ids through the static getters and post results to the main thread.
 */
package app.login.impl;

import android.os.Handler;
import android.os.Looper;

import net.jalvovia.jce.JceHttpTask;
import app.trace.Trace;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.datamodel.litejce.CurLoginToken;
import com.tencent.videolite.android.datamodel.litejce.NewLoginRequest;
import com.tencent.videolite.android.datamodel.litejce.NewLoginResponse;
import com.tencent.videolite.android.datamodel.litejce.NewLogoutRequest;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenRequest;
import com.tencent.videolite.android.datamodel.litejce.NewRefreshTokenResponse;

import java.util.ArrayList;

public class LoginManager {
	/**
	 * Holds -1 until the first login call; afterwards it holds the id of the most recent login
	 * request, whether or not it is still running.
	 */
	public int loginRequestId = -1;
	public int logoutRequestId = -1;
	public int refreshRequestId = -1;
	public LoginCallback callback = null;
	/**
	 * Bound to the main looper, so tasks posted by the result callbacks run on the UI thread.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * Each listener is built with this manager so it can read its callback, handler and current
	 * ids.
	 */
	public HttpRequest.ResultCallback loginListener = new NewLoginCallback(this);
	public HttpRequest.ResultCallback logoutListener = new LogoutCallback(this);
	public HttpRequest.ResultCallback refreshListener = new RefreshTokenListener(this);

	public static LoginCallback getCallback(LoginManager manager) {
		return manager.callback;
	}

	public static int getLoginRequestId(LoginManager manager) {
		return manager.loginRequestId;
	}

	public static Handler getMainHandler(LoginManager manager) {
		return manager.mainHandler;
	}

	public static int getLogoutRequestId(LoginManager manager) {
		return manager.logoutRequestId;
	}

	public static int getRefreshRequestId(LoginManager manager) {
		return manager.refreshRequestId;
	}

	public void cancelRequest(int requestId) {
		HttpEngine.cancel(requestId);
	}

	public int login(ArrayList<CurLoginToken> curLoginTokenList, UserAccount account, int from) {
		Trace.trace("LoginImpl_Request", "", "login(tokenList=" + curLoginTokenList + " mLoginRequestId=" + loginRequestId + ")");
		// Only the check-and-cancel of the previous request is inside the lock; building and
		// executing the new request, and storing its id, happen outside it.
		synchronized (this) {
			if (HttpEngine.isActive(loginRequestId)) {
				HttpEngine.cancel(loginRequestId);
			}
		}

		NewLoginRequest request = new NewLoginRequest();
		// A null list leaves curLoginTokenList as NewLoginRequest initialized it.
		if (curLoginTokenList != null) {
			request.curLoginTokenList = curLoginTokenList;
		}
		request.stDevInfo = LoginLogUtils.createDevInfo();
		request.from = from;
		request.setTag(account);
		HttpRequest httpRequest = HttpEngine.newRequest(JceHttpTask.class);
		httpRequest.usePost();
		httpRequest.setBody(request);
		httpRequest.setCallback(loginListener);
		loginRequestId = httpRequest.execute();
		return loginRequestId;
	}

	public int logout(int majorLoginType, ArrayList<CurLoginToken> vecLoginToken, UserAccount account) {
		Trace.trace("LoginImpl_Request", "", "logout(majorLoginType=" + majorLoginType + ", tokenList=" + vecLoginToken + " mLogoutRequestId=" + logoutRequestId + ")");
		synchronized (this) {
			if (HttpEngine.isActive(logoutRequestId)) {
				HttpEngine.cancel(logoutRequestId);
			}
		}
		NewLogoutRequest request = new NewLogoutRequest();
		request.majorLoginType = majorLoginType;
		request.stDevInfo = LoginLogUtils.createDevInfo();
		request.vecLoginToken = vecLoginToken;
		request.setTag(account);
		HttpRequest httpRequest = HttpEngine.newRequest(JceHttpTask.class);
		httpRequest.usePost();
		httpRequest.setBody(request);
		httpRequest.setCallback(logoutListener);
		logoutRequestId = httpRequest.execute();
		return logoutRequestId;
	}

	public int refreshToken(ArrayList<CurLoginToken> vecLoginToken, UserAccount account, boolean needWxRefresh) {
		Trace.trace("LoginImpl_Request", "", "refreshToken(CurLoginToken=" + vecLoginToken + ", wx=" + needWxRefresh + " mRefreshTokenRequestId=" + refreshRequestId + ")");
		synchronized (this) {
			if (HttpEngine.isActive(refreshRequestId)) {
				HttpEngine.cancel(refreshRequestId);
			}
		}

		NewRefreshTokenRequest request = new NewRefreshTokenRequest();
		request.stDevInfo = LoginLogUtils.createDevInfo();
		if (vecLoginToken != null) {
			request.vecLoginToken = vecLoginToken;
		}
		// refreshTypeMask is set to 1 only when a WX refresh is asked for; otherwise it keeps
		// NewRefreshTokenRequest's initial value.
		if (needWxRefresh) {
			request.refreshTypeMask = 1;
		}
		// RefreshErrorTask and RefreshSuccessTask read this account tag back when the answer
		// arrives.
		request.setTag(account);

		HttpRequest httpRequest = HttpEngine.newRequest(JceHttpTask.class);
		httpRequest.usePost();
		httpRequest.setBody(request);
		httpRequest.setCallback(refreshListener);
		// execute returns the new id, which replaces refreshRequestId and is returned to the
		// caller; the refresh tasks pass the value held here at delivery time to the callback.
		refreshRequestId = httpRequest.execute();
		return refreshRequestId;
	}

	public void setCallback(LoginCallback callback) {
		this.callback = callback;

	}

	/**
	 * For refresh answers, the callback runs on the main thread and its requestId argument is the
	 * manager's refreshRequestId at that moment.
	 */
	public interface LoginCallback {
		void onRequestFinish(int errCode, UserAccount account, int requestId);

		void onLoginResponse(int errCode, UserAccount account, NewLoginResponse response, int requestId);

		void onRefreshResponse(int errCode, UserAccount account, NewRefreshTokenResponse response, int requestId);
	}
}
