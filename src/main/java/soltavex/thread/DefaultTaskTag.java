/*
 * Stateless tag used by TaskRunner as the default key for main-thread handlers.
 */
package soltavex.thread;

public final class DefaultTaskTag implements TaskRunner.TaskTag {
}
