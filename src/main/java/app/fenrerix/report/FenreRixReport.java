/*
 * Collects go-live result fields in static strings and sends them as one report event. Callers
 * fill the fields, call reportStart, then call reset. Because the state is static, every caller
 * shares a single set of values. Most fields are packed into a JSON object sent as the zt_str1
 * entry, beside fixed page descriptors and the room identifiers.
 */
package app.fenrerix.report;

import java.util.HashMap;
import java.util.Map;

import app.player.lyrics.LyricManager;
import app.live.api.report.ReportService;
import org.json.JSONException;
import org.json.JSONObject;

public class FenreRixReport {

    public static String result = "";

    public static String cameraMode = "";

    public static String broadcastMode = "";

    public static String broadcastCover = "";

    public static String broadcastTitle = "";

    public static String goodsNum = "";

    public static String location = ""; //地址位置

    public static String band = "";

    public static String isGift = "";

    /**
     * Holds JSON text, of which only the "result" member is reported as beautify_mode;
     * filterParamJson is read the same way.
     */
    public static String beautifyModeJson = "";

    public static String filterParamJson = "";


    public static String anchor = "";

    public static String roomId = "";

    public static String programId = "";


    //上报主播开播结果
    public static void reportStart() {
        ReportService reportService = LyricManager.getInstance().getConfig().getService(ReportService.class);
        try {
            JSONObject zt_str1 = new JSONObject();
            zt_str1.put("result", result);
            zt_str1.put("camera_mode", cameraMode);
            zt_str1.put("broadcast_mode", broadcastMode);
            zt_str1.put("broadcast_cover", broadcastCover);
            zt_str1.put("broadcast_title", broadcastTitle);
            zt_str1.put("goods_num", goodsNum);
            zt_str1.put("location", location);
            zt_str1.put("band", band);
            zt_str1.put("is_gift", isGift);
            String temp = "";
            // When the text can't be parsed or has no "result" member, the exception is caught
            // here and beautify_mode is sent empty, so one bad field does not stop the report.
            try {
                temp = new JSONObject(beautifyModeJson).getString("result");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            zt_str1.put("beautify_mode", temp);
            // Cleared so that a failed filter parse sends an empty value rather than the beautify
            // result.
            temp = "";
            try {
                temp = new JSONObject(filterParamJson).getString("result");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            zt_str1.put("filter_param", temp);
            Map<String, String> map = new HashMap<>();
            map.put("page_desc", "开播准备页面");
            map.put("page_module_desc", "开播按钮");
            map.put("act_type_desc", "主播开播结果");
            map.put("anchor", anchor);
            map.put("roomid", roomId);
            map.put("program_id", programId);
            // The JSON object is serialised to a string because the report map holds only strings.
            map.put("zt_str1", zt_str1.toString());
            reportService.report("setting_page", "start", "result", map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //清空所有上报字段
    public static void reset() {
        result = "";
        cameraMode = "";
        broadcastMode = "";
        broadcastCover = "";
        broadcastTitle = "";
        goodsNum = "";
        location = "";
        band = "";
        isGift = "";
        beautifyModeJson = "";
        filterParamJson = "";
        anchor = "";
        roomId = "";
        programId = "";
    }


}
