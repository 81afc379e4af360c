/*
 * Decides whether an identity counts as VIP from its type and an optional list of identities.
 */
package talvarix.internal;

import app.bridge.IdentTypeChecker;

import java.io.Serializable;
import java.util.List;

/**
 * vip身份列表
 */
public class VipIdentList implements Serializable {
    public List vipIdents;

    /**
     * 判断是否为vip
     *
     * @param type  身份类型
     * @param ident 身份
     * @return true-vip，false-非vip
     */
    public boolean isVipIdent(int type, long ident) {
        boolean isVipIdent = true;
        // Types that IdentTypeChecker marks as always-VIP or exempt return true without consulting
        // the list.
        if (IdentTypeChecker.isAlwaysVipType(type) || IdentTypeChecker.isExemptType(type)) {
            return isVipIdent;
        } else {
            // Other types need ident in vipIdents. The long is boxed to Long for contains, and a
            // null list also yields true.
            return vipIdents != null ? vipIdents.contains(ident) : true;
        }
    }

    @Override
    public String toString() {
        return "mVipIdents|" + vipIdents;
    }
}
