package app.label.bean

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

/**
 * @description 历史纪录的标签bean
 */
data class HistoryLabelBean(var labelInfos: List<LabelInfo> = emptyList())
