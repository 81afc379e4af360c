package app.label.presenter

import app.resources2.LabelServiceImpl
import app.label.bean.LabelListBean
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.GetLabelListReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.GetLabelListRsp
import java.util.Observable

/**
 * Loads category labels and passes them to [presenter]
 */
class CategoryLabelPresenter(

        /**
         * Used for callback of [model]
         */
        private val presenter: presenter.Presenter<LabelListBean?>
) : ObservablePresenter<GetLabelListReq>() {

    /**
     * Label data holder to be used for callback of [presenter]
     */
    private val model = LabelListBean()


    /**
     * Load list of labels
     * @param requestParams request sent to the label service
     */
    fun loadLabelList(requestParams: GetLabelListReq) {
        // Every call sends a new request, unlike the search presenters.
        val request = LabelServiceImpl.createLabelListRequest(requestParams)
        request.addObserver(this)
        request.send()

        observable = request
    }

    override fun update(o: Observable?, arg: Any?) {
        // Any argument that is not a GetLabelListRsp presents null instead of the model.
        val rsp = if (arg is GetLabelListRsp) arg else null
        if (null == rsp) {
            presenter.present(null)
            return
        }

        model.cateInfos = rsp.cate_list

        // Only the first category's labels are shown; a null or empty cate_list gives an empty
        // list.
        val labelList = if (!rsp.cate_list.isNullOrEmpty()) rsp.cate_list[0].label_list else emptyList()
        model.labelInfos = labelList

        presenter.present(model)
    }

    /**
     * Sets the [LabelListBean.isNeedAllCate] flag of [model]
     */
    fun setLoading(loading: Boolean) {
        // The loading flag is stored as isNeedAllCate.
        model.isNeedAllCate = loading
    }
}
