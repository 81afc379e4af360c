package e.n.p.request;

import android.util.SparseArray;

import app.storage.IdStoreManager;
import e.n.p.env.AlveRex;

/**
 * What one id store holds for one id type, read when the check is made: state 0 nothing stored,
 * 1 a valid id, 2 an id that fails the format check. The checks of the four stores are reconciled
 * by IdStoreManager, and toKey gives their states as the request's check key.
 */
public abstract class AlveRexResult {

    public static final int STATE_EMPTY = 0;
    public static final int STATE_VALID = 1;
    public static final int STATE_INVALID = 2;

    public final IdStoreManager manager;
    public final int storeIndex;
    public final AlveRex storedId;
    public final int state;

    public AlveRexResult(IdStoreManager manager, int storeIndex, int idType) {
        this.manager = manager;
        this.storeIndex = storeIndex;
        this.storedId = manager.readFromStore(storeIndex, idType);
        if (storedId == null) {
            state = STATE_EMPTY;
        } else if (storedId.isValid()) {
            state = STATE_VALID;
        } else {
            state = STATE_INVALID;
        }
    }

    public boolean isValidResult() {
        return state == STATE_VALID;
    }

    /** The stored id when it is valid, else null. */
    public AlveRex getValidId() {
        return isValidResult() ? storedId : null;
    }

    /** Writes the chosen id into this check's store. */
    public void rewrite(AlveRex entity) {
        if (entity == null) {
            return;
        }
        manager.writeToStore(storeIndex, entity);
    }

    /** The states of the checks in key order, e.g. "1_1_0_2". */
    public static String toKey(SparseArray checkers) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < checkers.size(); i++) {
            AlveRexResult result = (AlveRexResult) checkers.valueAt(i);
            if (i > 0) {
                sb.append('_');
            }
            sb.append(result == null ? STATE_EMPTY : result.state);
        }
        return sb.toString();
    }
}
