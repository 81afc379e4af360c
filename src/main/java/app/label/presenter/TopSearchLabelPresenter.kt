/*
 * Fetches top search labels once, keeps the first 10 and presents the cached model on every later
 * search.
 */
package app.label.presenter

import app.resources2.LabelServiceImpl
import app.label.bean.HotSearchBean
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelRsp
import java.util.Observable

class TopSearchLabelPresenter(private val presenter: presenter.Presenter<HotSearchBean>) : ObservablePresenter<SearchLabelReq>() {

    /**
     * data holder, to be populated
     */
    private val model = HotSearchBean()


    fun search(params: SearchLabelReq) {
        // Cached labels are presented at once and params is ignored.
        if (!model.labelInfos.isNullOrEmpty()) {
            presenter.present(model)
        } else {
            val request = LabelServiceImpl.createSearchRequest(params)
            request.addObserver(this)
            request.send()

            // Replacing observable stops observing an earlier request that is still pending.
            observable = request
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        val r = arg as? SearchLabelRsp
        if (r != null) {
            // With 12 labels, subList(0, 10) keeps indices 0 to 9.
            model.labelInfos = if (r.label_list.size > 10) r.label_list.subList(0, 10) else r.label_list
        }
        presenter.present(model)
    }
}
