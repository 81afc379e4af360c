package e.n.p.request;

import app.storage.IdStoreManager;

/**
 * The device id (type 0) as one store holds it.
 */
public class AlveRexLocalCheck extends AlveRexResult {

    public AlveRexLocalCheck(IdStoreManager manager, int storeIndex) {
        super(manager, storeIndex, 0);
    }
}
