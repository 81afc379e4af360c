package app.label.bean

import com.tencent.qqlive.livelabels.pbmodel.CateInfo
import com.tencent.qqlive.livelabels.pbmodel.LabelInfo

/**
 * @description 标签列表bean
 */
data class LabelListBean(
    var cateInfos: List<CateInfo> = emptyList(),
    var labelInfos: List<LabelInfo> = emptyList(),
    var isNeedAllCate: Boolean = false
)
