package app.label.presenter

import app.resources2.ControllerHolder
import app.label.bean.HistoryLabelBean
import util.GsonUtil
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

class LabelHistoryPresenter(private val presenter: presenter.Presenter<HistoryLabelBean>) : BasePresenter<String>() {

    /**
     * History labels, data holder
     */
    private val history = HistoryLabelBean()

    /**
     * Type token of the stored label list
     */
    private val labelListType = LabelListToken()

    /**
     * Load labels from the stored history
     * @param params not in use
     */
    fun loadLabels(params: String) {
        // The in-memory history is used first; stored JSON is read only while it is null or empty.
        if (!history.labelInfos.isNullOrEmpty()) {
            presenter.present(history)
            return
        }

        val content = ControllerHolder.getController()?.lookup(LABEL_HISTORY_LABEL_LIST)
        // Nothing is presented when no history is stored.
        if (!content.isNullOrEmpty()) {
            val list = GsonUtil.fromJson2(content, labelListType)
            // A null parse result becomes an empty list, so the next call reads storage again.
            history.labelInfos = list ?: emptyList()
            presenter.present(history)
        }
    }

    /**
     * Moves [labelInfo] to the front of the history and stores at most 10 labels
     */
    fun addToHistory(labelInfo: LabelInfo) {
        // Throws NullPointerException when history.labelInfos is null.
        val list: MutableList<LabelInfo> = history.labelInfos!!.toMutableList()
        // An equal label is moved to the front rather than duplicated.
        if (list.contains(labelInfo)) {
            list.remove(labelInfo)
        }
        list.add(0, labelInfo)

        // For example, 11 entries keep the first 10, newest first.
        val trimmed = if (list.size > 10) list.subList(0, 10).toList() else list
        history.labelInfos = trimmed
        saveHistory(trimmed)
    }

    private fun saveHistory(list: List<LabelInfo>) {
        val content = GsonUtil.toJson2(labelListType, list)
        ControllerHolder.getController()?.store(LABEL_HISTORY_LABEL_LIST, content)
    }

    companion object {
        private const val LABEL_HISTORY_LABEL_LIST = "key_live_label_history_list"
    }
}
