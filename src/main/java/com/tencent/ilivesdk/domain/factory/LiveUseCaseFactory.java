package com.tencent.ilivesdk.domain.factory;

import lib.live.service.domain.cases.InfoCase;

/**
 * Makes the use cases of a page's modules. Each call gives the module a case of its own, which the
 * module releases when it is destroyed.
 */
public class LiveUseCaseFactory {

    public InfoCase getCase(LiveCaseType type) {
        return new InfoCase();
    }
}
