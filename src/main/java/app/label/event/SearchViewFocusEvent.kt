package app.label.event

/**
 * @description 搜索框的焦点状态变化事件
 */
data class SearchViewFocusEvent(var hasFocus: Boolean, var searchText: String)
