/*
 * Builds the label screen inside a host ViewGroup and tears it down again. Constructing a
 * LabelView installs the given controller in ControllerHolder, which the adapters and requests
 * read. attach inflates the portrait or landscape container, registers the screen's parts, hands
 * them the label callback and then creates them. detach destroys those parts and removes the views
 * that attach added.
 */
package app.resources2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Consumer
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import live.label.ui.HistoryLabelHolder
import live.label.ui.HotLabelHolder
import live.label.ui.HotSearchHolder
import live.label.ui.LabelListHolder
import live.label.ui.NoNetworkHolder
import live.label.ui.SearchHolder
import live.label.ui.SearchLabelView
import live.label.ui.TitleBarView

open class LabelView(
    rootView: ViewGroup,
    private val labelCallback: Consumer<LabelInfo>,
    private val backListener: View.OnClickListener,
    private val outsideListener: View.OnClickListener,
    controller: LabelController,
    portrait: Boolean
) {
    private val rootView: ViewGroup
    lateinit var thisView: View
    private val components: ComponentRegistry
    private val portrait: Boolean
    /**
     * Child count of rootView just before inflation, so detach knows where the added views start.
     * It is -1 when the view is not attached.
     */
    private var firstInflatedIndex = -1

    init {
        this.rootView = rootView
        this.portrait = portrait
        this.components = ComponentRegistry()
        // Replaces any controller set earlier, for the whole process.
        ControllerHolder.setController(controller)
    }

    fun attach(context: Context) {
        // For example, if the root already has 2 children, this is 2 and the inflated container
        // becomes child 2.
        firstInflatedIndex = rootView.childCount
        if (portrait) {
            // When given a root and attachToRoot set to true, inflate returns rootView itself. So
            // thisView is the host, and the outside click listener is set on the host.
            thisView = LayoutInflater.from(context)
                .inflate(
                    R.layout.container,
                    rootView, true
                )
        } else {
            thisView = LayoutInflater.from(context)
                .inflate(
                    R.layout.landscape_container,
                    rootView, true
                )
        }
        thisView.setOnClickListener(outsideListener)
        // Parts must be registered before the callback is bound and create runs, because both
        // steps reach only registered parts.
        registerComponents()
        setLabelCallback(labelCallback)
        components.create(context)
    }

    fun detach() {
        components.destroy()
        // Removal is skipped when attach never ran (index -1) or the views are already gone. For
        // example, 3 children with the index at 2 removes one view, along with any view added
        // after it.
        if (firstInflatedIndex in 0 until rootView.childCount) {
            rootView.removeViews(firstInflatedIndex, rootView.childCount - firstInflatedIndex)
        }
        firstInflatedIndex = -1
    }

    fun registerComponents() {
        val titleBar = TitleBarView(rootView)
        titleBar.setBackListener(backListener)
        components.register(TitleBarView::class.java, titleBar)

        components.register(
            SearchHolder::class.java,
            SearchHolder(rootView)
        )
        components.register(
            SearchLabelView::class.java,
            SearchLabelView(rootView)
        )
        components.register(
            HistoryLabelHolder::class.java,
            HistoryLabelHolder(rootView)
        )
        components.register(
            HotSearchHolder::class.java,
            HotSearchHolder(rootView)
        )
        components.register(
            HotLabelHolder::class.java,
            HotLabelHolder(rootView)
        )
        components.register(
            LabelListHolder::class.java,
            LabelListHolder(rootView)
        )
        components.register(
            NoNetworkHolder::class.java,
            NoNetworkHolder(rootView)
        )
    }

    fun isReady(): Boolean {
        return components.isReady()
    }

    fun setLabelCallback(consumer: Consumer<LabelInfo>) {
        components.bindConsumer(consumer)
    }
}
