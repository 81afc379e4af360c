package app.label.bean

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

/**
 * @description 标签搜索列表bean
 */
data class SearchLabelListBean(
    var labelInfos: List<LabelInfo> = emptyList(),
    var searchText: String = ""
)
