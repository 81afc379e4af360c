/*
 * Tracks a player's main lifecycle state, the state before it, a suspend state, and a set of extra
 * states that coexist with the main one, all guarded by the instance's monitor. setState records
 * the previous value and hands a detached copy to the registered listener, while suspend and extra
 * changes are only logged. Every change is logged through logStateChange, which looks up readable
 * names in the static STATE_NAMES table and uses the numeric range of the changed value to choose
 * the log format. The log tag is rebuilt from a LogContext when one is supplied.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.state;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.playerwrapper.player.api.LogContextAware;
import com.tencent.qqlive.tvkplayer.tools.logger.LogContext;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import java.util.ArrayList;
import java.util.List;

public class PlayerState implements LogContextAware {

    /**
     * Maps every main, suspend and extra constant to a readable name for toString and logging; a
     * value that was never put here looks up as null and prints as "null".
     */
    public static final SparseArray<String> STATE_NAMES = new SparseArray<>();

    public interface StateChangeListener {
        void onStateChanged(PlayerState state);
    }

    /**
     * Main states are numbered in lifecycle order from 1 to 12; isStateBefore and the range checks
     * in logStateChange depend on that ordering and on these values staying below 100.
     */
    public static final int IDLE = 1;
    public static final int CGIING = 2;
    public static final int CIGED = 3;
    public static final int PREPARING = 4;
    public static final int PREPARED = 5;
    public static final int STARTED = 6;
    public static final int PAUSED = 7;
    public static final int COMPLETE = 8;
    public static final int STOPPING = 9;
    public static final int STOPPED = 10;
    public static final int ERROR = 11;
    public static final int RELEASED = 12;

    // 额外状态：与主状态并存
    public static final int EXTRA_BACK_STAGE = 1001;

    ////////////////////////////////////////////////////////////////////////////////////////////

    public static final int SUSPEND_STATE_NONE = 100;
    // uses to swtich definition
    public static final int SUSPEND_STATE_SWITCH_DEFINITION = 101;
    public static final int SUSPEND_STATE_SWITCH_DEFINITION_REOPEN = 102;
    public static final int SUSPEND_STATE_SWITCH_AUDIO_TRACK = 103;
    public static final int SUSPEND_STATE_ERROR_RETRY = 104;
    public static final int SUSPEND_STATE_LIVE_BACK_PLAY = 105;
    /**
     * Numbered 106, just above the 100 to 105 range that logStateChange treats as suspend states,
     * so a change to this value is logged in the extra-state format.
     */
    public static final int SUSAPAND_STATE_REOPEN_PLAY = 106;

    ////////////////////////////////////////////////////////////////////////////////////////////

    static {
        STATE_NAMES.put(IDLE, "idle");
        STATE_NAMES.put(CGIING, "cgiing");
        STATE_NAMES.put(CIGED, "ciged");
        STATE_NAMES.put(PREPARING, "preparing");
        STATE_NAMES.put(PREPARED, "prepared");
        STATE_NAMES.put(STARTED, "started");
        STATE_NAMES.put(PAUSED, "paused");
        STATE_NAMES.put(COMPLETE, "complete");
        STATE_NAMES.put(STOPPING, "stopping");
        STATE_NAMES.put(STOPPED, "stopped");
        STATE_NAMES.put(ERROR, "error");
        STATE_NAMES.put(RELEASED, "released");

        STATE_NAMES.put(SUSPEND_STATE_NONE, "none");
        STATE_NAMES.put(SUSPEND_STATE_SWITCH_DEFINITION, "switch definition");
        STATE_NAMES.put(SUSPEND_STATE_SWITCH_DEFINITION_REOPEN, "switch definition reopen");
        STATE_NAMES.put(SUSPEND_STATE_SWITCH_AUDIO_TRACK, "switch audio track");
        STATE_NAMES.put(SUSPEND_STATE_ERROR_RETRY, "error retry");
        STATE_NAMES.put(SUSPEND_STATE_LIVE_BACK_PLAY, "live back play");

        STATE_NAMES.put(EXTRA_BACK_STAGE, "back stage");
        STATE_NAMES.put(SUSAPAND_STATE_REOPEN_PLAY, "reopen play");
    }

    /**
     * preState only moves in setState; suspend and extra changes leave it alone.
     */
    public int state = IDLE, preState = IDLE, suspendState = SUSPEND_STATE_NONE;
    public List<Integer> extraStates = new ArrayList<>();

    public StateChangeListener listener;

    public String tag = PlayerState.class.getSimpleName();

    /**
     * Delegates to the no-arg constructor and then registers the listener, so a new instance
     * starts in IDLE with no suspend state and no extras.
     */
    public PlayerState(@NonNull StateChangeListener l) {
        this();
        setStateListener(l);
    }

    public PlayerState() {
    }

    /**
     * 是否在指定状态范围内
     */
    public synchronized boolean isStateIn(int... ss) {
        for (int s : ss) {
            if (state == s)
                return true;
        }
        return false;
    }

    /**
     * 是否在指定状态范围内（挂起状态）
     */
    public synchronized boolean isSuspendStateIn(int... ss) {
        for (int s : ss) {
            if (suspendState == s)
                return true;
        }
        return false;
    }

    /**
     * Duplicates are ignored, so extraStates behaves as a set: a repeated add neither grows the
     * list nor logs. The -1 passed as the old value has no entry in STATE_NAMES.
     */
    public synchronized void addExtraState(int state) {
        if (!extraStates.contains(state)) {
            extraStates.add(state);
            logStateChange(state, -1);
        }
    }

    public synchronized void removeExtraState(int state) {
        if (extraStates.contains(state)) {
            // The Integer cast selects List.remove(Object); with a plain int the call would remove
            // by index, and a value such as 1001 would be taken as a position.
            extraStates.remove((Integer) state);
            logStateChange(state, -1);
        }
    }

    /**
     * True if any one of the given values is present; called with no arguments it returns false.
     */
    public synchronized boolean containsExtraState(int... states) {
        for (int s : states) {
            if (extraStates.contains(s)) {
                return true;
            }
        }
        return false;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized int getPreState() {
        return preState;
    }

    /**
     * Snapshot of the state values. The listener and tag are not carried over, and extraStates is
     * a separate list, so later add and remove calls do not show through.
     */
    public synchronized PlayerState copy() {
        PlayerState copy = new PlayerState();
        copy.state = state;
        copy.preState = preState;
        copy.suspendState = suspendState;
        copy.extraStates = new ArrayList<>(extraStates);
        return copy;
    }

    /**
     * Compares raw constant values, so it is meaningful only for main states: in PREPARING (4),
     * isStateBefore(STARTED) is true because 4 < 6, while in PAUSED (7) it is false.
     */
    public synchronized boolean isStateBefore(int s) {
        return state < s;
    }

    /**
     * Setting the current value again is a no-op: preState does not shift, nothing is logged, and
     * the listener is not called.
     */
    public synchronized void setState(int state) {
        if (this.state != state) {
            preState = this.state;
            this.state = state;
            PlayerState self = this;
            logStateChange(self.state, self.preState);
            if (listener != null) {
                // The listener receives a copy, so later changes do not alter what it sees; it
                // runs synchronously while this object's monitor is still held.
                listener.onStateChanged(self.copy());
            }
        }
    }

    public synchronized void setStateListener(StateChangeListener l) {
        listener = l;
    }

    /**
     * Unlike setState, this leaves preState untouched and does not notify the listener; the old
     * value is passed only so the log line can show what the suspend state changed from.
     */
    public synchronized void setSuspendState(int suspendState) {
        if (this.suspendState != suspendState) {
            int oldState = this.suspendState;
            this.suspendState = suspendState;
            logStateChange(this.suspendState, oldState);
        }
    }

    @NonNull
    @Override
    public synchronized String toString() {
        String cur = STATE_NAMES.get(state), pre = STATE_NAMES.get(preState), suspend = STATE_NAMES.get(suspendState), extra = "";
        if (!extraStates.isEmpty()) {
            StringBuilder sb = new StringBuilder(" , extra : ");
            for (int state : extraStates) {
                sb.append(STATE_NAMES.get(state)).append(" ");
            }
            extra = sb.toString();
        }
        return "state[ cur : " + cur + " , pre : " + pre + " , suspend : " + suspend + " ]" + extra;
    }

    private void logStateChange(int curChanged, int preChanged) {
        PlayerState self = this;
        String cur = STATE_NAMES.get(self.state), pre = STATE_NAMES.get(self.preState),
                susped = STATE_NAMES.get(self.suspendState), preS = STATE_NAMES.get(preChanged), extra = "";
        if (!extraStates.isEmpty()) {
            StringBuilder sb = new StringBuilder(" , extra : ");
            for (int state : extraStates) {
                sb.append(STATE_NAMES.get(state)).append(" ");
            }
            extra = sb.toString();
        }
        // curChanged is the value that just changed, and its range picks the format: 1 to 12 marks
        // the main state, 100 to 105 marks the suspend state together with its old name, and 106
        // up to 1001 (EXTRA_BACK_STAGE included) marks the extra list; larger values log nothing.
        if (curChanged < SUSPEND_STATE_NONE) {  // IDLE ~ RELEASED
            Logger2.log(tag, "state change ：state[ cur : " + cur + "(changed) , pre : " + pre + " , suspend : " + susped + extra + " ]");
            return;
        } else if (curChanged <= SUSPEND_STATE_LIVE_BACK_PLAY) {
            Logger2.log(tag, "state change ：state[ cur : " + cur + " , pre : " + pre + " , suspend : " + susped + "(changed from " + preS + ")" + extra + "]");
            return;
        }

        if (curChanged <= EXTRA_BACK_STAGE) {
            Logger2.log(tag, "state change ：state[ cur : " + cur + " , pre : " + pre + " , suspend : " + susped + extra + "(changed) ]");
        }
    }

    @Override
    public void logContext(LogContext logContext) {
        // Replaces the default simple-class-name tag, so from this point log lines carry the
        // context's prefix, module, instance id and sub-module.
        tag = LogContext.buildTag(logContext.getTagPrefix(), logContext.getModule(), logContext.getInstanceId(), logContext.getSubModule());
    }
}
