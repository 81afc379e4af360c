/*
 * Keeps the parts of the label screen keyed by their class and passes each lifecycle step to all
 * of them. Registering the same class again replaces the earlier entry. mutableMapOf keeps
 * insertion order, so create, destroy and listener binding run in registration order.
 */
package app.resources2

import android.content.Context
import androidx.core.util.Consumer
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import live.label.ui.LabelView

class ComponentRegistry {
    private val components: MutableMap<Class<*>, LabelView<*, LabelInfo>> = mutableMapOf()

    fun register(clazz: Class<*>, component: LabelView<*, LabelInfo>) {
        components[clazz] = component
    }

    fun clear() {
        components.clear()
    }

    fun create(context: Context) {
        for (component in components.values) {
            component.onCreate(context)
        }
    }

    // True if any component reports true; once one has, the rest are no longer asked.
    fun isReady(): Boolean {
        var result = false
        for (component in components.values) {
            result = result || component.isAvailable()
        }
        return result
    }

    fun destroy() {
        for (component in components.values) {
            component.onDestroy()
        }
        // Emptying the map after onDestroy means a second destroy call reaches no component.
        clear()
    }

    fun bindConsumer(consumer: Consumer<LabelInfo>) {
        for (component in components.values) {
            component.setResultListener(consumer)
        }
    }
}
