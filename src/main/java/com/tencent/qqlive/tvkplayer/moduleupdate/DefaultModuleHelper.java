/*
 * Checks a remote configuration for a newer module version, then downloads, verifies and unpacks
 * that module into a directory. getLastestVersion maps the module name to an id through
 * moduleIdMap, fetches the module info with one of two request classes and caches it in
 * moduleInfoMap. downloadModule reads only that cache, so it needs an earlier getLastestVersion
 * call on the same instance that returned a version for the same name.
 */
package com.tencent.qqlive.tvkplayer.moduleupdate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.moduleupdate.ITVKModuleUpdateHelper;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DefaultModuleHelper implements ITVKModuleUpdateHelper {

    private static final String TAG = "TPModuleU[TVKDefaultModuleHelper]";

    public final Map<String, String> moduleIdMap;
    /**
     * Written by getLastestVersion and read by downloadModule; a later successful check for the
     * same name replaces the earlier entry.
     */
    public final Map<String, TVKModuleInfo> moduleInfoMap = new HashMap<>();

    public Context context;

    public DefaultModuleHelper(@NonNull Context context, @NonNull Map<String, String> moduleIdMap){
        this.context = context;
        this.moduleIdMap = moduleIdMap;
    }

    /**
     * Throws on an empty argument, when no cached info exists for moduleName, when the digest of
     * the downloaded zip differs from the configured one, or when downloading throws.
     */
    @Override
    public void downloadModule(@NonNull String path, @NonNull String moduleName, int connectTimeout) throws Exception {
        Logger2.info(TAG, "downloadModule, path:" + path + ", moduleName:" + moduleName + ", timeoutMs:" + connectTimeout);
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(moduleName)){
            throw new IllegalArgumentException("moduleName:" + moduleName + ", path:" + path);
        }

        TVKModuleInfo moduleInfo = null;
        for (Map.Entry<String, TVKModuleInfo> moduleInfoEntry : moduleInfoMap.entrySet()) {
            if (moduleInfoEntry.getKey().equals(moduleName)){
                moduleInfo = moduleInfoEntry.getValue();
                break;
            }
        }

        if (moduleInfo == null){
            throw new Exception("not found module.");
        }

        // 下载 zip 包到本地
        String tempZipPath = path + (!path.endsWith(File.separator) ? File.separator + "lib.zip" : "lib.zip");
        // For path "/data/mods" and for "/data/mods/" alike, the zip goes to "/data/mods/lib.zip",
        // and it is unzipped into that same directory.
        File zipDownloadFile = createZipFile(tempZipPath);
        Logger2.info(TAG, "zip file download, url:" + moduleInfo.getUrl() + ", zipPath:" + tempZipPath);
        ModuleDownloader.downloadToFile(moduleInfo.getUrl(), zipDownloadFile, connectTimeout);

        // 验证 MD5
        Logger2.info(TAG, "check zip file md5:" + moduleInfo.getMd5());
        // Letter case in the configured digest does not matter; a mismatch throws before
        // unzipping, so nothing is extracted.
        String fileMd5 = readFileText(tempZipPath);
        if (!fileMd5.equalsIgnoreCase(moduleInfo.getMd5())){
            throw new Exception("verify md5 error.");
        }

        // 解压到指定目录
        Logger2.info(TAG, "unzip path:" + path);
        NumberParser.unzip(tempZipPath, path);
        Logger2.info(TAG, "unzip finish.");

        // 删除 zip 包
        boolean deleteZip = new File(tempZipPath).delete();
        if (deleteZip){
            Logger2.info(TAG, "zipPath delete.");
        }
    }

    @Override
    public String getLastestVersion(@NonNull String moduleName, @NonNull String cuModuleVer, @NonNull String cpuArch) throws Exception {
        if (TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(cuModuleVer) || TextUtils.isEmpty(cpuArch)){
            throw new IllegalArgumentException("moduleName:" + moduleName + ", curModuleVer:" + cuModuleVer + ", cpuArch:" + cpuArch);
        }
        String moduleId = null;
        for (Map.Entry<String, String> entry : moduleIdMap.entrySet()) {
            if (entry.getKey().equals(moduleName)){
                moduleId = entry.getValue();
                break;
            }
        }
        if (TextUtils.isEmpty(moduleId)){
            throw new Exception("not found module.");
        }

        // The config flag picks the request class: WujiModuleInfoRequest builds its URL with
        // buildModuleConfigUrl, while ModuleInfoRequest uses moduleId itself as the base URL.
        TVKModuleInfo moduleInfo = null;
        // 普通请求和无极请求
        if (TVKMediaPlayerConfig.PlayerConfig.is_use_wuji_so_update.getValue()) {
            moduleInfo =  new WujiModuleInfoRequest(context).requestModuleInfo(moduleId, moduleName, cuModuleVer, cpuArch);
        } else {
            moduleInfo =  new ModuleInfoRequest(context).requestModuleInfo(moduleId, moduleName, cuModuleVer, cpuArch);
        }
        // Null comes back only when the response JSON cannot be parsed; errors in a parsed config
        // are thrown instead.
        if (moduleInfo == null) {
            Logger2.warn(TAG, "remote module no config.");
            return null;
        }
        moduleInfoMap.put(moduleName, moduleInfo);
        return moduleInfo.getVersion();
    }

    /**
     * Only an existing file is deleted and recreated empty; otherwise the File is returned
     * uncreated and the FileOutputStream in ModuleDownloader creates it. Failures here are only
     * logged.
     */
    private File createZipFile(String zipPath) throws IOException {
        File zipFile = new File(zipPath);
        if (zipFile.exists()){
            boolean deleteSuccess = zipFile.delete();
            if (!deleteSuccess){
                Logger2.info(TAG, "zip file delete err.");
            }

            boolean createSuccess = zipFile.createNewFile();
            if (!createSuccess){
                Logger2.info(TAG, "file already exists.");
            }
        }
        return zipFile;
    }

    /**
     * Returns the digest from NumberParser.getFileMd5, not the file's text; a missing path, a
     * directory or any exception during hashing yields an empty string.
     */
    public static String readFileText(String filePath) {
        try {
            File f = new File(filePath);
            if (f.exists() && !f.isDirectory()) {
                return NumberParser.getFileMd5(f);
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
