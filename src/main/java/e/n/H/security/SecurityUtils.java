/*
 * Null-and-status checks for native security results, 0-RTT and 1-RTT server hello replies, and
 * stored security info, each logging the first failed condition and returning false. The encrypt
 * and decrypt checks first test their own required field (tag or JCE data) and then defer to
 * checkDataValid for the shared retCode-and-payload test, so a result passes only if all three
 * hold. createErrorData builds the failing counterpart: a result carrying just a return code,
 * which checkDataValid rejects whenever that code is non-zero.
 */
package e.n.H.security;

import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

import e.n.H.security.model.ServerHello;

import wns.data.security.SecurityInfo;
import wns.log.WnsLogger;

/**
 * 功能描述：安全相关工具类 
 */
public class SecurityUtils {

    /**
     * Passes only when the tag is present, retCode is 0 and the payload is non-null; the null
     * check repeated inside checkDataValid is already covered here.
     */
    public static boolean checkEncryptDataValid(SecurityNativeData encryptData) {
        if (encryptData == null) {
            WnsLogger.error("SecurityUtils", "checkEncryptDataValid encryptData == null");
            return false;
        }

        if (encryptData.getTag() == null) {
            WnsLogger.error("SecurityUtils", "checkEncryptDataValid encryptData.getTag() == null");
            return false;
        }

        return checkDataValid(encryptData);
    }

    /**
     * Same shape as checkEncryptDataValid, but requires the JCE data instead of the tag before the
     * shared check.
     */
    public static boolean checkDecryptDataValid(SecurityNativeData decryptData) {
        if (decryptData == null) {
            WnsLogger.error("SecurityUtils", "checkDecryptDataValid decryptData == null");
            return false;
        }

        if (decryptData.getJceData() == null) {
            WnsLogger.error("SecurityUtils", "checkDecryptDataValid decryptData.getJceData() == null");
            return false;
        }

        return checkDataValid(decryptData);
    }

    /**
     * Shared final gate: any non-zero retCode fails before the payload is looked at, so an error
     * result that still carries data is rejected. Example: retCode 0 with non-null data returns
     * true; retCode -1 returns false whatever the data.
     */
    public static boolean checkDataValid(SecurityNativeData baseData) {
        if (baseData == null) {
            WnsLogger.error("SecurityUtils", "checkDataValid data == null");
            return false;
        }

        if (baseData.retCode != 0) {
            WnsLogger.error("SecurityUtils", "checkDataValid retCode:" + baseData.retCode);
            return false;
        }

        if (baseData.getData() == null) {
            WnsLogger.error("SecurityUtils", "checkDataValid when data.getData() == null");
            return false;
        }
        return true;
    }

    /**
     * Returns a fresh result with only the return code set, for callers to hand back on failure; a
     * non-zero ret makes checkDataValid reject it.
     */
    public static SecurityNativeData createErrorData(int ret) {
        SecurityNativeData errorData = new SecurityNativeData();
        errorData.setRetCode(ret);
        return errorData;
    }

    /**
     * A 0-RTT reply is accepted when retCode is 0 and the tag map is non-empty and holds key 4;
     * the ticket, random and PSK fields are not checked here, unlike the 1-RTT case.
     */
    public static boolean checkRecv0RttHandshake(ServerHello serverHello) {
        if (serverHello == null) {
            WnsLogger.error("SecurityUtils", "fail to processRecv0RTTHandshake while serverHello == null!!");
            return false;
        }

        if (serverHello.retCode != 0) {
            WnsLogger.error("SecurityUtils", "fail to processRecv0RTTHandshake while retCode = " + serverHello.retCode);
            return false;
        }

        if (serverHello.encryptTags == null || serverHello.encryptTags.isEmpty()) {
            WnsLogger.error("SecurityUtils", "fail to processRecv0RTTHandshake while encryptTag == null ");
            return false;
        }

        if (!serverHello.encryptTags.containsKey(4)) {
            WnsLogger.error("SecurityUtils", "fail to processRecv0RTTHandshake while encryptTag not contain handshakeData");
            return false;
        }

        return true;
    }

    /**
     * Stricter than the 0-RTT check: besides retCode 0 and a non-empty tag map, it needs
     * serverRandom, ticket, pskAdd and pskKey all non-null and the map to hold keys 4, 1 and 2.
     * The byte arrays are only null-checked, so empty arrays pass.
     */
    public static boolean checkRecv1RttHandshake(ServerHello serverHello) {
        if (serverHello == null) {
            WnsLogger.error("SecurityUtils", "fail to processRecv1RTTHandshake while serverHello == null!!");
            return false;
        }

        if (serverHello.retCode != 0) {
            WnsLogger.error("SecurityUtils", "fail to processRecv1RTTHandshake while retCode = " + serverHello.retCode);
            return false;
        }

        if (serverHello.encryptTags == null || serverHello.encryptTags.isEmpty()) {
            WnsLogger.error("SecurityUtils", "fail to processRecv1RTTHandshake while encryptTag == null ");
            return false;
        }

        if (serverHello.serverRandom == null || serverHello.ticket == null || serverHello.pskAdd == null || serverHello.pskKey == null) {
            WnsLogger.error("SecurityUtils", "fail to processRecv1RTTHandshake while encryptTag not contain enough data");
            return false;
        }

        if (!serverHello.encryptTags.containsKey(4) || !serverHello.encryptTags.containsKey(1) || !serverHello.encryptTags.containsKey(2)) {
            WnsLogger.error("SecurityUtils", "fail to processRecv1RTTHandshake while encryptTag not contain enough tag");
            return false;
        }

        return true;
    }


    /**
     * Requires all five stored pieces (tag, PSK key, ticket, PSK IV, PSK add) to be non-null,
     * stopping at the first missing one; failures here are logged at warn level rather than error
     * as in the other checks.
     */
    public static boolean checkSecurityInfoValid(SecurityInfo securityInfo) {
        if (securityInfo == null) {
            WnsLogger.warn("SecurityUtils", "checkSecurityInfoValid # securityInfo == null");
            return false;
        }

        if (securityInfo.getEncryptTag() == null) {
            WnsLogger.warn("SecurityUtils", "checkSecurityInfoValid # securityInfo.getEncryptTag() == null");
            return false;
        }

        if (securityInfo.getPskKey() == null) {
            WnsLogger.warn("SecurityUtils", "checkSecurityInfoValid # securityInfo.getPskKey() == null");
            return false;
        }


        if (securityInfo.getTicket() == null) {
            WnsLogger.warn("SecurityUtils", "checkSecurityInfoValid # securityInfo.getTicket() == null");
            return false;
        }

        if (securityInfo.getPskIv() == null) {
            WnsLogger.warn("SecurityUtils", "checkSecurityInfoValid # securityInfo.getPskIv() == null");
            return false;
        }

        if (securityInfo.getPskAdd() == null) {
            WnsLogger.warn("SecurityUtils", "checkSecurityInfoValid # securityInfo.getPskAdd() == null");
            return false;
        }

        return true;
    }

}
