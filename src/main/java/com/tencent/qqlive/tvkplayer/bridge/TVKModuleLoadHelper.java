/*
 * Chooses, for each native library the player core asks for, between the copy bundled in the APK
 * and an updated copy held by the module updater, then loads it. The loader from getModuleLoader
 * maps the library name to a module name through checkParamValid. It then asks the updater for
 * that module's cached version and file path. checkApkSoVer settles the case where the APK version
 * is empty or a placeholder; otherwise the two versions are compared. Path loads go through
 * loadLibrary, and any failure there falls back to loading the bundled library by name.
 */
package com.tencent.qqlive.tvkplayer.bridge;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.moduleupdate.TVKModuleUpdaterFactory;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.thumbplayer.api.ITPModuleLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * 播放SDK内加载使用到的TPPlayer So库辅助类
 */
public final class TVKModuleLoadHelper {

    /**
     * 日志Tag
     */
    public static final String TAG = "TPModuleU[TVKModuleLoadHelper]";

    /**
     * ckeygenerator库名称
     */
    public static final String CKEYGENERATOR_LIBNAME = "ckeygenerator";

    /**
     * ckguard库名称
     */
    public static final String CKGUARD_LIBNAME = "ckguard";

    /**
     * DownloadProxy库名称
     */
    public static final String DOWNLOAD_PROXY_LIBNAME = "DownloadProxy";

    /**
     * DownloadProxy模块名称
     */
    public static final String DOWNLOAD_PROXY_MODULE = "DownloadProxy";

    /**
     * TPCore-tvideo库名称
     */
    public static final String TPCORE_TVVIDEO_LIBNAME = "TPCore-tvideo";

    /**
     * TPCore模块名称
     */
    public static final String TPCORE_TVVIDEO_MODULE = "TPCore";

    /**
     * ckeygenerator模块名称
     */
    public static final String CKEYGENERATOR_MODULE = "ckeygenerator";

    /**
     * ckguard模块名称
     */
    public static final String CKGUARD_MODULE = "ckguard";

    /**
     * 库名（想要加载的so名）到模块名的映射
     */
    public static final Map<String, String> mModulesMap = new HashMap<>();

    static {
        // Keys are matched as substrings of the requested name in checkParamValid, so a name only
        // has to contain a key to find its module.
        mModulesMap.put(DOWNLOAD_PROXY_LIBNAME, DOWNLOAD_PROXY_MODULE);
        mModulesMap.put(TPCORE_TVVIDEO_LIBNAME, TPCORE_TVVIDEO_MODULE);
        mModulesMap.put(CKEYGENERATOR_LIBNAME, CKEYGENERATOR_MODULE);
        mModulesMap.put(CKGUARD_LIBNAME, CKGUARD_MODULE);
    }

    // 判断传入参数版本是否为0.0.0.0，并根据指定情况加载库
    public static boolean checkApkSoVer(@NonNull String libName, @NonNull String apkSoVer, String updateSoVer,
            String updateSoPath) {
        if (TextUtils.isEmpty(apkSoVer) || apkSoVer.contains("0.0.0.0")) {
            // 决策1：apk版本是0.0.0.0，则去updatelib取版本和路径
            if (TextUtils.isEmpty(updateSoVer) || updateSoVer.contains("0.0.0.0")) {
                // apk版本0.0.0.0，updatelib版本0.0.0.0，则加载apk自带库
                System.loadLibrary(libName);
                Logger2.info(TAG, "load original library:" + libName + " success.");
            } else {
                // 加载updatelib给的路径
                try {
                    // updateSoPath may be null if the path lookup failed; loadLibrary then throws
                    // IllegalArgumentException, which is caught below like any other load failure.
                    loadLibrary(updateSoPath);
                    Logger2.info(TAG, "load path library:" + libName + " success.");
                } catch (Throwable e) {
                    Logger2.error(TAG, e);
                    // Fallback to the bundled copy; if this also fails, the error reaches the
                    // caller.
                    System.loadLibrary(libName);
                }
            }
            // 加载完毕返回，不需要继续后面的逻辑
            return true;
        }
        return false;
    }

    // 校验
    public static String checkParamValid(@NonNull String libName) {
        // 校验参数，抛出异常
        if (TextUtils.isEmpty(libName)) {
            throw new IllegalArgumentException("lib is empty");
        }

        // 匹配模块名，匹配失败抛出异常
        String moduleName = null;
        // The first map entry whose key appears in libName decides the module.
        for (Map.Entry<String, String> entry : mModulesMap.entrySet()) {
            if (libName.contains(entry.getKey())) {
                moduleName = entry.getValue();
                break;
            }
        }
        if (TextUtils.isEmpty(moduleName)) {
            // sneakyThrow never returns, so the throw keyword only satisfies the compiler while
            // the checked exception escapes undeclared.
            throw sneakyThrow(new FileNotFoundException(libName));
        }
        Logger2.info(TAG, "getModuleLoader, moduleName:" + moduleName);

        // 校验模块名，匹配失败抛出异常
        String tpModuleName = moduleNameConvert(moduleName);
        // moduleNameConvert returns its argument for the four known module names, so any value
        // taken from the map passes this check.
        if (TextUtils.isEmpty(tpModuleName)) {
            throw sneakyThrow(new FileNotFoundException(libName));
        }
        Logger2.info(TAG, "getModuleLoader, tp module name:" + tpModuleName);

        return moduleName;
    }

