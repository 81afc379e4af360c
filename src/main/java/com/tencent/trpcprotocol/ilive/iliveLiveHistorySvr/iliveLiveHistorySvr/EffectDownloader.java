package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

/**
 * Tag type of the generated builders' package-level constructor: {@code new Builder(null)} in
 * {@code dynamicMethod(NEW_BUILDER)} picks that constructor by this parameter.
 */
public final class EffectDownloader {
    private EffectDownloader() {
    }
}
