package e.n.p.request;

import app.storage.IdStoreManager;

/**
 * The biz id (type 1) that the id server handed out, as one store holds it.
 */
public class AlveRexNetCheck extends AlveRexResult {

    public AlveRexNetCheck(IdStoreManager manager, int storeIndex) {
        super(manager, storeIndex, 1);
    }
}
