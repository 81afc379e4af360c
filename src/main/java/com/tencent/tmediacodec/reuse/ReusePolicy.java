/*
 * Holds the settings for codec reuse: an initial width and height, whether to reconfigure by the
 * real format, and an erase type.
 */
package com.tencent.tmediacodec.reuse;

import androidx.annotation.NonNull;

/** 复用策略 */
public final class ReusePolicy {

  public enum EraseType {
    First,
    SAME,
  }

  public static final ReusePolicy DEFAULT_POLICY =
      new ReusePolicy(1920, 1920); // 默认策略，初始化宽高均为1920

  /** 初始化宽度 */
  public int initWidth;
  /** 初始化高度 */
  public int initHeight;

  /** 是否按真实格式重新配置 */
  public boolean reConfigByRealFormat;

  /** 擦除方式 */
  public EraseType eraseType;

  /**
   * Only width and height are passed in; reConfigByRealFormat starts true and eraseType starts
   * First, and callers may change these public fields afterwards.
   */
  public ReusePolicy(int initWidth, int initHeight) {
    this.initWidth = initWidth;
    this.initHeight = initHeight;
    this.reConfigByRealFormat = true;
    this.eraseType = EraseType.First;
  }

  @NonNull
  @Override
  public String toString() {
    return "[initWidth:"
        + initWidth
        + ", initHeight:"
        + initHeight
        + ", reConfigByRealFormat:"
        + reConfigByRealFormat
        + "]";
  }
}
