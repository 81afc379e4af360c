package upgrade.model;

import com.tencent.videolite.android.component.upgrade.constants.Status;

/**
 * 版本升级的数据模型
 */
public interface UpgradeInfo {

    // 获取安装包的md5
    String getMd5();

    // 获取新版本号
    String getVersion();

    // 获取新版本的下载安装包地址
    String getUrl();

    // 获取新版本的大小
    long getFileSize();

    // 获取新版本标题
    String getTitle();

    // 获取新版本升级介绍
    String getDescription();

    // 获取新版本内容
    String getContent();

    // 获取该升级信息的状态
    Status getStatus();

    // 获取该升级提示是否强制升级
    boolean isForceUpdate();

    // 获取是否有新版本
    boolean hasNewVersion();
}
