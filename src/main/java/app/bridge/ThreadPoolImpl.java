/*
 * Lazily created singleton that meets the IThreadPool interface by forwarding each task, at its
 * priority, to TaskExecutor. It exposes ThreadPool's looper as the core looper.
 */
package app.bridge;

import android.os.Looper;

import welnovik.common.gourd.vine.IThreadPool;

public class ThreadPoolImpl implements IThreadPool {
	
	/**
	 * Volatile so the double-checked locking in getInstance hands other threads a complete
	 * instance.
	 */
	public volatile static ThreadPoolImpl instance;
	public static ThreadPoolImpl getInstance() {
		if(instance == null){
			synchronized (ThreadPoolImpl.class) {
				if(instance == null)
					instance = new ThreadPoolImpl();
			}
		}
		return instance;
	}

	@Override
	public boolean addNonUrgentTask(Runnable taskToRun, String taskName) {
		return TaskExecutor.getInstance().addNonUrgentTask(taskToRun, taskName);
	}

	@Override
	public boolean addTask(Runnable taskToRun, String taskName) {
		return TaskExecutor.getInstance().addTask(taskToRun, taskName);
	}

	@Override
	public boolean addUrgentTask(Runnable taskToRun, String taskName) {
		return TaskExecutor.getInstance().addUrgentTask(taskToRun, taskName);
	}

	@Override
	public Looper getCoreLooper() {
		return ThreadPool.getLooper();
	}

}
