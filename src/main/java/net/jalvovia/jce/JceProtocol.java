/*
 * Supplies the application-specific parts that JceHttpTask and UnifiedCodec need: the accepted
 * command ids, frame header values, HTTP headers and URL, request command building, response
 * struct naming, and a hook for each decoded struct.
 */
package net.jalvovia.jce;

import androidx.annotation.NonNull;

import com.qq.taf.jce.JceStruct;
import com.tencent.videolite.android.component.network.api.BadHttpException;
import com.tencent.videolite.android.component.network.exception.HttpPackageRequestException;
import com.tencent.videolite.android.datamodel.litejce.RequestCommand;

import java.util.Map;

public interface JceProtocol {

    boolean isValidCmd(int cmd);

    int getVersion();

    long getUin();

    int getAppId();

    byte getTerminal();

    void fillHeaders(Map<String, String> map);

    String getUrl();

    String getStructPackage(Object object) throws HttpPackageRequestException;

    String getCmdKey(Object object);

    String getResponseCmdName(int response);

    RequestCommand buildRequest(Object object) throws BadHttpException;

    void onResponseStruct(@NonNull JceStruct jceStruct);
}
