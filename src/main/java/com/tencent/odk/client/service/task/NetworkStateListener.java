package com.tencent.odk.client.service.task;

/**
 * 网络状态变化监听器
 */
public interface NetworkStateListener {
	/**
	 * 网络状态变化回调
	 * @param lastState 上一次网络状态
	 * @param newState 本次需要新切换的网络状态
	 */
	void onNetworkStateChanged(int lastState, int newState); 
}
