/*
 * Searches labels once, keeps at most 11 results in its model and hands that model to the callback
 * presenter; later searches reuse that cache.
 */
package app.label.presenter

import app.resources2.LabelServiceImpl
import app.label.bean.HotLabelBean
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelRsp
import java.util.Observable

class RecentSearchLabelPresenter(
    private val presenter: presenter.Presenter<HotLabelBean>)
    : ObservablePresenter<SearchLabelReq>() {

    private val model = HotLabelBean()

    /**
     * @param params request sent to the label service
     */
    fun search(params: SearchLabelReq) {

        // A non-empty cache skips the request, so the params of later calls are ignored.
        if (!model.labelInfos.isNullOrEmpty()) {
            presenter.present(model)
            return
        }

        val request = LabelServiceImpl.createSearchRequest(params)
        request.addObserver(this)
        request.send()

        observable = request
    }

    override fun update(o: Observable?, arg: Any?) {
        val r = arg as? SearchLabelRsp
        if (null != r) {
            // With 15 labels only the first 11 are kept; a list of 8 stays as it is.
            model.labelInfos = if (r.label_list.size > 11) r.label_list.subList(0, 11) else r.label_list
        }
        // Runs even for a non-SearchLabelRsp arg, presenting the unchanged model.
        presenter.present(model)
    }
}
