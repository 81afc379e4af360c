/*
 * Fetches a module's update configuration from the fixed endpoint built by
 * ModuleRequestUrlBuilder.buildModuleConfigUrl and turns it into a TVKModuleInfo. The response is
 * an envelope whose code must be zero and whose data field holds the module config as a JSON
 * string, parsed a second time with the same rules as ModuleInfoRequest but without trimming the
 * body. JSON parse failures at either level give null; a failed request, a nonzero code or ret, a
 * mismatched module name or a missing architecture throw.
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
 * 无极模块升级信息请求类
 */
public class WujiModuleInfoRequest {
    private static final String TAG = "TPModuleU[TVKModuleInfoRequest]";
    /**
     * Total attempts made by sendRequestWithRetry.
     */
    private static final int MODULE_REQUEST_RETRY_TIMES = 2;

    public Context context;

    public WujiModuleInfoRequest(@NonNull Context context) {
        this.context = context;
    }

    /**
     * True when any of the four arguments is null or empty, as judged by TextUtils.isEmpty.
     */
    private boolean hasEmptyArgument(@NonNull String moduleId, @NonNull String moduleName, @NonNull String cuModuleVer, @NonNull String cpuArch) {
        return TextUtils.isEmpty(moduleId) || TextUtils.isEmpty(cpuArch)
                || TextUtils.isEmpty(moduleName) || TextUtils.isEmpty(cuModuleVer);
    }

    public TVKModuleInfo requestModuleInfo(@NonNull String moduleId, @NonNull String moduleName, @NonNull String cuModuleVer, @NonNull String cpuArch) throws Exception {
        if(hasEmptyArgument(moduleId, moduleName, cuModuleVer, cpuArch)) {
            throw new IllegalArgumentException(moduleId + "," + cpuArch + "," + moduleName + "," + cuModuleVer);
        }

        String url = new ModuleRequestUrlBuilder(context).buildModuleConfigUrl(moduleId, moduleName, cuModuleVer);
        Logger2.info(TAG, "module request url:" + url);

        ITVKHttpProcessor.HttpResponse response = sendRequestWithRetry(url, null);
        if(response == null) {
            throw new Exception("module config request err.");
        }
        return parseWujiModuleInfo(moduleName, cpuArch, response);
    }

    /**
     * Makes up to two attempts and stops at the first non-null response; an IOException or a null
     * result moves on to the next attempt. With the null passed in by requestModuleInfo, null
     * comes back only when both attempts fail.
     */
    private ITVKHttpProcessor.HttpResponse sendRequestWithRetry(String url, ITVKHttpProcessor.HttpResponse response) {
        for(int index = 0; index < MODULE_REQUEST_RETRY_TIMES; index++) {
            try {
                response = HttpHelper.getInstance().getSync(url, null, 5000);
                if(response != null) {
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    private TVKModuleInfo parseWujiModuleInfo(@NonNull String moduleName, @NonNull String cpuArch, ITVKHttpProcessor.HttpResponse response) throws Exception {
        String wujiData;
        try {
            String body = new String(response.mData, Charset.forName("UTF-8"));
            Logger2.info(TAG, "module response:" + body);
            JSONObject wujiRspObj = new JSONObject(body);
            // A nonzero code throws a plain Exception, which the JSONException handler below does
            // not catch.
            int wujiCode = wujiRspObj.getInt("code");
            if(wujiCode != 0) {
                throw new Exception("wu ji code=" + wujiCode);
            }

            // data holds the module config as a string that is parsed again below.
            wujiData = wujiRspObj.getString("data");
            Logger2.info(TAG, "wuji config:" + wujiData);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        TVKModuleInfo moduleInfo = new TVKModuleInfo();
        try {
            JSONObject jsonObject = new JSONObject(wujiData);
            int ret = jsonObject.getInt("ret");
            if (ret != 0){
                throw new Exception("config.ret=" + ret);
            }

            String moduleNameTemp = jsonObject.getString("module_name");
            // The config must name the same module that was asked for; otherwise the call throws
            // rather than returning data for another module.
            if (!moduleNameTemp.equals(moduleName)){
                throw new Exception("config.c_so_name=" + moduleNameTemp);
            }

            moduleInfo.setModuleName(moduleName);
            moduleInfo.setVersion(jsonObject.getString("update_ver"));
            JSONArray jsonArray = jsonObject.getJSONArray("module_info");
            int i;
            // As in ModuleInfoRequest, the first entry whose cpu_abi equals cpuArch exactly
            // supplies url and md5, and reaching the array length means no entry matched.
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
            // 配置内容解析失败时返回null
            e.printStackTrace();
            return null;
        }
        return moduleInfo;
    }

}
