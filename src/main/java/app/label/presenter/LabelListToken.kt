package app.label.presenter

import com.tencent.qqlive.livelabels.pbmodel.LabelInfo

/**
 * Passed to GsonUtil as the type of the stored label list.
 */
class LabelListToken: e.f.b.b.a_2<List<LabelInfo>>() {}