    /**
     * Each call builds a new stateless loader; all shared data lives in the static map.
     */
    public static ITPModuleLoader getModuleLoader() {
        return new ITPModuleLoader() {
            @Override
            public void loadLibrary(@NonNull String libName, @NonNull String apkSoVer) {
                Logger2.info(TAG, "getModuleLoader, libName:" + libName);
                // 进行统一的参数校验
                String moduleName = TVKModuleLoadHelper.checkParamValid(libName);

                // 取版本
                Logger2.info(TAG, "getModuleLoader, apk so version:" + apkSoVer);
                // A null version means the lookup failed, and it is handled below like an empty or
                // placeholder version.
                String updateSoVer = null;
                try {
                    updateSoVer = TVKModuleUpdaterFactory.getModuleUpdater(TVKCommParams.getApplicationContext())
                            .getModuleVersion(moduleName);
                } catch (Exception e) {
                    Logger2.warn(TAG, "getModuleVersion, moduleName:" + moduleName + ", libName:" + libName);
                }
                Logger2.info(TAG, "getModuleLoader, updatelib cache so version:" + updateSoVer);

                // 取路径
                String updateSoPath = null;
                // A null path means no updated file was found; the code below can still fall back
                // to the bundled library.
                try {
                    updateSoPath = TVKModuleUpdaterFactory.getModuleUpdater(TVKCommParams.getApplicationContext())
                            // 注意：
                            // 1. moduleName 是 TPCore
                            // 2. libName 是 TPCore-tvideo
                            .getModulePath(moduleName, libName);
                } catch (Exception e) {
                    // getModulePath可能未声明地抛出FileNotFoundException，只处理这一种
                    if (!(e instanceof FileNotFoundException)) {
                        // Exceptions other than FileNotFoundException are rethrown unchanged, so
                        // they abort this load.
                        throw sneakyThrow(e);
                    }
                    Logger2.warn(TAG, "getModulePath, the library not found, moduleName:" + moduleName
                            + ", libName:" + libName);
                }
                Logger2.info(TAG, "getModuleLoader, updatelib cache so path:" + updateSoPath);

                // apk版本为空或0.0.0.0时，已按updatelib版本加载完毕
                if (checkApkSoVer(libName, apkSoVer, updateSoVer, updateSoPath)) {
                    return; // 加载完毕，不需要其他操作，结束
                }
                // 深入判断加载apk自带还是updatelib的：不为空且与默认不同才加载updatelib的库
                if (!TextUtils.isEmpty(updateSoVer) && !updateSoVer.contains("0.0.0.0")) {
                    // 决策2：updatelib版本非空且非0.0.0.0，则进一步比较版本，取高作加载决策
                    Logger2.info(TAG, "version compare:" + apkSoVer + ", updateSoVer:" + updateSoVer);
                    // A result of zero or more loads the bundled copy; only a negative result
                    // tries the updated file.
                    if (NumberParser.compareVersion(apkSoVer, updateSoVer) >= 0) {
                        // apk大，加载apk的
                        System.loadLibrary(libName);
                        Logger2.info(TAG, "load original library:" + libName + " success.");
                    } else {
                        try {
                            // On any failure, including a missing file or a null path, the bundled
                            // library is loaded instead.
                            TVKModuleLoadHelper.loadLibrary(updateSoPath);
                            Logger2.info(TAG, "load path library:" + libName + " success.");
                        } catch (Throwable e) {
                            Logger2.error(TAG, e);
                            System.loadLibrary(libName);
                        }
                    }
                } else {
                    // 决策2：updatelib版本为空或0.0.0.0，加载apk自带库
                    System.loadLibrary(libName);
                    Logger2.info(TAG, "load original library:" + libName + " success.");
                }
            }
        };
    }

    /**
     * 加载库
     *
     * @param libName so库全路径名称
     */
    @SuppressLint("UnsafeDynamicallyLoadedCode")
    public static void loadLibrary(String libName) {
        // The empty check runs first; a null or empty path would otherwise reach File and
        // System.load.
        if (TextUtils.isEmpty(libName)) {
            throw new IllegalArgumentException("libName:" + libName);
        }
        File libFile = new File(libName);
        // A directory or a missing path both fail here before System.load is attempted.
        if (!libFile.exists() || !libFile.isFile()) {
            throw sneakyThrow(new FileNotFoundException());
        }
        /* load library with path */
        System.load(libName);
    }

    /**
     * Returns the argument itself when it equals one of the four module names, else null; "TPCore"
     * gives "TPCore", while "TPCore-tvideo" gives null.
     */
    public static String moduleNameConvert(@NonNull String url) {
        if (url.equals(DOWNLOAD_PROXY_MODULE)) {
            return DOWNLOAD_PROXY_MODULE;
        } else if (url.equals(TPCORE_TVVIDEO_MODULE)) {
            return TPCORE_TVVIDEO_MODULE;
        } else if (url.equals(CKEYGENERATOR_MODULE)) {
            return CKEYGENERATOR_MODULE;
        } else if (url.equals(CKGUARD_MODULE)) {
            return CKGUARD_MODULE;
        }
        return null;
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged even
        // when it is a checked exception.
        throw (T) throwable;
    }

}
