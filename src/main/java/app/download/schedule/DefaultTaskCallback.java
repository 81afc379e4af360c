/*
 * TaskCallback with every hook left as the inherited no-op.
 */
package app.download.schedule;

public final class DefaultTaskCallback extends TaskCallback {
}
