/*
 * Tracks a six-state flow (IDLE, INVITING, INVITED, READYFORPK, PKING, EXTING) and changes it only
 * through changeState. changeState looks up a guard for the (current, target) pair in a table the
 * constructor fills. A move needs both that guard and the caller's predicate to return true; the
 * new state is then stored and passed to the optional listener. Each guard only logs and returns a
 * constant, so the table alone fixes which moves pass. One accepted path is IDLE, INVITING,
 * READYFORPK, PKING, EXTING, IDLE.
 */
package app.live.model2;

import static com.tencent.kaibo.openlive.bean.SytaToAnchorState.EXTING;
import static com.tencent.kaibo.openlive.bean.SytaToAnchorState.IDLE;
import static com.tencent.kaibo.openlive.bean.SytaToAnchorState.INVITED;
import static com.tencent.kaibo.openlive.bean.SytaToAnchorState.INVITING;
import static com.tencent.kaibo.openlive.bean.SytaToAnchorState.PKING;
import static com.tencent.kaibo.openlive.bean.SytaToAnchorState.READYFORPK;

import android.util.Pair;

import com.tencent.kaibo.openlive.bean.SytaToAnchorState;

import app.log.api.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SytaToStateMachine {

    private static final String TAG = "SytaToStateMachine";

    /**
     * Holds one entry per (from, to) pair. All thirty-six pairs of the six states are present, so
     * containsKey fails only for a null or other state.
     */
    public Map<Pair<SytaToAnchorState, SytaToAnchorState>, TransitionGuard<SytaToAnchorState>> transitions
            = new HashMap<>();
    /**
     * Starts at IDLE; changeState writes it under the object's lock. Assigning the public field
     * directly bypasses both the guard table and the listener.
     */
    public SytaToAnchorState state = SytaToAnchorState.IDLE;

    /**
     * Optional; receives the new state after each accepted move.
     */
    public Acceptor<SytaToAnchorState> stateListener;

    public SytaToStateMachine() {

        transitions.put(new Pair<>(SytaToAnchorState.IDLE, SytaToAnchorState.IDLE), target -> {
            Logger2.logVerbose(TAG, "from Idle to Idel");
            return true;
        });

        transitions.put(new Pair<>(SytaToAnchorState.IDLE, SytaToAnchorState.INVITING), target -> {
            Logger2.logVerbose(TAG, "from Idle to Inviting");
            return true;
        });

        transitions.put(new Pair<>(SytaToAnchorState.IDLE, SytaToAnchorState.INVITED), target -> {
            Logger2.logVerbose(TAG, "from Idle to Invited");
            return true;
        });

        // READYFORPK is entered only from INVITING or INVITED, so the move is refused from IDLE.
        transitions.put(new Pair<>(SytaToAnchorState.IDLE, SytaToAnchorState.READYFORPK), target -> {
            Logger2.logVerbose(TAG, "from Idle to ReadyForPk");
            return false;
        });

        transitions.put(new Pair<>(SytaToAnchorState.IDLE, SytaToAnchorState.PKING), target -> {
            Logger2.logInfo(TAG, "from Idle to Pking");
            return false;
        });

        transitions.put(new Pair<>(SytaToAnchorState.IDLE, SytaToAnchorState.EXTING), target -> {
            Logger2.logInfo(TAG, "from Idle to Exting");
            return false;
        });

        transitions.put(new Pair<>(SytaToAnchorState.INVITING, SytaToAnchorState.IDLE), target -> {
            Logger2.logVerbose(TAG, "from Inviting to Idle");
            return true;
        });

        transitions.put(new Pair<>(SytaToAnchorState.INVITING, SytaToAnchorState.INVITING), target -> {
            Logger2.logInfo(TAG,"from Inviting to Inviting");
            return false;
        });

        transitions.put(new Pair<>(SytaToAnchorState.INVITING, SytaToAnchorState.INVITED), target -> {
            Logger2.logInfo(TAG, "from Inviting to Invited");
            return false;
        });

        // Allowed, as is INVITING straight to PKING, so READYFORPK is an optional stop before
        // PKING.
        transitions.put(new Pair<>(INVITING, READYFORPK), target -> {
            Logger2.logInfo(TAG, "from Inviting to ReadyForPk");
            return true;
        });

        transitions.put(new Pair<>(INVITING, SytaToAnchorState.PKING), target -> {
            Logger2.logVerbose(TAG, "from Inviting to Pking");
            return true;
        });

        transitions.put(new Pair<>(INVITING, EXTING), target -> {
            Logger2.logInfo(TAG, "from Inviting to Exting");
            return false;
        });

        transitions.put(new Pair<>(INVITED, IDLE), target -> {
            Logger2.logVerbose(TAG, "from Invited to Idle");
            return true;
        });

        transitions.put(new Pair<>(INVITED, INVITING), target -> {
            Logger2.logInfo(TAG, "from Invited to Inviting");
            return false;
        });

        transitions.put(new Pair<>(INVITED, INVITED), target -> {
            Logger2.logInfo(TAG, "from Invited to Inviting");
            return false;
        });

        transitions.put(new Pair<>(INVITED, READYFORPK), target -> {
            Logger2.logVerbose(TAG, "from Invited to ReadyForPk");
            return true;
        });

        transitions.put(new Pair<>(INVITED, PKING), target -> {
            Logger2.logVerbose(TAG, "from Invited to Pking");
            return true;
        });

        transitions.put(new Pair<>(INVITED, EXTING), target -> {
            Logger2.logInfo(TAG, "from Invited to Exiting");
            return false;
        });

        // From READYFORPK only IDLE and PKING pass; going back to an invite state is refused.
        transitions.put(new Pair<>(READYFORPK, IDLE), target -> {
            Logger2.logInfo(TAG, "from ReadyForPk to Idel");
            return true;
        });

        transitions.put(new Pair<>(READYFORPK, INVITING), target -> {
            Logger2.logInfo(TAG, "from ReadyForPk to Inviting");
            return false;
        });

        transitions.put(new Pair<>(READYFORPK, INVITED), target -> {
            Logger2.logInfo(TAG, "from ReadyForPk to Invited");
            return false;
        });

        transitions.put(new Pair<>(READYFORPK, READYFORPK), target -> {
            Logger2.logInfo(TAG, "from ReadyForPk to READYFORPK");
            return false;
        });

        transitions.put(new Pair<>(READYFORPK, PKING), target -> {
            Logger2.logInfo(TAG, "from ReadyForPk to Pking");
            return true;
        });

        transitions.put(new Pair<>(READYFORPK, EXTING), target -> {
            Logger2.logInfo(TAG, "from ReadyForPk to Exting");
            return false;
        });

        transitions.put(new Pair<>(PKING, IDLE), target -> {
            Logger2.logVerbose(TAG, "from Pking to Idle");
            return true;
        });

        // Leaving PKING passes only to IDLE or EXTING.
        transitions.put(new Pair<>(PKING, READYFORPK), target -> {
            Logger2.logVerbose(TAG, "from Pking to ReadyForPk");
            return false;
        });

        transitions.put(new Pair<>(PKING, INVITING), target -> {
            Logger2.logVerbose(TAG, "from Pking to Inviting");
            return false;
        });

        transitions.put(new Pair<>(PKING, INVITED), target -> {
            Logger2.logInfo(TAG, "from Pking to Invited");
            return false;
        });

        transitions.put(new Pair<>(PKING, PKING), target -> {
            Logger2.logInfo(TAG, "from Pking to Pking");
            return false;
        });

        // EXTING can be entered only from PKING or from itself.
        transitions.put(new Pair<>(PKING, EXTING), target -> {
            Logger2.logVerbose(TAG, "from Pking to EXTING");
            return true;
        });

        transitions.put(new Pair<>(EXTING, IDLE), target -> {
            Logger2.logVerbose(TAG, "from Exiting to Idle");
            return true;
        });

        transitions.put(new Pair<>(EXTING, INVITING), target -> {
            Logger2.logInfo(TAG, "from Exiting to Inviting");
            return false;
        });

        transitions.put(new Pair<>(EXTING, INVITED), target -> {
            Logger2.logInfo(TAG, "from Exiting to Invited");
            return false;
        });

        transitions.put(new Pair<>(EXTING, READYFORPK), target -> {
            Logger2.logInfo(TAG, "from Exiting to ReadyForPk");
            return false;
        });

        // Allowed, so PKING can resume from EXTING and the flow can cycle PKING, EXTING, PKING.
        transitions.put(new Pair<>(EXTING, PKING), target -> {
            Logger2.logVerbose(TAG, "from Exiting to Pking");
            return true;
        });

        // EXTING and IDLE are the only states that accept a move to themselves.
        transitions.put(new Pair<>(EXTING, EXTING), target -> {
            Logger2.logVerbose(TAG, "from Exiting to Exiting");
            return true;
        });
    }

    /**
     * Replaces any earlier listener; passing null turns notification off.
     */
    public void setStateListener(Acceptor<SytaToAnchorState> stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Returns true only when the move was made. Example: in READYFORPK, changeState(INVITING, p)
     * returns false without calling p, because the guard fails first. changeState(PKING, p) calls
     * p and sets PKING only if p returns true.
     */
    public synchronized boolean changeState(SytaToAnchorState target, BoolSupplier predicate) {
       Logger2.logVerbose(TAG,"changeToState:" + target);
        // A new Pair matches the stored key because android.util.Pair compares both elements by
        // equals.
        Pair<SytaToAnchorState, SytaToAnchorState> pair = new Pair<SytaToAnchorState, SytaToAnchorState>(this.state, target);
        if (!transitions.containsKey(pair)) {
            return false;
        }

        try {
            // The guard is checked before the predicate, so the predicate's side effects happen
            // only for moves the table allows; a null predicate throws and is caught below.
            if (Objects.requireNonNull(transitions.get(pair)).test(target)
                    && predicate.getAsBoolean()) {
                // The state is set before the listener runs, so the listener sees the new state. A
                // nested changeState call from the listener starts from there, because the lock is
                // reentrant for the same thread.
                this.state = target;
                Logger2.logVerbose(TAG, "changeToState:" + target + "success!");
                if (null != stateListener) {
                    stateListener.accept(this.state);
                }
                return true;
            }else{
                return false;
            }
        } catch (Exception e){
            // Exceptions from the guard, predicate or listener are logged and the call returns
            // false; a throwing listener leaves state already at the target.
            Logger2.logInfo(TAG,"Exception="+e);
        }
        return false;
    }
}
