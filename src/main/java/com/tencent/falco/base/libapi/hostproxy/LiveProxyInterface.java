package com.tencent.falco.base.libapi.hostproxy;

import android.util.SparseArray;

import app.live.api.LiveComponent;
import app.service.hub.ActionRunner;
import app.service.hub.ConfigStore;
import app.service.hub.MessageCodec;
import app.service.hub.SessionGuard;

/**
 * What the live part asks of the host app: extra data to commit with a business scene, and the
 * host's action runner, config, session, business key and message codec.
 */
public interface LiveProxyInterface extends LiveComponent {
    /** Scenes that carry host-supplied extra data. */
    enum BizCommitScene {
        CHAT,
        MSG_CHANNEL
    }

    /** Extra data for a scene, keyed by extra id. */
    SparseArray<String> getScenePayloads(BizCommitScene scene);

    ActionRunner getActionRunner();

    boolean isReportEnabled();

    ConfigStore getConfigStore();

    SessionGuard getSessionGuard();

    String getBusinessKey();

    MessageCodec getMessageCodec();

    /** Same as getScenePayloads. */
    default SparseArray<String> getBizCommitExtData(BizCommitScene scene) {
        return getScenePayloads(scene);
    }

    /** Same as getConfigStore. */
    default ConfigStore c() {
        return getConfigStore();
    }
}
