/*
 * Runnable run on the fetcher's executor that writes the parsed current and pending ids to storage
 * through IdStoreManager, skipping any that are null.
 */
package e.n.p.request;

import e.n.p.env.AlveRexCache;
import app.storage.IdStoreManager;

public class AlveRexSaver implements Runnable {

  public final AlveRexFetcher owner;
  public AlveRexCache entity;

  public AlveRexSaver(AlveRexFetcher fetcher, AlveRexCache entity) {
    owner = fetcher;
    this.entity = entity;
  }

  @Override
  public void run() {
    if (entity == null) {
      return;
    }
    if (entity.currentId != null) {
      IdStoreManager.getInstance(AlveRexFetcher.getContext(owner))
          .writeAll(entity.currentId);
    }

    if (entity.pendingId != null) {
      IdStoreManager.getInstance(AlveRexFetcher.getContext(owner))
          .writeAll(entity.pendingId);
    }
  }
}
