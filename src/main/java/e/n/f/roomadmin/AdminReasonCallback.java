/*
 * Turns the reply to the admin-menu query into AdminReason entries for the owning AdminBase, using
 * the source value captured when the query was sent. A successful reply with menus reaches
 * onMenuList. A nonzero ret, a null or empty menu list, a parse failure, or a transport error
 * reported to onMessage instead falls back to fillDefaultMenus, so each of these outcomes still
 * delivers a list.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminMenu;
import com.tencent.trpcprotocol.ilive.iliveRoomAdminSvr.iliveRoomAdminSvr.nano.AdminMenuListRsp;

import app.live.api.sdk.MessageCallback;
import app.sytato.roomadmin.model.AdminReason;

import java.util.ArrayList;
import java.util.List;

public class AdminReasonCallback implements MessageCallback {
    public final AdminBase mBase;
    public final int source;

    public AdminReasonCallback(AdminBase base, int source) {
        mBase = base;
        this.source = source;
    }

    @Override
    public void onData(byte[] bytes) {
        try {
            AdminMenuListRsp rsp = AdminMenuListRsp.parseFrom(bytes);
            if (rsp.ret != 0) {
                mBase.fillDefaultMenus(source);
                return;
            }

            if (rsp.menuList == null || rsp.menuList.length == 0) {
                mBase.logError("queryAdminReason-> rsp.menuList is null");
                mBase.fillDefaultMenus(source);
                return;
            }

            List<AdminReason> list = new ArrayList<AdminReason>();
            // Null entries are skipped, so the delivered list can be shorter than menuList and can
            // even be empty.
            for (AdminMenu menu : rsp.menuList) {
                if (menu == null) {
                    continue;
                }

                list.add(new AdminReason(menu.menuId, menu.menuMsg));
            }

            mBase.onMenuList(source, list);
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            mBase.logError("queryAdminReason-> onRecv-> parse exception", false, -1, e.toString());
            mBase.fillDefaultMenus(source);
        }
    }

    @Override
    public void onMessage(boolean isTimeout, int code, String msg) {
        mBase.logError("queryAdminReason-> isTimeout=" + isTimeout + ", code=" + code + ", msg=" + msg);
        mBase.fillDefaultMenus(source);
    }
}
