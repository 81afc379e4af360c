/*
 * Thin wrappers over the default greenrobot EventBus, so every caller posts to and subscribes on
 * one shared bus.
 */
package util

import org.greenrobot.eventbus.EventBus

object EventBusUtil {
    fun post(event: Any) = EventBus.getDefault().post(event)
    fun register(subscriber: Any) = EventBus.getDefault().register(subscriber)
    fun unregister(subscriber: Any) = EventBus.getDefault().unregister(subscriber)
}
