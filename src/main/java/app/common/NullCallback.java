/*
 * Implements TaskScheduler.LifecycleListener without declaring any members of its own.
 */
package app.common;

public final class NullCallback
  implements TaskScheduler.LifecycleListener
{
}
