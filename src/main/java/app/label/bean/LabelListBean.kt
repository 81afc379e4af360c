package app.label.bean

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

/**
 * @description 标签列表bean
 */
data class LabelListBean(
    var cateInfos: List<CateInfo> = emptyList(),
    var labelInfos: List<LabelInfo> = emptyList(),
    var isNeedAllCate: Boolean = false
)
