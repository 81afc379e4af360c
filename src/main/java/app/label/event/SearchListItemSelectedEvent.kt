package app.label.event

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

/**
 * @description 搜索结果列表的item被选中事件
 */
data class SearchListItemSelectedEvent(var labelInfo: LabelInfo)
