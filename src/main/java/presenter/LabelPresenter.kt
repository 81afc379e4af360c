/*
 * Presenter for history labels, backed by a LabelHistoryPresenter model. loadDefault asks the
 * model for labels, showLabel adds a label to the model's history, and present passes a
 * HistoryLabelBean to the holder's bindData.
 */
package presenter

import app.label.bean.HistoryLabelBean
import app.label.presenter.LabelHistoryPresenter
import live.label.ui.HistoryLabelHolder
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

/**
 * Desc: 历史标签的P
 */
class LabelPresenter(component: HistoryLabelHolder) : BasePresenter<HistoryLabelBean, LabelInfo, LabelHistoryPresenter>(component) {
    init {
        this.model = LabelHistoryPresenter(this)
    }

    fun loadDefault() {
        model?.loadLabels("")
    }

    override fun present(data: HistoryLabelBean) {
        component.bindData(data)
    }

    fun showLabel(labelInfo: LabelInfo) {
        // This only records the label; showing it is left to the model and its later present
        // calls.
        model?.addToHistory(labelInfo)
    }

}
