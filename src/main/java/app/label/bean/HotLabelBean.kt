package app.label.bean

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

/**
 * @description 热门标签的bean
 */
data class HotLabelBean(var labelInfos: List<LabelInfo> = emptyList())
