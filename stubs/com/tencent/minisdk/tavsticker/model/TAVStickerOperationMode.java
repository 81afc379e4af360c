// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
package com.tencent.minisdk.tavsticker.model;

/** What a touch does to a sticker. */
public enum TAVStickerOperationMode { OP_NONE, OP_DRAG, OP_SCALE_ROTATE, OP_DELETE }
