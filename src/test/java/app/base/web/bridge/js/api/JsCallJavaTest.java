package app.base.web.bridge.js.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.qqlive.module.jsapi.api.JsApi;
import com.tencent.qqlive.module.jsapi.api.JsApiMethod;
import com.tencent.qqlive.module.jsapi.api.JsCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page's bridge call reaches the JsApi method of that name with its parameters and callback;
 * an unknown method and a prompt that is no bridge call are answered so that the page or the
 * chrome client can tell them apart.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCallJavaTest {

    public static class PageApi extends JsApi {
        JSONObject lastParams;
        JsCallback lastCallback;

        @JsApiMethod
        public void getDeviceInfo(JSONObject params, JsCallback callback) {
            lastParams = params;
            lastCallback = callback;
        }
    }

    @Test
    public void bridgeCallRunsApiMethodOthersAreAnsweredByCode() throws Exception {
        PageApi api = new PageApi();
        JsCallJava bridge = new JsCallJava(RuntimeEnvironment.getApplication(), "TenvideoJSBridge", api);
        Object webView = new Object();

        String ret = bridge.handleMessage(webView, "{\"qqliveBridge\":\"TenvideoJSBridge\",\"method\":\"getDeviceInfo\","
                + "\"params\":{\"key\":\"guid\"},\"callbackId\":\"cb_1\"}");
        assertEquals(JsCallJava.CODE_OK, new JSONObject(ret).getInt("code"));
        assertEquals("guid", api.lastParams.getString("key"));
        assertEquals("cb_1", api.lastCallback.getCallbackId());

        ret = bridge.handleMessage(webView, "{\"qqliveBridge\":\"TenvideoJSBridge\",\"method\":\"noSuchCall\"}");
        assertEquals(JsCallJava.CODE_NO_METHOD, new JSONObject(ret).getInt("code"));

        api.lastParams = null;
        assertEquals(JsCallJava.CODE_NOT_BRIDGE, new JSONObject(bridge.handleMessage(webView, "are you sure?")).getInt("code"));
        assertEquals(JsCallJava.CODE_NOT_BRIDGE, new JSONObject(bridge.handleMessage(webView,
                "{\"qqliveBridge\":\"OtherBridge\",\"method\":\"getDeviceInfo\"}")).getInt("code"));
        assertNull(api.lastParams);
    }
}
