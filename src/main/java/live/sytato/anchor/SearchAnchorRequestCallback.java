/*
 * Turns the HTTP outcome of an anchor search into exactly one notifySearchResult call on the
 * owning service, always posted through ThreadUtils.post. The decoded response is read from the
 * response tag. A missing body, a non-zero server error code and a transport failure each send
 * null data, and only a clean response sends the data with code 0. The search type captured at
 * construction goes with every notification, so listeners can tell searches apart.
 */
package live.sytato.anchor;

import com.tencent.qqlive.protocol.pb.SearchAnchorResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;
import app.network.ThreadUtils;
import http.engine.request.HttpRequest;
import http.engine.request.ImmutableRequest;
import http.engine.request.HttpResponse;

public class SearchAnchorRequestCallback extends HttpRequest.ResultCallback {

    public final SearchAnchorServiceImpl owner;
    public final SearchAnchorType searchType;

    public SearchAnchorRequestCallback(SearchAnchorServiceImpl owner, SearchAnchorType fromType) {
        this.owner = owner;
        this.searchType = fromType;
    }
    @Override
    public void onResult(int statusCode, ImmutableRequest req, HttpResponse resp) {
        // The tag holds the decoded SearchAnchorResponse, and null means no usable body.
        SearchAnchorResponse searchData = (SearchAnchorResponse) resp.getTag();
        if (searchData == null) {
            Logger2.getInstance().error(
                    "SearchAnchorListService",
                    "开播助手连麦搜索",
                    "searchRequest data == null, statusCode = " + statusCode);
            // A missing body is reported as code -1000 with no message.
            ThreadUtils.post(
                    () -> SearchAnchorServiceImpl.notifySearchResult(owner, null, -1000, null, searchType));
            return;
        }
        // errorCode and errMsg are effectively final locals, which lets the lambdas below capture
        // them.
        int errorCode = PBParseUtils.read(searchData.error_code);
        String errMsg = PBParseUtils.read(searchData.error_msg);
        if (errorCode != 0) {
            Logger2.getInstance().error(
                    "SearchAnchorListService",
                    "开播助手连麦搜索",
                    "searchRequest error from service erroCode = "
                            + errorCode
                            + " errMsg = "
                            + errMsg);
            ThreadUtils.post(
                    () -> SearchAnchorServiceImpl.notifySearchResult(owner, null, errorCode, errMsg, searchType));
            return;
        }
        // Success always reports code 0 and a null message, whatever error_msg holds.
        ThreadUtils.post(
                () -> SearchAnchorServiceImpl.notifySearchResult(owner, searchData, 0, null, searchType));
    }

    @Override
    public void onError(int errorCode, ImmutableRequest req, HttpResponse resp, Throwable exception) {
        Logger2.getInstance().error(
                "SearchAnchorListService",
                "开播助手连麦搜索",
                "searchRequest error from onFailure errorCode = "
                        + errorCode
                        + ";\nexception = "
                        + exception.getMessage());
        // Transport failures keep the engine's error code but replace the message with a fixed
        // network-error text for the user.
        ThreadUtils.post(
                () -> SearchAnchorServiceImpl.notifySearchResult(owner, null, errorCode, "网络错误，请稍后重试", searchType));
    }
}
