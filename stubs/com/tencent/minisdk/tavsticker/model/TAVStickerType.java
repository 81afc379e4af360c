// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
package com.tencent.minisdk.tavsticker.model;

/** Kind of a sticker's content. */
public enum TAVStickerType { PAG_STICKER_TYPE, IMAGE_STICKER_TYPE }
