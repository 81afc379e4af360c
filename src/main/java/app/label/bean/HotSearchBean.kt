/*
 * Wraps a mutable list of LabelInfo entries that is empty unless one is passed in.
 */
package app.label.bean

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

data class HotSearchBean(var labelInfos: List<LabelInfo> = emptyList())
