/*
 * Fetches and parses the update configuration for one module from the address built by
 * ModuleRequestUrlBuilder.buildModuleRequestUrl. requestModuleInfo validates the arguments, issues
 * the GET with up to two attempts and hands the body to parseModuleInfo, which checks the config
 * and picks the download entry for the requested CPU architecture. JSON parse failures give null;
 * a failed request, a nonzero ret, a mismatched module name or a missing architecture throw.
 */
package com.tencent.qqlive.tvkplayer.moduleupdate;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.ITVKHttpProcessor;
import com.tencent.qqlive.tvkplayer.tools.utils.HttpHelper;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模块升级信息请求类
 */
public final class ModuleInfoRequest {
    private static final String TAG = "TPModuleU[TVKModuleInfoRequest]";
    /**
     * Total attempts, not extra retries: at most two calls are made.
     */
    private static final int MODULE_REQUEST_RETRY_TIMES = 2;

    public Context context;

    public ModuleInfoRequest(@NonNull Context context) {
        this.context = context;
    }

    /**
     * @param moduleId 模块 id
     * @param moduleName 模块名称
     * @param curModuleVer 当前使用的模块版本号
     * @param cpuArch cpu架构
     * @return TVKModuleInfo
     */
    public TVKModuleInfo requestModuleInfo(@NonNull String moduleId, @NonNull String moduleName, @NonNull String curModuleVer, @NonNull String cpuArch) throws Exception {
        if (TextUtils.isEmpty(moduleId) || TextUtils.isEmpty(cpuArch) || TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(curModuleVer)){
            throw new IllegalArgumentException(moduleId + "," + cpuArch + "," + moduleName + "," + curModuleVer);
        }

        String url = new ModuleRequestUrlBuilder(context).buildModuleRequestUrl(moduleId, moduleName, curModuleVer);
        Logger2.info(TAG, "module request url:" + url);

        ITVKHttpProcessor.HttpResponse response = null;
        // The loop stops after the first call that does not throw, even if it returns null; only
        // two IOExceptions in a row leave response null.
        for (int i = 0; i < MODULE_REQUEST_RETRY_TIMES; i++) {
            try {
                response = HttpHelper.getInstance().getSync(url, null, 5000);
                break;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (response == null){
            throw new Exception("module config request err.");
        }

        return parseModuleInfo(moduleName, cpuArch, response);
    }

    private TVKModuleInfo parseModuleInfo(@NonNull String moduleName, @NonNull String cpuArch, ITVKHttpProcessor.HttpResponse response) throws Exception {
        TVKModuleInfo moduleInfo = new TVKModuleInfo();
        String body = new String(response.mData, Charset.forName("UTF-8"));
        Logger2.info(TAG, "module response:" + body);
        try {
            // Drops the first 13 characters and the last one before parsing; a body shorter than
            // 14 characters throws StringIndexOutOfBoundsException, which the JSONException
            // handler does not catch.
            body = body.substring(13, body.length() - 1);
            JSONObject jsonObject = new JSONObject(body);
            int ret = jsonObject.getInt("ret");
            if (ret != 0){
                throw new Exception("config.ret=" + ret);
            }

            String c_so_name = jsonObject.getString("module_name");
            if (!c_so_name.equals(moduleName)){
                throw new Exception("config.c_so_name=" + c_so_name);
            }

            moduleInfo.setModuleName(moduleName);
            moduleInfo.setVersion(jsonObject.getString("update_ver"));
            JSONArray jsonArray = jsonObject.getJSONArray("module_info");
            int i;
            // The first entry whose cpu_abi equals cpuArch exactly supplies url and md5; with
            // none, i ends at the array length and the check below throws. For cpuArch "arm64" and
            // entries "armv7", "arm64", the loop stops at i = 1.
            for (i = 0; i < jsonArray.length(); i++){
                if (jsonArray.getJSONObject(i).getString("cpu_abi").equals(cpuArch)){
                    moduleInfo.setCpuArch(cpuArch);
                    moduleInfo.setUrl(jsonArray.getJSONObject(i).getString("url"));
                    moduleInfo.setMd5(jsonArray.getJSONObject(i).getString("md5"));
                    break;
                }
            }
            if (i == jsonArray.length()){
                throw new Exception("not found " + cpuArch +" library.");
            }

        } catch (JSONException e) {
            // Only JSON errors reach here and yield null; the Exceptions thrown above pass through
            // to the caller.
            e.printStackTrace();
            return null;
        }
        return moduleInfo;
    }

}
