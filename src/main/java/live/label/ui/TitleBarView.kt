/*
 * Title bar view that inflates its layout from a ViewStub and puts the stored back listener on the
 * back icon; it binds no data and creates no presenter.
 */
package live.label.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import app.label.R
import app.label.bean.TitleBarBean
import presenter.Presenter

class TitleBarView(rootView: ViewGroup) : BaseView<TitleBarBean, Presenter<*>>(rootView) {

    /**
     * This is read only in onCreate, so setBackListener must be called before onCreate; a later
     * call does not reach the icon.
     */
    private var backListener: View.OnClickListener? = null
    private var titleBarLayout: View? = null

    override fun onCreate(context: Context) {
        super.onCreate(context)
        val stub = rootView.findViewById<ViewStub>(R.id.title_bar_stub)
        // A missing stub is tolerated: titleBarLayout stays null and no listener is attached.
        stub?.apply {
            layoutResource = R.layout.title_bar
            titleBarLayout = this.inflate()
        }

        titleBarLayout?.run {
            findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(backListener)
        }
    }

    fun setBackListener(listener: View.OnClickListener) {
        this.backListener = listener
    }

    override fun bindData(data: TitleBarBean) {
    }
}
