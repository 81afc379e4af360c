/*
 * Adds APK-specific data (package name, version code, display name, icon URL, install policy) to
 * the generic download parameters. A caller starts with newBuilder, which stores the URL through
 * AppUtils.getStringOrDefault with an empty-string default. The caller fills in the public Builder
 * fields, and the constructor copies them into same-named fields that the accessors return.
 * toString prints these fields together with the inherited URL, size, MD5 and path.
 */
package com.tencent.videolite.android.apkmanager.api;

import download.core.params.DownloadParams;
import app.network.AppUtils;

public class ApkDownloadParams extends DownloadParams {
  public String mPackageName;
  public int mVersionCode;
  public String mApkName;
  public String mIconUrl;
  public ApkInstallPolicy mInstallPolicy;

  /**
   * super(builder) runs first so the inherited download fields are set from the same builder
   * before the APK fields are copied.
   */
  public ApkDownloadParams(Builder builder) {
    super(builder);
    mPackageName = builder.packageName;
    mVersionCode = builder.versionCode;
    mApkName = builder.apkName;
    mIconUrl = builder.iconUrl;
    mInstallPolicy = builder.installPolicy;
  }

  public static Builder newBuilder(String downloadUrl) {
    Builder builder = new Builder();
    builder.downloadUrl = AppUtils.getStringOrDefault(downloadUrl, "");
    return builder;
  }

  public int versionCode() {
    return mVersionCode;
  }

  public String apkName() {
    return mApkName;
  }

  public String iconUrl() {
    return mIconUrl;
  }

  public ApkInstallPolicy installPolicy() {
    return mInstallPolicy;
  }

  public String pkgName() {
    return mPackageName;
  }

  @Override
  public String toString() {
    return "ApkDownloadParams{" +
        "mPackageName='" + mPackageName + '\'' +
        ", mVersionCode=" + mVersionCode +
        ", mApkName='" + mApkName +
        '\'' +
        ", mIconUrl='" + mIconUrl + '\'' +
        ", mInstallPolicy=" + mInstallPolicy +
        ", mDownloadUrl='" + mDownloadUrl + '\'' +
        ", mTotalFileSize=" + mTotalFileSize +
        ", mFileMD5='" + mFileMD5 + '\'' +
        ", mFilePath='" + mFilePath + '\'' +
        '}';
  }

  public static class Builder extends DownloadParams.DownloadParamsBuilder<ApkDownloadParams.Builder> {
    public String packageName;
    public int versionCode;
    public String apkName;
    public String iconUrl;
    /**
     * Starts as ALL, so params whose builder never sets a policy get ALL.
     */
    public ApkInstallPolicy installPolicy = ApkInstallPolicy.ALL;
  }
}
