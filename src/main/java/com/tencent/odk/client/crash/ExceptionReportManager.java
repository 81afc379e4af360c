/*
 * Process-wide entry point for exception reporting. Every report, save, delete and release is
 * queued on one TaskExecutor backed by the database pool. The constructor queues DelayedLoadTask,
 * which later fills in dbHelper. Network changes arrive through serviceListener and trigger
 * sending stored exceptions. reportingMd5s is shared with HandleExceptionJob and
 * StoredExceptionSendJob, which lock on the set itself.
 */
package com.tencent.odk.client.crash;

import android.content.Context;

import com.tencent.odk.client.service.task.NetworkStateListener;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.TaskExecutor;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.HashSet;
import java.util.Set;

public class ExceptionReportManager {
  /**
   * Volatile to support the double-checked lock in getInstance.
   */
  public volatile static ExceptionReportManager instance = null;
  /**
   * Null until DelayedLoadTask runs, so queued tasks check it before use.
   */
  public ExceptionDbHelper dbHelper;
  public Context context;
  public TaskExecutor executor = new TaskExecutor(ThreadPools.dbExecutor);
  /**
   * Md5s now being sent directly. Guard it by synchronizing on the set.
   */
  public Set reportingMd5s = new HashSet();
  public NetworkStateListener serviceListener = new ServiceStateListener(this);

  /**
   * A null context falls back to StatDispatcher's context and throws if that is null too.
   * Otherwise the application context is kept when present.
   */
  public ExceptionReportManager(Context context) {
    if (context == null) {
      this.context = StatDispatcher.getContext();
      if (this.context == null) {
        throw new IllegalArgumentException("ExceptionReportManager init context can not be null");
      }
    } else {
      this.context = context.getApplicationContext();
      if (this.context == null) {
        this.context = context;
      }
    }
    try {
      executor.execute(new DelayedLoadTask(this));
    } catch (Throwable t) {
      OdkLogger.error("ExceptionReportManager init", t);
    }
  }

  /**
   * Static accessors used by the task classes to reach manager fields.
   */
  public static Context getContext(ExceptionReportManager manager) {
    return manager.context;
  }

  public static ExceptionDbHelper getDbHelper(ExceptionReportManager manager) {
    return manager.dbHelper;
  }

  public static NetworkStateListener getServiceListener(ExceptionReportManager manager) {
    return manager.serviceListener;
  }

  public static ExceptionDbHelper setDbHelper(
      ExceptionReportManager manager, ExceptionDbHelper dbHelper) {
    manager.dbHelper = dbHelper;
    return dbHelper;
  }

  /**
   * The context matters only on the first call. Later calls return the existing instance.
   */
  public static ExceptionReportManager getInstance(Context context) {
    if (instance == null) {
      synchronized (ExceptionReportManager.class) {
        if (instance == null) {
          instance = new ExceptionReportManager(context);
        }
      }
    }
    return instance;
  }

  /**
   * The calling thread's name becomes the job's thread name, and the threadName argument becomes
   * the job's message. Type 3 picks the full field set.
   */
  public void reportException(Throwable e, int errorID, String threadName) {
    executor.execute(
        new HandleExceptionJob(
            this.context, e, errorID, Thread.currentThread().getName(), threadName, 3));
  }

  /**
   * Type 2 job. The count is appended to the report.
   */
  public void reportFrequentException(Throwable e, int errorID, String threadName, long count) {
    executor.execute(
        new FrequentExceptionJob(
            this.context, e, errorID, Thread.currentThread().getName(), threadName, count));
  }

  /**
   * The size argument becomes the batch job's event count.
   */
  public void reportBatchException(
      Throwable e, int errorID, String threadName, int transPlayContextSize) {
    executor.execute(
        new BatchExceptionJob(
            this.context, e, errorID, Thread.currentThread().getName(), threadName,
            transPlayContextSize));
  }

  /**
   * dbHelper is read when the task runs, not when it is queued, so a later DelayedLoadTask result
   * is seen.
   */
  public void sendStoredExceptions() {
    try {
      executor.execute(new Runnable() {
        @Override
        public void run() {
          new SendStoredExceptionJob(dbHelper).run();
        }
      });
    } catch (Throwable t) {
      OdkLogger.error("sendStoredException", t);
    }
  }

  public void deleteStoredException(StoredExceptionInfo info) {
    executor.execute(new DeleteStoredExceptionTask(this, info));
  }

  public void insertException(StoredExceptionInfo info) {
    executor.execute(new InsertExceptionTask(this, info));
  }

  public void onExceptionSendFailed(StoredExceptionInfo info) {
    executor.execute(new SendFailedTask(this, info));
  }
}
