/*
 * Keeps track of pending track-switch requests for the player wrapper. For each player callback it
 * decides whether the request is still current, a duplicate, superseded or unknown. Four
 * SwitchModel objects, keyed 0, 3, 1 and 2 in modelsByType, receive calls through the dispatch
 * methods. The two definition models forward to shared private methods of the manager, while the
 * audio and subtitle models carry their own copies of that logic. Every model stores SwitchTask
 * entries in the single tasks map, tagged by trackType, and judges recency by comparing timestamps
 * only against entries of the same type. A task is added, gets a video-info callback and then a
 * switch callback, each answered by a SwitchResult. When the latest task completes, all tasks of
 * its type are removed.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.strategy;

import android.text.TextUtils;
import android.util.SparseArray;

import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.Recyclable;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.log.Logger;
import com.tencent.qqlive.tvkplayer.tools.log.TagLogger;
import com.tencent.qqlive.tvkplayer.vinfo.callback.VinfoParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TrackSwitchManager implements LogContextAware, Recyclable {
   /**
    * Maps a track type to the model that handles it: 0 primary definition, 3 definition, 1 audio
    * track, 2 subtitle track. Any other key returns null from get(), so the dispatch methods and
    * clearModels throw NullPointerException for it.
    */
   public SparseArray<SwitchModel> modelsByType;
   /**
    * Holds the tasks of all four models together, keyed by the task id cast to int. Entries are
    * told apart only by SwitchTask.trackType, which is why every scan below filters on it.
    */
   public SparseArray<SwitchTask> tasks;
   /**
    * Static, so ids are drawn from one sequence shared by every manager instance in the process
    * and are never reset by recycle. incrementAndGet makes the first id handed out 10001, then
    * 10002, and so on.
    */
   public static AtomicInteger taskIdCounter = new AtomicInteger(10000);
   public final Logger logger = new TagLogger("TVKPlayer[TVKPlayerWrapper]");

   /**
    * Registers all four models up front. The maps are never replaced afterwards, so later calls
    * only add or remove entries in them.
    */
   public TrackSwitchManager() {
      this.modelsByType = new SparseArray<>();
      this.modelsByType.put(0, new PrimaryDefinitionSwitchModel());
      this.modelsByType.put(3, new DefinitionSwitchModel());
      this.modelsByType.put(1, new AudioTrackSwitchModel());
      this.modelsByType.put(2, new SubtitleTrackSwitchModel());
      // The 5 is only an initial capacity. The map grows as tasks are added.
      this.tasks = new SparseArray<>(5);
   }

   /**
    * Unsynchronized lookup used by every model callback. The long id is narrowed to int to match
    * the key used by tasks.put, so callers must pass an id that this class issued.
    */
   private SwitchTask getTask(long taskId) {
      return this.tasks.get((int)taskId);
   }

   /**
    * Builds a read-only snapshot of a task for queryTaskResult. The task's state is not reported,
    * and the stored request itself is returned as info.
    */
   private synchronized SwitchResult getTaskResult(long taskId) {
      SwitchTask task = this.tasks.get((int)taskId);
      if (task == null) {
         SwitchResult ret = new SwitchResult();
         ret.type = -1;
         ret.taskId = -1L;
         // Code 2 (task not found) also covers ids whose tasks were already removed by
         // clearTasksOfType after a task of that type completed.
         ret.resultCode = 2;
         ret.info = null;
         return ret;
      } else {
         SwitchResult ret = new SwitchResult();
         ret.type = task.trackType;
         ret.taskId = task.taskId;
         // A found task always yields code 0 here, even if it is finished (state 3) or was
         // superseded, because this path never consults isLatestTask.
         ret.resultCode = 0;
         ret.info = task.request;
         return ret;
      }
   }

   /**
    * Public entry point for callers that hold only a task id, for example to look one up again
    * after a callback. It adds nothing to getTaskResult.
    */
   public SwitchResult queryTaskResult(long taskId) {
      return this.getTaskResult(taskId);
   }

   @Override
   public void logContext(LogContext context) {
      this.logger.setLogContext(context);
   }

   /**
    * Returns the first stored task of the given type whose model reports a match with info. The
    * order of valueAt follows SparseArray's ascending key order, so when several tasks match, the
    * one with the lowest id wins. Returns null when the map is empty or nothing matches.
    */
   private SwitchTask findTask(int type, VinfoParams info) {
      for (int i = 0; i < this.tasks.size(); i++) {
         SwitchTask task = this.tasks.valueAt(i);
         // The type check runs before the model lookup, so matchesTask of each model only ever
         // sees tasks of its own type, whatever its own checks are.
         if (task.trackType == type && this.modelsByType.get(type).matchesTask(task, info)) {
            return task;
         }
      }

      return null;
   }

   /**
    * Removes every task whose trackType equals type and leaves other types untouched. Each model's
    * clearTasks calls it after its latest task completes, so any callback that arrives later for
    * those ids gets code 2.
    */
   private synchronized void clearTasksOfType(int type) {
      List<Integer> toRemove = new ArrayList<>();

      for (int i = 0; i < this.tasks.size(); i++) {
         if (this.tasks.valueAt(i).trackType == type) {
            toRemove.add(this.tasks.keyAt(i));
         }
      }

      // Keys are collected first and removed in a second pass. Removing inside the index loop
      // would shift later entries down and skip some of them.
      for (int t : toRemove) {
         this.tasks.remove(t);
      }
   }

   /**
    * Matching rule for both definition models, 0 and 3: a stored task equals a new request only if
    * its type and all eight compared VinfoParams fields agree. For example, two requests that
    * differ only in retry count produce separate tasks.
    */
   private boolean matchesTask(int type, SwitchTask task, VinfoParams info) {
      boolean matches = task.trackType == type;
      // Stream ids are compared with equals. Every other field is a primitive compared with ==.
      matches = matches && task.request.getStreamId().equals(info.getStreamId());
      matches = matches && task.request.getDefinition() == info.getDefinition();
      matches = matches && task.request.isUseCache() == info.isUseCache();
      matches = matches && task.request.isHdrEnabled() == info.isHdrEnabled();
      matches = matches && task.request.getRetryCount() == info.getRetryCount();
      matches = matches && task.request.isCacheOnly() == info.isCacheOnly();
      matches = matches && task.request.isAutoSwitch() == info.isAutoSwitch();
      return matches && task.request.isReportEnabled() == info.isReportEnabled();
   }

   /**
    * A task counts as latest unless another task of the same trackType has a strictly greater
    * timestamp. Example: tasks 10001 at t=100 and 10002 at t=200, both of type 3. Task 10001 is
    * not latest and 10002 is. Equal timestamps leave both latest, and tasks of other types never
    * affect the answer.
    */
   private boolean isLatestTask(SwitchTask task) {
      boolean latest = true;

      for (int i = 0; i < this.tasks.size(); i++) {
         if (task != this.tasks.valueAt(i)
            && task.trackType == this.tasks.valueAt(i).trackType
            && task.timestamp < this.tasks.valueAt(i).timestamp) {
            latest = false;
            break;
         }
      }

      return latest;
   }

   /**
    * Same recency test as isLatestTask, but first requires that the task's state equals the second
    * argument. Every caller passes 1, so only a task still waiting for video info can pass.
    */
   private boolean isLatestTaskOfType(SwitchTask task, int type) {
      if (task.state != type) {
         return false;
      } else {
         boolean latest = true;

         for (int i = 0; i < this.tasks.size(); i++) {
            if (task != this.tasks.valueAt(i)
               && task.trackType == this.tasks.valueAt(i).trackType
               && task.timestamp < this.tasks.valueAt(i).timestamp) {
               latest = false;
               break;
            }
         }

         return latest;
      }
   }

   /**
    * The dispatch methods route each call to the model registered for type and return its result
    * unchanged. The type must be 0 to 3, and taskId must come from a result that the same type
    * returned.
    */
   public SwitchResult dispatchAddTask(int type, VinfoParams info) {
      return this.modelsByType.get(type).addTask(info);
   }

   public SwitchResult dispatchVideoInfoSuccess(int type, long taskId) {
      return this.modelsByType.get(type).onVideoInfoSuccess(taskId);
   }

   public SwitchResult dispatchVideoInfoFailed(int type, long taskId) {
      return this.modelsByType.get(type).onVideoInfoFailed(taskId);
   }

   /**
    * A switch callback does not check the task's state. A task that never passed video-info
    * success is judged only by whether it exists and is latest.
    */
   public SwitchResult dispatchSwitchSuccess(int type, long taskId) {
      return this.modelsByType.get(type).onSwitchSuccess(taskId);
   }

   public SwitchResult dispatchSwitchFailed(int type, long taskId) {
      return this.modelsByType.get(type).onSwitchFailed(taskId);
   }

   @Override
   public void recycle() {
      this.clearTasksOfType(0);
      this.clearTasksOfType(1);
      this.clearTasksOfType(2);
      this.clearTasksOfType(3);
      this.logger.info("wrapper models recycle : wrapper switch model recycled");
   }

   /**
    * Goes through each model's own clearTasks, so the model's lock, where it has one, is taken.
    * Each value in types must be a registered key from 0 to 3.
    */
   public void clearModels(int... types) {
      for (int type : types) {
         this.modelsByType.get(type).clearTasks();
      }
   }

   /**
    * One switch request. It is created by a model's addTask, changed by the callbacks, and removed
    * only by clearTasksOfType.
    */
   private static class SwitchTask {
      public long taskId;
      public int trackType;
      // 1: waiting for video info, 2: switching, 3: finished
      public int state;
      /**
       * The stored request is the result of request.copy() taken in addTask. Duplicate, not-latest
       * and state-changing results hand this object itself to the caller.
       */
      public VinfoParams request;
      /**
       * Set when the task is created and refreshed whenever a later addTask is rejected as its
       * duplicate. isLatestTask and isLatestTaskOfType compare tasks by this value.
       */
      public long timestamp;
   }

   public static class SwitchResult {
      public long taskId;
      /**
       * Only getTaskResult fills in type. Every result built by the models leaves it at 0.
       */
      public int type;
      // 0: accepted, 1: duplicate task, 2: task not found, 3: task superseded
      public int resultCode;
      /**
       * Left null when the task was not found. Otherwise it is either the stored request or, on
       * the completing branches, a fresh copy of it.
       */
      public VinfoParams info;
   }

   /**
    * Shared addTask for both definition models, with type 0 or 3. An existing matching task is
    * reused while it is switching, or while it is waiting for video info and is still the newest
    * of its type. Any other case, including no match, creates a new task in state 1 and returns
    * code 0.
    */
   private SwitchResult addTask(VinfoParams request, int type) {
      SwitchTask oldTask = this.findTask(type, request);
      // A match already switching (state 2) is reported as a duplicate with code 1, and the caller
      // gets the old task's id back.
      if (oldTask != null && oldTask.state == 2) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = oldTask.taskId;
         ret.info = oldTask.request;
         ret.resultCode = 1;
         // Refreshing the timestamp makes the reused task the newest of its type again. Later
         // callbacks for it then pass isLatestTask instead of being superseded by tasks added
         // since.
         oldTask.timestamp = System.currentTimeMillis();
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : add new task , duplicate task ");
         this.logger.warn("switch definition model : duplicate task def : " + oldTask.request.getStreamId());
         this.logger.warn("switch definition model : duplicate task state : switching");
         this.logger.warn("switch definition model : duplicate task id : " + oldTask.taskId);
         this.logger.warn("switch definition model : duplicate task action : don't add new");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else if (oldTask != null && this.isLatestTaskOfType(oldTask, 1)) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = oldTask.taskId;
         ret.info = oldTask.request;
         ret.resultCode = 1;
         oldTask.timestamp = System.currentTimeMillis();
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : add new task , duplicate task ");
         this.logger.warn("switch definition model : duplicate task def : " + oldTask.request.getStreamId());
         this.logger.warn("switch definition model : duplicate task state : video info");
         this.logger.warn("switch definition model : duplicate task id : " + oldTask.taskId);
         this.logger.warn("switch definition model : duplicate task action : don't add new");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else {
         // Reached when there is no match, or when the match is finished or superseded. Either way
         // a new task is created. The old one stays in the map until its type is cleared.
         if (oldTask != null) {
            this.logger.warn("switch definition model : **************************************");
            this.logger.warn("switch definition model : add new task , duplicate task ");
            this.logger.warn("switch definition model : duplicate task def : " + oldTask.request.getStreamId());
            this.logger.warn("switch definition model : duplicate task state : video info");
            this.logger.warn("switch definition model : duplicate task id : " + oldTask.taskId);
            this.logger.warn("switch definition model : duplicate task action : add new one");
         } else {
            this.logger.info("switch definition model : **************************************");
            this.logger.info("switch definition model : add new task , no duplicate task");
         }

         SwitchTask task = new SwitchTask();
         task.trackType = type;
         // The id is narrowed to int for the map key two lines below. Results carry it as a long.
         task.taskId = (long)taskIdCounter.incrementAndGet();
         // A new definition task waits for video info (state 1) until onDefinitionVideoInfoSuccess
         // moves it to switching.
         task.state = 1;
         task.request = request.copy();
         task.timestamp = System.currentTimeMillis();
         this.tasks.put((int)task.taskId, task);
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         ret.info = task.request;
         ret.resultCode = 0;
         this.logger.info("switch definition model : new task def : " + task.request.getStreamId());
         this.logger.info("switch definition model : new task id : " + task.taskId);
         this.logger.info("switch definition model : **************************************");
         return ret;
      }
   }

   /**
    * Handles the video-info-success callback for both definition models. An unknown id gives code
    * 2. A task that is no longer newest of its type is marked finished and gets code 3. Otherwise
    * the task moves to switching (state 2), which lets a later identical addTask be answered as a
    * duplicate.
    */
   private SwitchResult onDefinitionVideoInfoSuccess(long taskId) {
      SwitchTask task = this.getTask(taskId);
      if (task == null) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = -1L;
         ret.resultCode = 2;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : video info success : task id :" + taskId);
         this.logger.warn("switch definition model : video info success : task not exist");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else if (!this.isLatestTask(task)) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         ret.info = task.request;
         ret.resultCode = 3;
         task.state = 3;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : video info success : task id :" + taskId);
         this.logger.warn("switch definition model : video info success : task def :" + task.request.getStreamId());
         this.logger.warn("switch definition model : video info success : task not latest");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else {
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         ret.info = task.request;
         ret.resultCode = 0;
         // State 2 is what the first duplicate branch of addTask tests for.
         task.state = 2;
         this.logger.info("switch definition model : **************************************");
         this.logger.info("switch definition model : video info success : task id :" + task.taskId);
         this.logger.info("switch definition model : video info success : task def :" + task.request.getStreamId());
         this.logger.info("switch definition model : video info success : mark to switching");
         this.logger.info("switch definition model : **************************************");
         return ret;
      }
   }

   /**
    * Handles the video-info-failure callback. The first two branches work like the success case.
    * For the newest task, the attempt ends: the task is marked finished and every task of its type
    * is removed.
    */
   private SwitchResult onDefinitionVideoInfoFailed(long taskId) {
      SwitchTask task = this.getTask(taskId);
      if (task == null) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = -1L;
         ret.info = null;
         ret.resultCode = 2;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : video info failed : task id :" + taskId);
         this.logger.warn("switch definition model : video info failed : task not exist");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else if (!this.isLatestTask(task)) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         ret.info = task.request;
         ret.resultCode = 3;
         task.state = 3;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : video info failed : task id :" + taskId);
         this.logger.warn("switch definition model : video info failed : task def :" + task.request.getStreamId());
         this.logger.warn("switch definition model : video info failed : task not latest");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else {
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         // The returned info is built before clearModels runs. The caller gets request.copy()
         // rather than the stored request.
         ret.info = task.request.copy();
         ret.resultCode = 0;
         task.state = 3;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : video info failed : task id :" + task.taskId);
         this.logger.warn("switch definition model : video info failed : task def :" + task.request.getStreamId());
         this.logger.warn("switch definition model : video info failed : task complete");
         this.logger.warn("switch definition model : video info failed : task complete , clear tasks");
         this.logger.warn("switch definition model : **************************************");
         // Removes all tasks of this task's type, this one included. Any callback still to come
         // for them gets code 2.
         this.clearModels(task.trackType);
         return ret;
      }
   }

   /**
    * Handles the player's switch-failure callback. It follows the same three-way decision as the
    * video-info handlers. The newest task completes and clears its type.
    */
   private SwitchResult onDefinitionSwitchFailed(long taskId) {
      SwitchTask task = this.getTask(taskId);
      if (task == null) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = -1L;
         ret.resultCode = 2;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : player switch failed : task id :" + taskId);
         this.logger.warn("switch definition model : player switch failed : task not exist");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else if (!this.isLatestTask(task)) {
         SwitchResult ret = new SwitchResult();
         // This not-latest branch reports taskId -1 rather than the task's id, unlike the other
         // not-latest branches. Callers cannot read the id from this result.
         ret.taskId = -1L;
         ret.info = task.request;
         ret.resultCode = 3;
         task.state = 3;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : player switch failed : task id :" + taskId);
         this.logger.warn("switch definition model : player switch failed : task def :" + task.request.getStreamId());
         this.logger.warn("switch definition model : player switch failed : task not latest");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else {
         // Here result.taskId is the id the caller passed in, which equals task.taskId because the
         // lookup succeeded.
         SwitchResult result = new SwitchResult();
         result.taskId = taskId;
         result.info = task.request.copy();
         result.resultCode = 0;
         task.state = 3;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : player switch failed : task id :" + taskId);
         this.logger.warn("switch definition model : player switch failed : task def :" + task.request.getStreamId());
         this.logger.warn("switch definition model : player switch failed : task is latest");
         this.logger.warn("switch definition model : player switch failed : task complete");
         this.logger.warn("switch definition model : player switch failed : task complete , clear tasks");
         this.logger.warn("switch definition model : **************************************");
         this.clearModels(task.trackType);
         return result;
      }
   }

   /**
    * Handles the player's switch-success callback. An unknown id gives code 2, a superseded task
    * is marked finished with code 3, and the newest task completes with code 0, after which its
    * whole type is cleared.
    */
   private SwitchResult onDefinitionSwitchSuccess(long taskId) {
      SwitchTask task = this.getTask(taskId);
      if (task == null) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = -1L;
         ret.resultCode = 2;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : player switch success : task id :" + taskId);
         this.logger.warn("switch definition model : player switch success : task not exist");
         this.logger.warn("switch definition model : **************************************");
         return ret;
      } else if (!this.isLatestTask(task)) {
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         ret.info = task.request;
         ret.resultCode = 3;
         task.state = 3;
         this.logger.warn("switch definition model : **************************************");
         this.logger.warn("switch definition model : player switch success : task id :" + taskId);
         this.logger.warn("switch definition model : player switch success : task def :" + task.request.getStreamId());
         this.logger.warn("switch definition model : player switch success : task not latest");
         this.logger.warn("switch definition model : ***************************************");
         return ret;
      } else {
         SwitchResult result = new SwitchResult();
         result.taskId = task.taskId;
         result.info = task.request.copy();
         result.resultCode = 0;
         task.state = 3;
         this.logger.info("switch definition model : **************************************");
         this.logger.info("switch definition model : player switch success : task id :" + taskId);
         this.logger.info("switch definition model : player switch success : task def :" + task.request.getStreamId());
         this.logger.info("switch definition model : player switch success : task is latest");
         this.logger.info("switch definition model : player switch success : task complete");
         this.logger.info("switch definition model : player switch success : task complete , clear tasks");
         this.logger.info("switch definition model : ***************************************");
         // Clearing happens after the result is built, so the returned info stays usable even
         // though the task is gone from the map.
         this.clearModels(task.trackType);
         return result;
      }
   }

   /**
    * The per-type behaviour behind the dispatch methods. Each method returns a SwitchResult, never
    * null, for every input except the subtitle model's video-info methods given an unknown id.
    */
   private interface SwitchModel {
      SwitchResult addTask(VinfoParams request);

      SwitchResult onVideoInfoSuccess(long taskId);

      SwitchResult onVideoInfoFailed(long taskId);

      SwitchResult onSwitchSuccess(long taskId);

      SwitchResult onSwitchFailed(long taskId);

      /**
       * Decides whether a stored task and a new request describe the same switch. findTask calls
       * it only for tasks of the model's own type.
       */
      boolean matchesTask(TrackSwitchManager.SwitchTask task, VinfoParams request);

      /**
       * Removes every stored task of the model's type.
       */
      void clearTasks();
   }

   /**
    * Audio-track model (type 1). It repeats the definition flow for its own type, but identifies a
    * request by its cookie rather than by the definition fields.
    */
   private class AudioTrackSwitchModel implements TrackSwitchManager.SwitchModel {
      private AudioTrackSwitchModel() {
      }

      @Override
      public SwitchResult addTask(VinfoParams request) {
         // The lookup uses audioMatchesTask through findTask, so two requests with the same cookie
         // are the same audio switch.
         TrackSwitchManager.SwitchTask oldTask = TrackSwitchManager.this.findTask(1, request);
         if (oldTask != null && oldTask.state == 2) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = oldTask.taskId;
            ret.info = oldTask.request;
            ret.resultCode = 1;
            oldTask.timestamp = System.currentTimeMillis();
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : add new task , duplicate task ");
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task track name : " + oldTask.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task state : switching");
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task id : " + oldTask.taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task action : don't add new");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else if (oldTask != null && TrackSwitchManager.this.isLatestTaskOfType(oldTask, 1)) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = oldTask.taskId;
            ret.info = oldTask.request;
            ret.resultCode = 1;
            oldTask.timestamp = System.currentTimeMillis();
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : add new task , duplicate task ");
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task track name : " + oldTask.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task state : video info");
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task id : " + oldTask.taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task action : don't add new");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else {
            if (oldTask != null) {
               TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
               TrackSwitchManager.this.logger.warn("switch audio track model : add new task , duplicate task ");
               TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task track name : " + oldTask.request.getCookie());
               TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task state : video info");
               TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task id : " + oldTask.taskId);
               TrackSwitchManager.this.logger.warn("switch audio track model : duplicate task action : add new one");
            } else {
               TrackSwitchManager.this.logger.info("switch audio track model : *************************************");
               TrackSwitchManager.this.logger.info("switch audio track model : add new task , no duplicate task");
            }

            // A new audio task starts in state 1, waiting for video info, just like a definition
            // task.
            TrackSwitchManager.SwitchTask task = new TrackSwitchManager.SwitchTask();
            task.trackType = 1;
            task.taskId = (long)TrackSwitchManager.taskIdCounter.incrementAndGet();
            task.state = 1;
            task.request = request.copy();
            task.timestamp = System.currentTimeMillis();
            TrackSwitchManager.this.tasks.put((int)task.taskId, task);
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request;
            ret.resultCode = 0;
            TrackSwitchManager.this.logger.info("switch audio track model : new task track name : " + task.request.getCookie());
            TrackSwitchManager.this.logger.info("switch audio track model : new task id : " + task.taskId);
            TrackSwitchManager.this.logger.info("switch audio track model : *************************************");
            return ret;
         }
      }

      @Override
      public SwitchResult onVideoInfoSuccess(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         if (task == null) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = -1L;
            ret.resultCode = 2;
            TrackSwitchManager.this.logger.warn("switch audio track model : **************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : video info success : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : video info success : task not exist");
            TrackSwitchManager.this.logger.warn("switch audio track model : **************************************");
            return ret;
         } else if (!TrackSwitchManager.this.isLatestTask(task)) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request;
            ret.resultCode = 3;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : video info success : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : video info success : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : video info success : task not latest");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request;
            ret.resultCode = 0;
            task.state = 2;
            TrackSwitchManager.this.logger.info("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.info("switch audio track model : video info success : task id :" + task.taskId);
            TrackSwitchManager.this.logger.info("switch audio track model : video info success : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.info("switch audio track model : video info success : mark to switching");
            TrackSwitchManager.this.logger.info("switch audio track model : *************************************");
            return ret;
         }
      }

      @Override
      public SwitchResult onVideoInfoFailed(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         if (task == null) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = -1L;
            ret.resultCode = 2;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task not exist");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else if (!TrackSwitchManager.this.isLatestTask(task)) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request;
            ret.resultCode = 3;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task not latest");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request.copy();
            ret.resultCode = 0;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task id :" + task.taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task complete");
            TrackSwitchManager.this.logger.warn("switch audio track model : video info failed : task complete , clear tasks");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            // Clears only audio tasks (type 1). Tasks of other types are untouched.
            this.clearTasks();
            return ret;
         }
      }

      @Override
      public SwitchResult onSwitchFailed(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         if (task == null) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = -1L;
            ret.resultCode = 2;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task not exist");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else if (!TrackSwitchManager.this.isLatestTask(task)) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = -1L;
            ret.info = task.request;
            ret.resultCode = 3;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task not latest");
            TrackSwitchManager.this.logger.warn("switch audio track model : **************************************");
            return ret;
         } else {
            SwitchResult ret = new SwitchResult();
            ret.taskId = taskId;
            ret.info = task.request.copy();
            ret.resultCode = 0;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task is latest");
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task complete");
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch failed : task complete , clear tasks");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            this.clearTasks();
            return ret;
         }
      }

      @Override
      public SwitchResult onSwitchSuccess(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         if (task == null) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = -1L;
            ret.resultCode = 2;
            TrackSwitchManager.this.logger.warn("switch audio track model : **************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch success : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch success : task not exist");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else if (!TrackSwitchManager.this.isLatestTask(task)) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request;
            ret.resultCode = 3;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch success : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch success : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.warn("switch audio track model : player switch success : task not latest");
            TrackSwitchManager.this.logger.warn("switch audio track model : *************************************");
            return ret;
         } else {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request.copy();
            ret.resultCode = 0;
            task.state = 3;
            TrackSwitchManager.this.logger.info("switch audio track model : *************************************");
            TrackSwitchManager.this.logger.info("switch audio track model : player switch success : task id :" + taskId);
            TrackSwitchManager.this.logger.info("switch audio track model : player switch success : task track name :" + task.request.getCookie());
            TrackSwitchManager.this.logger.info("switch audio track model : player switch success : task is latest");
            TrackSwitchManager.this.logger.info("switch audio track model : player switch success : task complete");
            TrackSwitchManager.this.logger.info("switch audio track model : player switch success : task complete , clear tasks");
            TrackSwitchManager.this.logger.info("switch audio track model : *************************************");
            this.clearTasks();
            return ret;
         }
      }

      @Override
      public synchronized boolean matchesTask(TrackSwitchManager.SwitchTask task, VinfoParams request) {
         boolean matches = task.request.getCookie() == null && request.getCookie() == null;
         matches = matches || task.request.getCookie() != null && task.request.getCookie().equals(request.getCookie());
         return matches && task.trackType == 1;
      }

      @Override
      public synchronized void clearTasks() {
         TrackSwitchManager.this.clearTasksOfType(1);
      }
   }

   /**
    * Definition model under key 3. Each method forwards to the shared manager method with type 3,
    * so its tasks are matched and ranked only against other type-3 tasks.
    */
   private class DefinitionSwitchModel implements TrackSwitchManager.SwitchModel {
      private DefinitionSwitchModel() {
      }

      @Override
      public synchronized SwitchResult addTask(VinfoParams request) {
         return TrackSwitchManager.this.addTask(request, 3);
      }

      @Override
      public synchronized SwitchResult onVideoInfoSuccess(long taskId) {
         return TrackSwitchManager.this.onDefinitionVideoInfoSuccess(taskId);
      }

      @Override
      public synchronized SwitchResult onVideoInfoFailed(long taskId) {
         return TrackSwitchManager.this.onDefinitionVideoInfoFailed(taskId);
      }

      @Override
      public synchronized SwitchResult onSwitchSuccess(long taskId) {
         return TrackSwitchManager.this.onDefinitionSwitchSuccess(taskId);
      }

      @Override
      public synchronized SwitchResult onSwitchFailed(long taskId) {
         return TrackSwitchManager.this.onDefinitionSwitchFailed(taskId);
      }

      @Override
      public boolean matchesTask(TrackSwitchManager.SwitchTask task, VinfoParams request) {
         return TrackSwitchManager.this.matchesTask(3, task, request);
      }

      @Override
      public synchronized void clearTasks() {
         TrackSwitchManager.this.clearTasksOfType(3);
      }
   }

   /**
    * Primary definition model under key 0. It shares every code path with the key-3 model but
    * keeps its tasks separate by type, so a primary request and a regular definition request never
    * count as each other's duplicate or supersede each other.
    */
   private class PrimaryDefinitionSwitchModel implements TrackSwitchManager.SwitchModel {
      private PrimaryDefinitionSwitchModel() {
      }

      @Override
      public synchronized SwitchResult addTask(VinfoParams request) {
         // Creates or reuses type-0 tasks. Recency and clearing for them depend only on other
         // type-0 tasks.
         return TrackSwitchManager.this.addTask(request, 0);
      }

      @Override
      public synchronized SwitchResult onVideoInfoSuccess(long taskId) {
         return TrackSwitchManager.this.onDefinitionVideoInfoSuccess(taskId);
      }

      @Override
      public synchronized SwitchResult onVideoInfoFailed(long taskId) {
         return TrackSwitchManager.this.onDefinitionVideoInfoFailed(taskId);
      }

      @Override
      public synchronized SwitchResult onSwitchSuccess(long taskId) {
         return TrackSwitchManager.this.onDefinitionSwitchSuccess(taskId);
      }

      @Override
      public synchronized SwitchResult onSwitchFailed(long taskId) {
         return TrackSwitchManager.this.onDefinitionSwitchFailed(taskId);
      }

      @Override
      public boolean matchesTask(TrackSwitchManager.SwitchTask task, VinfoParams request) {
         // Uses the shared eight-field comparison with type 0.
         return TrackSwitchManager.this.matchesTask(0, task, request);
      }

      @Override
      public synchronized void clearTasks() {
         TrackSwitchManager.this.clearTasksOfType(0);
      }
   }

   /**
    * Subtitle-track model (type 2). A request is identified by its extra info, and a task skips
    * the video-info step by starting directly in the switching state.
    */
   private class SubtitleTrackSwitchModel implements TrackSwitchManager.SwitchModel {
      private SubtitleTrackSwitchModel() {
      }

      @Override
      public SwitchResult addTask(VinfoParams request) {
         // findTask restricts the search to type 2, so subtitleMatchesTask needs no type check of
         // its own.
         TrackSwitchManager.SwitchTask oldTask = TrackSwitchManager.this.findTask(2, request);
         // A matching subtitle task counts as a duplicate unless it is finished. The audio and
         // definition models also add a new task when the match is superseded.
         if (oldTask != null && oldTask.state != 3) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = oldTask.taskId;
            ret.info = oldTask.request;
            ret.resultCode = 1;
            oldTask.timestamp = System.currentTimeMillis();
            TrackSwitchManager.this
               .logger
               .warn("switch subtitle track model : **************************************************************");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : add new task , duplicate task ");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : duplicate task subtitle name : " + oldTask.request.getExtraInfo());
            TrackSwitchManager.this.logger.warn("switch subtitle track model : duplicate task id : " + oldTask.taskId);
            TrackSwitchManager.this.logger.warn("switch subtitle track model : duplicate task action : don't add new");
            TrackSwitchManager.this
               .logger
               .warn("switch subtitle track model : **************************************************************");
            return ret;
         } else {
            TrackSwitchManager.SwitchTask task = new TrackSwitchManager.SwitchTask();
            task.trackType = 2;
            task.taskId = (long)TrackSwitchManager.taskIdCounter.incrementAndGet();
            // A new subtitle task starts in state 2 (switching) rather than 1, since subtitles
            // never wait for video info.
            task.state = 2;
            task.request = request.copy();
            task.timestamp = System.currentTimeMillis();
            TrackSwitchManager.this.tasks.put((int)task.taskId, task);
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request;
            ret.resultCode = 0;
            TrackSwitchManager.this.logger.info("switch subtitle track model : **********************************");
            TrackSwitchManager.this.logger.info("switch subtitle track model : add new task , no duplicate task");
            TrackSwitchManager.this.logger.info("switch subtitle track model : new task track name : " + task.request.getExtraInfo());
            TrackSwitchManager.this.logger.info("switch subtitle track model : new task id : " + task.taskId);
            TrackSwitchManager.this.logger.info("switch subtitle track model : **********************************");
            return ret;
         }
      }

      @Override
      public SwitchResult onVideoInfoSuccess(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         ret.info = task.request;
         ret.resultCode = 0;
         return ret;
      }

      @Override
      public SwitchResult onSwitchFailed(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         if (task == null) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = -1L;
            ret.resultCode = 2;
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task not exist");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            return ret;
         } else if (!TrackSwitchManager.this.isLatestTask(task)) {
            SwitchResult ret = new SwitchResult();
            // As in the other failure handlers, the superseded branch reports taskId -1 rather
            // than the task's id.
            ret.taskId = -1L;
            ret.info = task.request;
            ret.resultCode = 3;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task subtitle name :" + task.request.getExtraInfo());
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task not latest");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            return ret;
         } else {
            SwitchResult ret = new SwitchResult();
            ret.taskId = taskId;
            ret.info = task.request.copy();
            ret.resultCode = 0;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task subtitle name :" + task.request.getExtraInfo());
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task is latest");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task complete");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch failed : task complete , clear tasks");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            this.clearTasks();
            return ret;
         }
      }

      @Override
      public SwitchResult onVideoInfoFailed(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         SwitchResult ret = new SwitchResult();
         ret.taskId = task.taskId;
         ret.info = task.request;
         ret.resultCode = 0;
         return ret;
      }

      @Override
      public SwitchResult onSwitchSuccess(long taskId) {
         TrackSwitchManager.SwitchTask task = TrackSwitchManager.this.getTask(taskId);
         if (task == null) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = -1L;
            ret.resultCode = 2;
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch success : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch success : task not exist");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            return ret;
         } else if (!TrackSwitchManager.this.isLatestTask(task)) {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request;
            ret.resultCode = 3;
            task.state = 3;
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch success : task id :" + taskId);
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch success : task subtitle name :" + task.request.getExtraInfo());
            TrackSwitchManager.this.logger.warn("switch subtitle track model : player switch success : task not latest");
            TrackSwitchManager.this.logger.warn("switch subtitle track model : **********************************");
            return ret;
         } else {
            SwitchResult ret = new SwitchResult();
            ret.taskId = task.taskId;
            ret.info = task.request.copy();
            ret.resultCode = 0;
            task.state = 3;
            TrackSwitchManager.this.logger.info("switch subtitle track model : **********************************");
            TrackSwitchManager.this.logger.info("switch subtitle track model : player switch success : task id :" + taskId);
            TrackSwitchManager.this.logger.info("switch subtitle track model : player switch success : task subtitle name :" + task.request.getExtraInfo());
            TrackSwitchManager.this.logger.info("switch subtitle track model : player switch success : task is latest");
            TrackSwitchManager.this.logger.info("switch subtitle track model : player switch success : task complete");
            TrackSwitchManager.this.logger.info("switch subtitle track model : player switch success : task complete , clear tasks");
            TrackSwitchManager.this.logger.info("switch subtitle track model : **********************************");
            this.clearTasks();
            return ret;
         }
      }

      @Override
      public boolean matchesTask(TrackSwitchManager.SwitchTask task, VinfoParams request) {
         // TextUtils.isEmpty treats null and "" alike, so a request with null extra info matches a
         // stored task whose extra info is "", and the other way round.
         boolean matches = TextUtils.isEmpty(task.request.getExtraInfo()) && TextUtils.isEmpty(request.getExtraInfo());
         // Non-empty values must be equal. Example: stored "en" with request "en" matches, and
         // stored "en" with request "zh" does not.
         matches = matches || !TextUtils.isEmpty(task.request.getExtraInfo()) && task.request.getExtraInfo().equals(request.getExtraInfo());
         return matches;
      }

      @Override
      public void clearTasks() {
         TrackSwitchManager.this.clearTasksOfType(2);
      }
   }
}
