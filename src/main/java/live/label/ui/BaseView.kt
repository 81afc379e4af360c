/*
 * Shared base for label views: it holds the root ViewGroup, its Context and an optional presenter,
 * and forwards a chosen LabelInfo to the single Consumer stored by setResultListener. notifyLabel
 * does nothing until that listener is set, and onDestroy releases the presenter.
 */
package live.label.ui

import android.content.Context
import android.view.ViewGroup
import androidx.core.util.Consumer
import presenter.Presenter
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

abstract class BaseView<DATA, PRESENTER: Presenter<*>>(
    val rootView: ViewGroup,
) : LabelView<DATA, LabelInfo> {

    private var consumer: Consumer<LabelInfo>? = null

    var presenter: PRESENTER? = null

    val context: Context = rootView.context

    override fun onCreate(context: Context) {
    }

    override fun onDestroy() {
        presenter?.release()
    }

    override fun isAvailable(): Boolean {
        return false
    }

    /**
     * Each call goes to the latest consumer only, because setResultListener replaces it rather
     * than adding another.
     */
    fun notifyLabel(info: LabelInfo) {
        consumer?.accept(info)
    }

    override fun setResultListener(consumer: Consumer<LabelInfo>) {
        this.consumer = consumer
    }
}
