/*
 * Executor that passes every command directly to the shared ThreadPools instance.
 */
package app.sdk;

import thread.ThreadPools;
import app.task.TaskExecutor;

public final class UiTaskExecutor extends TaskExecutor {

	@Override
	public void execute(Runnable command) {
		ThreadPools.getInstance().execute(command);
	}

}
