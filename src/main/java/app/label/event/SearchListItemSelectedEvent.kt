package app.label.event

import com.tencent.qqlive.livelabels.pbmodel.LabelInfo

/**
 * @description 搜索结果列表的item被选中事件
 */
data class SearchListItemSelectedEvent(var labelInfo: LabelInfo)
