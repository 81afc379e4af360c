package app.label.bean

import com.tencent.qqlive.livelabels.pbmodel.LabelInfo

/**
 * @description 热门标签的bean
 */
data class HotLabelBean(var labelInfos: List<LabelInfo> = emptyList())
