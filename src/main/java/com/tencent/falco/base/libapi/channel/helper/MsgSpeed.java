package com.tencent.falco.base.libapi.channel.helper;

/**
 * How a pushed message is delivered: CONST ones go out at a constant pace, NON_CONST ones at once.
 */
public enum MsgSpeed {
    CONST,
    NON_CONST
}
