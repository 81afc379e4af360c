package app.label.event

/**
 * @description 网络状态改变事件
 */
data class NetworkStatusEvent(var isConnected: Boolean)
