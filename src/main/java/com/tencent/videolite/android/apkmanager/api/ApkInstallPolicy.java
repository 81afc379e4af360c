/*
 * Tells the installer whether downloaded APKs are installed silently (ALL) or not (NONE).
 */
package com.tencent.videolite.android.apkmanager.api;

public enum  ApkInstallPolicy {
  /**
   * 全部静默安装
   */
  ALL,
  /**
   * 全部非静默安装
   */
  NONE
}
