// Stand-in for the outside live mini SDK (com.tencent.minisdk), written from its callers.
package com.tencent.minisdk.tavsticker.model;

/** Whether a sticker is selected (shows its frame and handles). */
public enum TAVStickerMode { ACTIVE, INACTIVE }
