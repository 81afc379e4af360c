/*
 * Holds the current link PK state and changes it only through changeState. changeState finds a
 * guard for the (current, target) pair in a table that the constructor fills. A move needs both
 * that guard and the caller's predicate to return true; the state is then stored and passed to the
 * optional listener. Each guard just logs and returns a constant, so the table alone decides which
 * moves pass.
 */
package app.live.model2;

import static com.tencent.kaibo.openlive.bean.LinkPKState.IDLE;
import static com.tencent.kaibo.openlive.bean.LinkPKState.INVITED;
import static com.tencent.kaibo.openlive.bean.LinkPKState.INVITING;
import static com.tencent.kaibo.openlive.bean.LinkPKState.PKING;

import android.util.Pair;

import com.tencent.kaibo.openlive.bean.LinkPKState;

import app.log.api.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Uses the same scheme as SytaToStateMachine, with four states. Allowed moves: IDLE to IDLE,
 * INVITING or INVITED; INVITING and INVITED to IDLE or PKING; PKING to IDLE only. Only IDLE may
 * move to itself.
 */
public class LinkPKStateMachine {
    private static final String TAG = "LinkPKMachine";

    /**
     * Keyed by (from, to) pairs; android.util.Pair compares both elements, so a freshly built pair
     * finds the stored guard. The constructor fills all sixteen pairs of the four states.
     */
    public Map<Pair<LinkPKState, LinkPKState>, TransitionGuard<LinkPKState>> transitions
            =new HashMap<>() ;

    /**
     * Starts at IDLE. It is volatile so that getState sees the latest value without taking the
     * lock that changeState holds while writing.
     */
    public volatile LinkPKState state = LinkPKState.IDLE;

    /**
     * Optional; when it is null, moves still happen but nobody is notified.
     */
    public Acceptor<LinkPKState> stateListener;

    public LinkPKStateMachine() {
        transitions.put(new Pair<>(LinkPKState.IDLE, LinkPKState.IDLE), target -> {
            Logger2.logVerbose(TAG, "from Idle to Idel");
            return true;
        });

        transitions.put(new Pair<>(LinkPKState.IDLE, LinkPKState.INVITING), target -> {
            Logger2.logVerbose(TAG, "from Idle to Inviting");
            return true;
        });

        transitions.put(new Pair<>(LinkPKState.IDLE, LinkPKState.INVITED), target -> {
            Logger2.logVerbose(TAG, "from Idle to Invited");
            return true;
        });

        // PKING is reached only from INVITING or INVITED, so from IDLE a caller must first move to
        // one of those.
        transitions.put(new Pair<>(LinkPKState.IDLE, LinkPKState.PKING), target -> {
            Logger2.logInfo(TAG, "from Idle to Pking");
            return false;
        });

        transitions.put(new Pair<>(LinkPKState.INVITING, LinkPKState.IDLE), target -> {
            Logger2.logVerbose(TAG, "from Inviting to Idle");
            return true;
        });

        transitions.put(new Pair<>(LinkPKState.INVITING, LinkPKState.INVITING), target -> {
            Logger2.logInfo(TAG,"from Inviting to Inviting");
            return false;
        });

        transitions.put(new Pair<>(LinkPKState.INVITING, LinkPKState.INVITED), target -> {
            Logger2.logInfo(TAG, "from Inviting to Invited");
            return false;
        });

        transitions.put(new Pair<>(LinkPKState.INVITING, PKING), target -> {
            Logger2.logVerbose(TAG, "from Inviting to Pking");
            return true;
        });

        transitions.put(new Pair<>(INVITED, IDLE), target -> {
            Logger2.logVerbose(TAG, "from Invited to Idle");
            return true;
        });

        transitions.put(new Pair<>(LinkPKState.INVITED, INVITING), target -> {
            Logger2.logInfo(TAG, "from Invited to Inviting");
            return false;
        });

        transitions.put(new Pair<>(LinkPKState.INVITED, INVITED), target -> {
            Logger2.logInfo(TAG, "from Invited to Inviting");
            return false;
        });

        transitions.put(new Pair<>(INVITED, PKING), target -> {
            Logger2.logVerbose(TAG, "from Invited to Pking");
            return true;
        });

        transitions.put(new Pair<>(PKING, IDLE), target -> {
            Logger2.logVerbose(TAG, "from Pking to Idle");
            return true;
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
    }

    public LinkPKState getState() {
        return state;
    }

    public void setStateListener(Acceptor<LinkPKState> stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Returns true only when the move was made. Example: from IDLE, changeState(PKING, p) returns
     * false without calling p, because the guard fails and && short-circuits. From INVITING the
     * same call runs p and moves only if p returns true.
     */
    public synchronized boolean changeState(LinkPKState target, BoolSupplier predicate) {
        Logger2.logVerbose(TAG,"changeToState:" + target);
        Pair<LinkPKState, LinkPKState> pair = new Pair<>(this.state, target);
        // A null target or a state outside the four has no entry, so the call returns false here.
        if (!transitions.containsKey(pair)) {
            return false;
        }

        try {
            // The guard runs before the predicate, so the predicate's side effects happen only for
            // allowed moves; a null predicate throws here and is caught below.
            if (Objects.requireNonNull(transitions.get(pair)).test(target)
                    && predicate.getAsBoolean()) {
                this.state = target;
                Logger2.logVerbose(TAG, "changeToState:" + target + "success!");
                // The listener runs inside the lock, so other threads wait until it returns; a
                // nested changeState call from the listener re-enters on the same thread.
                if (null != stateListener) {
                    stateListener.accept(this.state);
                }
                return true;
            }else{
                return false;
            }
        } catch (Exception e){
            // Any exception from the guard, predicate or listener ends here and the call returns
            // false; if the listener threw, state already holds the target.
            Logger2.logInfo(TAG,"Exception="+e);
        }
        return false;
    }
}
