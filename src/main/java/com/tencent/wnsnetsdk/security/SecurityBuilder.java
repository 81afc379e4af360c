/*
 * Drives the client side of a handshake-then-encrypt protocol on top of a native crypto library,
 * with one native handle per instance and a state machine in SecurityState. Encrypting a consult
 * command starts one of two handshakes: a 0-RTT resume that uses a PSK loaded from PskCache and
 * decrypted through the native handle, or a 1-RTT exchange that generates a key pair natively. The
 * decrypt call that follows parses the server hello, verifies it and moves into a data state.
 * After that, encrypt and decrypt pick PSK or shared-key mode from the state. Every state change
 * goes through setState, which notifies the listener and drops the cached PSK when a 0-RTT attempt
 * is abandoned.
 */
package com.tencent.wnsnetsdk.security;

import com.tencent.wnsnetsdk.security.data.HandshakeNativeData;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;

import wns.data.security.SecurityInfo;
import wns.log.WnsLogger;
import e.n.H.security.JceUtils;
import e.n.H.security.SecurityCodec;
import e.n.H.security.SecurityListener;
import e.n.H.security.SecurityUtils;
import e.n.H.security.model.KeyParams;
import e.n.H.security.model.PskParams;
import e.n.H.security.model.ServerHello;
import e.n.H.store.CertInfoCache;
import e.n.H.store.PskCache;

public class SecurityBuilder implements SecurityCodec
{
    /**
     * Shared by all instances. Once it is true, later constructors skip library loading and cache
     * setup, and encrypt, decrypt and decryptDirect check it before any native call.
     */
    public static volatile boolean libLoaded = false;
    /**
     * Set when signature verification fails under debugIp and cleared by any successful
     * verification. While it is true, new instances built with debugIp use the normal certificate
     * instead.
     */
    public static volatile boolean debugFallback = false;
    /**
     * Handle returned by nativeCreateSecurityHandle and passed to every native call. It stays 0
     * when the library did not load, and finalize relies on that to skip nativeClose.
     */
    public long nativeHandle = 0;
    /**
     * Volatile so that isEarlyDataReady and the encrypt/decrypt dispatch read the latest value.
     * Apart from this initializer, only setState writes it.
     */
    public volatile SecurityState state = SecurityState.STATE_INIT;
    /**
     * PSK record for 0-RTT, taken from PskCache by loadCachedPsk. This field keeps its reference
     * even after clearPskOnStateChange removes the cache entry.
     */
    public SecurityInfo securityInfo = null;
    /**
     * Client random from nativeGeneratePubKey. verifyServerData dereferences it, so a 1-RTT reply
     * can only be verified after process1RttHandshake has run.
     */
    public byte[] handshakeRandom = null;
    public SecurityListener listener = null;
    /**
     * Selects debug-environment certificates and is passed into every ClientHello. The constructor
     * forces it to false while debugFallback is set.
     */
    public boolean debugIp = false;

    /**
     * Synchronized, so concurrent callers load the library one at a time, and an already loaded
     * library returns at once. A failure leaves libLoaded false, so a later caller tries again.
     */
    public static synchronized boolean loadNativeLibrary()
    {
        
        if (libLoaded)
        {
            return libLoaded;
        }

        try
        {
            System.loadLibrary("wnscrypt");
            libLoaded = true;
        }
        catch (UnsatisfiedLinkError e)
        {
            // UnsatisfiedLinkError is caught separately only to get its own log text; both catch
            // branches leave libLoaded false.
            WnsLogger.log(2, "SecurityBuilder", "System.loadLibrary UnsatisfiedLinkError failed", e);
            libLoaded = false;
        }
        catch (Throwable e)
        {
            WnsLogger.log(2, "SecurityBuilder", "System.loadLibrary failed, throw", e);
            libLoaded = false;
        }

        return libLoaded;
    }

    /**
     * @param certData 证书数据
     * @param listener 安全状态监听器
     * @param debugIp 是否是DebugIp环境
     */
    public SecurityBuilder(byte[] certData, SecurityListener listener, boolean debugIp)
    {
        // The PSK and certificate caches are set up only when this constructor had to call
        // loadNativeLibrary itself and the call succeeded. Constructors that already see libLoaded
        // as true skip this setup.
        boolean loadSuc = libLoaded;
        if (!libLoaded)
        {
            loadSuc = loadNativeLibrary();
            if (loadSuc)
            {
                boolean isLoadOK = PskCache.loadPsks();
                CertInfoCache.purgeCerts();
                WnsLogger.debug("SecurityBuilder", "load securityInfoFromDB:" + isLoadOK);
            }
        }

        if (loadSuc)
        {
            this.debugIp = debugIp;
            // Example: an earlier debugIp instance failed nativeVerifyData and set debugFallback.
            // This instance then asks CertInfoCache for version 0 with debugIp false.
            if (this.debugIp && debugFallback)
            {
                // 如果在DEBUG_IP环境遇到验签失败，则回退成普通证书
                WnsLogger.debug("SecurityBuilder", "debug env has hit error, just use normal certificates");
                this.debugIp = false;
            }
            // Creates the native context from certificate version 0 for the chosen environment,
            // with the caller's certData as the third argument. The listener is assigned before
            // loadCachedPsk, so the listener sees that first state change.
            this.nativeHandle = nativeCreateSecurityHandle(0, CertInfoCache.getCert(0, this.debugIp), certData);
            this.listener = listener;
            WnsLogger.debug("SecurityBuilder", "init nativeRef:" + this.nativeHandle);
            // Picks the starting state: 0-RTT handshake when a valid cached PSK exists, otherwise
            // 1-RTT.
            loadCachedPsk();
        }
        else
        {
            // Without the library the instance goes straight to End. The listener is still null
            // here, so nobody is notified, and later encrypt/decrypt calls return 709 through the
            // libLoaded check.
            setState(SecurityState.STATE_End);
        }
    }

    /**
     * Wraps a freshly derived PSK for storage by encrypting it natively in PSK mode at level 10000
     * with the given seq. Only the ciphertext and tag are kept, so decryptPsk must rebuild the
     * same level and seq. Returns null when native encryption fails.
     */
    public final SecurityInfo buildPskInfo(byte[] pskData, int seq)
    {
        SecurityNativeData requestData = new SecurityNativeData();
        requestData.setUsePSK(true);
        requestData.setSeq(seq);
        requestData.setLevel(10000);
        requestData.setData(pskData);

        SecurityNativeData encryptData = this.nativeEncrypt(this.nativeHandle, requestData);
        if (!SecurityUtils.checkDataValid(encryptData))
        {
            return null;
        }


        SecurityInfo info = new SecurityInfo();
        info.setUseSysEncrypt(false);
        info.setEncryptTag(encryptData.getTag());
        info.setPskKey(encryptData.getData());

        return info;
    }

    /**
     * A cached entry that fails checkSecurityInfoValid is ignored here, not removed from the
     * cache.
     */
    public final void loadCachedPsk()
    {
        SecurityInfo currentSecurityInfo = PskCache.getPsk();
        if (!SecurityUtils.checkSecurityInfoValid(currentSecurityInfo))
        {
            setState(SecurityState.STATE_1RTT_Handshake);
        }
        else
        {
            this.securityInfo = currentSecurityInfo;
            setState(SecurityState.STATE_0RTT_Handshake);
        }
    }

    /**
     * psk解码
     * @return psk信息
     */
    public final byte[] decryptPsk()
    {
        // Returns null without logging when no valid record is held or the record is flagged as
        // system-encrypted. Only the natively encrypted form is decrypted below.
        SecurityInfo securityInfo = this.securityInfo;
        if (!SecurityUtils.checkSecurityInfoValid(securityInfo)) { return null; }

        if (!securityInfo.isUseSysEncrypt())
        {
            SecurityNativeData requestData = new SecurityNativeData();
            requestData.level = 10000;
            // The seq must equal the one buildPskInfo used. processSessionTicket passes (int)
            // cTime there and stores cTime as createTime, so this cast reproduces the same int.
            requestData.seq = (int) securityInfo.getCreateTime();
            requestData.usePSK = true;
            requestData.data = securityInfo.getPskKey();
            requestData.tag = securityInfo.getEncryptTag();

            SecurityNativeData decryptData = this.nativeDecrypt(this.nativeHandle, requestData);
            if ((decryptData != null) && (decryptData.retCode == 0) && (decryptData.data != null))
            {
                return decryptData.data;
            }
            else
            {
                WnsLogger.error("SecurityBuilder", "fail to decode psk when " + (decryptData == null ? "decryptData == null" :("ret:" + decryptData.retCode)));
            }
        }

        return null;
    }

    /**
     * Installs the cached PSK into the native context. Returns false when decryption or
     * nativeSetPSK fails, and handleConsultCmd answers that by falling back to 1-RTT.
     */
    public final boolean setPskToNative()
    {
        byte[] pskKey = this.decryptPsk();
        if (pskKey != null)
        {
            SecurityInfo securityInfo = this.securityInfo;
            int setRet = this.nativeSetPSK(this.nativeHandle, pskKey, securityInfo.getPskIv(), securityInfo.getPskAdd());
            if (setRet == 0)
            {
                return true;
            }
            else
            {
                WnsLogger.error("SecurityBuilder", "fail to set psk to native as ret:" + setRet);
            }
        }

        return false;
    }

    /**
     * 0-RTT重连的加密
     * @param request 请求数据
     * @return 加密数据
     */
    public final SecurityNativeData encrypt0RttData(SecurityNativeData request)
    {
        // Rechecks the held PSK record before use; an invalid record ends the session with error
        // 708.
        SecurityInfo securityInfo = this.securityInfo;
        if (!SecurityUtils.checkSecurityInfoValid(securityInfo))
        {
            setState(SecurityState.STATE_End);
            return SecurityUtils.createErrorData(708);
        }
        else
        {
            // PSK mode, because the 0-RTT request body is sent under the resumed key before the
            // server has replied.
            request.usePSK = true;

            SecurityNativeData encryptData = this.nativeEncrypt(this.nativeHandle, request);
            if (SecurityUtils.checkEncryptDataValid(encryptData))
            {
                byte[] service_info = null;
                // The 0-RTT ClientHello carries no random, cipher type, curve or exchange key. It
                // holds only the stored ticket and the tag from this encryption.
                encryptData.jceData = JceUtils.packClientHello(service_info, 0, 0, null, securityInfo.getTicket(), encryptData.getTag(), this.debugIp);
                // This transition keeps the cached PSK, because clearPskOnStateChange spares the
                // move from 0RTT_Handshake to 0RTT_Handshake_Wait.
                setState(SecurityState.STATE_0RTT_Handshake_Wait);
                return encryptData;
            }
            else
            {
                setState(SecurityState.STATE_End);
                return SecurityUtils.createErrorData(702);
            }
        }
    }

    @Override
    public void finalize()
    {
        // Releases the native context when the object is collected. Any Throwable is swallowed, so
        // finalization never throws.
        try
        {
            WnsLogger.debug("SecurityBuilder", "finalize, nativeRef:" + this.nativeHandle);
            if (this.nativeHandle != 0)
            {
                this.nativeClose(this.nativeHandle);
            }
        }
        catch (Throwable e)
        {
            // nothing
        }
    }

    /**
     * Starts a full handshake. Native key generation must return retCode 0 with both random and
     * exchange key present; otherwise the session ends with error 705.
     */
    public final SecurityNativeData process1RttHandshake(SecurityNativeData request)
    {
        HandshakeNativeData handshakeNativeData = nativeGeneratePubKey(this.nativeHandle);
        if ((handshakeNativeData == null) || (handshakeNativeData.retCode != 0) ||
                (handshakeNativeData.random == null) || (handshakeNativeData.exchangeKey == null))
        {
            WnsLogger.error("SecurityBuilder", "process1RTTHandshake#nativeGeneratePubKey " + (handshakeNativeData == null ? "handshakeNativeData == null" : ("retCode = " + handshakeNativeData.retCode)));
            setState(SecurityState.STATE_End);
            return SecurityUtils.createErrorData(705);
        }
        else
        {
            // Kept for verifyServerData, which puts this random first in the signed byte sequence.
            this.handshakeRandom = handshakeNativeData.random;
            // The 1-RTT ClientHello carries the random, cipher type, curve group and exchange key,
            // with no ticket or tag. The request's own data is not encrypted here; it is returned
            // with only jceData set.
            request.setJceData(JceUtils.packClientHello(this.handshakeRandom, handshakeNativeData.ciphType,
                    handshakeNativeData.cruvGroup, handshakeNativeData.exchangeKey, null, null, this.debugIp));
            setState(SecurityState.STATE_1RTT_Handshake_Wait);
            return request;
        }
    }

    /**
     * Reached only for consult commands from encrypt. From 0RTT_Handshake, a failed PSK install
     * first moves to 1RTT_Handshake, and that move makes clearPskOnStateChange remove the unusable
     * cached PSK. Any state other than the two handshake states gets error 701 with no state
     * change.
     */
    public final SecurityNativeData handleConsultCmd(SecurityNativeData request)
    {
        switch (this.state)
        {
            case STATE_0RTT_Handshake:
            {
                if (setPskToNative())
                {
                    return encrypt0RttData(request);
                }
                else
                {
                    setState(SecurityState.STATE_1RTT_Handshake);
                    return process1RttHandshake(request);
                }
            }

            case STATE_1RTT_Handshake:
            {
                return process1RttHandshake(request);
            }

            default:
            {
                WnsLogger.error("SecurityBuilder", "invalid state[" + this.state + "] when hit consultCmd");
                return SecurityUtils.createErrorData(701);
            }
        }
    }

    /**
     * Handles the server's reply to a 1-RTT ClientHello in a fixed order: parse,
     * certificate-update notice, hello check, feed server key to native, verify signature, store
     * session ticket, then decrypt the first app data. Each failing step ends the session with its
     * own error code.
     */
    public final SecurityNativeData processRecv1RttHandshake(SecurityNativeData request)
    {
        ServerHello serverHello = JceUtils.unpackServerHello(request.jceData);
        if (serverHello == null)
        {
            WnsLogger.error("SecurityBuilder", "fail to processRecv1RTTHandshake, just reset current session");
            setState(SecurityState.STATE_End);
            return SecurityUtils.createErrorData(707);
        }

        // Runs before checkRecv1RttHandshake for two reasons. A certificate-update notice reaches
        // the listener even if the hello is then rejected, and a 2821 code is reset to 0 before
        // the check sees it.
        parseForCertUpdate(serverHello);

        if (!SecurityUtils.checkRecv1RttHandshake(serverHello))
        {
            WnsLogger.error("SecurityBuilder", "fail to processRecv1RTTHandshake, just reset current session");
            setState(SecurityState.STATE_End);
            // Returns the server's own nonzero retCode in preference to the generic 707.
            return serverHello.retCode != 0 ? SecurityUtils.createErrorData(serverHello.retCode) : SecurityUtils
                    .createErrorData(707);
        }
        else
        {
            // Built from the server's flags, version, ticket and random, with isClient true. The
            // native context must take it to complete the key exchange before any verification or
            // decryption below.
            HandshakeNativeData handshakeNativeData = new HandshakeNativeData(0, serverHello.flags,
                    serverHello.version, serverHello.ticket, serverHello.serverRandom, 0);
            handshakeNativeData.isClient = true;
            int ret = this.nativeOnRecvServerPubKey(this.nativeHandle, handshakeNativeData);
            if (ret != 0)
            {
                setState(SecurityState.STATE_End);
                WnsLogger.error("SecurityBuilder", "fail to processRecv1RTTHandshake while call nativeOnRecvServerPubKey ret:" + ret);
                return SecurityUtils.createErrorData(706);
            }
            else
            {
                // The signature comes from pskKey and is decrypted with encryptTags index 1 under
                // the shared key. The ticket fills the exchangeKey argument and timeoutSec fills
                // the certificate version argument.
                if (!verifyServerData(serverHello.pskKey, serverHello.encryptTags.get(1),
                        request.getSeq(), serverHello.serverRandom, serverHello.ticket, serverHello.timeoutSec))
                {
                    setState(SecurityState.STATE_End);
                    WnsLogger.error("SecurityBuilder", "fail to processRecv1RTTHandshake while not verifyData");
                    return SecurityUtils.createErrorData(704);
                }
                else
                {
                    // Ticket handling cannot fail the handshake, because processSessionTicket
                    // returns silently on any problem; the only effect is that no new PSK is
                    // cached.
                    processSessionTicket(serverHello.pskAdd, serverHello.encryptTags.get(2),
                            request.getSeq());
                    // The first app payload is decrypted with the shared key at level 0, using
                    // encryptTags index 4 as the tag.
                    SecurityNativeData realAppData = decryptData(request.data, serverHello.encryptTags
                            .get(4), 0, request.getSeq(), false);
                    if (!SecurityUtils.checkDataValid(realAppData))
                    {
                        setState(SecurityState.STATE_End);
                        WnsLogger.error("SecurityBuilder", "fail to processRecv1RTTHandshake while realAppData is null");
                        return SecurityUtils.createErrorData(703);
                    }
                    else
                    {
                        setState(SecurityState.STATE_1RTT_Data);
                        return realAppData;
                    }
                }
            }
        }
    }

    /**
     * Decrypts an app-data packet. jceData must unpack to key params with keyBytes, which are
     * passed as the tag, with keyType as the level. Missing params end the session with 711, and a
     * failed decryption with 703.
     */
    public final SecurityNativeData processRecvAppData(SecurityNativeData request, boolean isUsePsk)
    {
        KeyParams params = JceUtils.unpackAppData(request.getJceData());
        if ((params != null) && (params.keyBytes != null))
        {
            SecurityNativeData decryptData = decryptData(request.getData(), params.keyBytes, params.keyType, request.getSeq(),
                    isUsePsk);
            if (!SecurityUtils.checkDataValid(decryptData))
            {
                setState(SecurityState.STATE_End);
                decryptData = SecurityUtils.createErrorData(703);
            }
            return decryptData;
        }
        else
        {
            WnsLogger.error("SecurityBuilder", "fail to processRecvAppData while jceData == null!!");
            setState(SecurityState.STATE_End);
            return SecurityUtils.createErrorData(711);
        }
    }

    /**
     * Handles the reply to a 0-RTT ClientHello. Unlike the 1-RTT path, it does not call
     * parseForCertUpdate and verifies no signature; it relies on PSK decryption with the tag at
     * encryptTags index 4.
     */
    public final SecurityNativeData processRecv0RttHandshake(SecurityNativeData request)
    {
        ServerHello serverHello = JceUtils.unpackServerHello(request.jceData);
        if (serverHello == null)
        {
            WnsLogger.error("SecurityBuilder", "fail to processRecv0RTTHandshake, try to reset current session");
            setState(SecurityState.STATE_End);
            return SecurityUtils.createErrorData(707);
        }
        else
        {
            if (!SecurityUtils.checkRecv0RttHandshake(serverHello))
            {
                setState(SecurityState.STATE_End);
                return serverHello.retCode != 0 ? SecurityUtils.createErrorData(serverHello.retCode) : SecurityUtils
                        .createErrorData(707);
            }

            byte[] tag = serverHello.encryptTags.get(4);
            // The request object itself becomes the decrypt input, so its usePSK and tag fields
            // are overwritten.
            request.setUsePSK(true);
            request.setTag(tag);

            SecurityNativeData decryptData = this.nativeDecrypt(this.nativeHandle, request);
            if (!SecurityUtils.checkDataValid(decryptData))
            {
                WnsLogger.error("SecurityBuilder", "processRecv0RTTHandshake# fail to nativeDecrypt");
                setState(SecurityState.STATE_End);
                return SecurityUtils.createErrorData(703);
            }
            else
            {
                // Moving from 0RTT_Handshake_Wait to 0RTT_Data is the one exit from the wait state
                // that keeps the cached PSK.
                setState(SecurityState.STATE_0RTT_Data);
                return decryptData;
            }
        }
    }

    /**
     * Encrypts app data in the given key mode. It packs the ciphertext length, the level reported
     * by native as key type, and the tag into jceData, the same fields processRecvAppData unpacks.
     */
    public final SecurityNativeData encryptData(SecurityNativeData request, boolean isUsePSK)
    {
        request.setUsePSK(isUsePSK);

        SecurityNativeData encryptData = this.nativeEncrypt(this.nativeHandle, request);
        if (SecurityUtils.checkEncryptDataValid(encryptData))
        {
            int keyType = encryptData.getLevel();
            byte[] tag = encryptData.getTag();
            encryptData.jceData = JceUtils.packAppData(encryptData.data.length, keyType, tag);
            return encryptData;
        }
        else
        {
            setState(SecurityState.STATE_End);
            return SecurityUtils.createErrorData(702);
        }
    }

    @Override
    public SecurityNativeData decrypt(SecurityNativeData request)
    {
        SecurityNativeData result = null;
        if (!libLoaded)
        {
            WnsLogger.error("SecurityBuilder", "fail to call decrypt while not load so");
            result = SecurityUtils.createErrorData(709);
            return result;
        }

        // Dispatch on state. In a handshake wait state the packet is the server hello. Data states
        // decrypt app data, with the PSK for 0-RTT and the shared key for 1-RTT. INIT, the two
        // handshake states and End all get 701.
        if (!SecurityUtils.checkDecryptDataValid(request))
        {
            WnsLogger.error("SecurityBuilder", "fail to call decrypt while data == null");
            result = SecurityUtils.createErrorData(710);
            return result;
        }
        else if (this.state == SecurityState.STATE_0RTT_Handshake_Wait)
        {
            result = processRecv0RttHandshake(request);
            return result;
        }
        else if (this.state == SecurityState.STATE_1RTT_Handshake_Wait)
        {
            result = processRecv1RttHandshake(request);
            return result;
        }
        else if (this.state == SecurityState.STATE_0RTT_Data)
        {
            result = processRecvAppData(request, true);
            return result;
        }
        else if (this.state == SecurityState.STATE_1RTT_Data)
        {
            result = processRecvAppData(request, false);
            return result;
        }
        else
        {
            WnsLogger.error("SecurityBuilder", "fail to call decrypt while in invalid state:" + this.state);
            result = SecurityUtils.createErrorData(701);
            return result;
        }
    }

    @Override
    public SecurityNativeData encrypt(SecurityNativeData request)
    {
        SecurityNativeData result = null;
        if (!libLoaded)
        {
            WnsLogger.error("SecurityBuilder", "fail to call encrypt while not load so");
            result = SecurityUtils.createErrorData(709);
            return result;
        }

        // Consult commands are checked before state, so they reach handleConsultCmd from any
        // state. In 0RTT_Handshake_Wait, app data may go out under the PSK before the server
        // replies. 1RTT_Handshake_Wait has no branch, so data sent before the 1-RTT reply gets
        // 701.
        if (!SecurityUtils.checkDataValid(request))
        {
            WnsLogger.error("SecurityBuilder", "fail to call encrypt while data == null");
            result = SecurityUtils.createErrorData(710);
            return result;
        }
        else if (request.isConsultCmd)
        {
            result = handleConsultCmd(request);
            return result;
        }
        else if (this.state == SecurityState.STATE_0RTT_Handshake_Wait)
        {
            result = encryptData(request, true);
            return result;
        }
        else if (this.state == SecurityState.STATE_0RTT_Data)
        {
            result = encryptData(request, true);
            return result;
        }
        else if (this.state == SecurityState.STATE_1RTT_Data)
        {
            result = encryptData(request, false);
            return result;
        }
        else
        {
            WnsLogger.error("SecurityBuilder", "fail to call encrypt while in invalid state:" + this.state);
            result = SecurityUtils.createErrorData(701);
            return result;
        }
    }

    /**
     * 使用证书对签名进行验签
     * @param signData 待验签数据
     * @param tag 标记
     * @param seq 序列号
     * @param serverRandom 服务端随机数
     * @param exchangeKey 交换密钥
     * @param certVersion 证书版本
     * @return boolean
     */
    public final boolean verifyServerData(byte[] signData, byte[] tag, int seq, byte[] serverRandom, byte[] exchangeKey, int certVersion)
    {
        // The signature arrives encrypted under the shared key, so it is first decrypted at level
        // 0 with the given seq.
        SecurityNativeData decryptData = decryptData(signData, tag, 0, seq, false);
        if (!SecurityUtils.checkDataValid(decryptData))
        {
            return false;
        }

        byte[] sign = decryptData.getData();
        byte[] random = this.handshakeRandom;
        // The signed bytes are client random, server random and exchangeKey, concatenated.
        // Example: lengths 32, 32 and 65 give 129 bytes, with the server random at offset 32 and
        // exchangeKey at offset 64. handshakeRandom must be set, or this line throws
        // NullPointerException.
        byte[] plainData = new byte[random.length + serverRandom.length + exchangeKey.length];
        System.arraycopy(random, 0, plainData, 0, random.length);
        System.arraycopy(serverRandom, 0, plainData, this.handshakeRandom.length, serverRandom.length);
        System.arraycopy(exchangeKey, 0, plainData, this.handshakeRandom.length + serverRandom.length, exchangeKey.length);

        // A positive version first switches the native verify key to that cached certificate.
        // Version 0 keeps the key chosen in the constructor.
        if (certVersion > 0)
        {
            byte[] certData = CertInfoCache.getCert(certVersion, this.debugIp);
            int setRet = this.nativeUpdateVerifyKey(this.nativeHandle, certData);
            if (setRet != 0)
            {
                WnsLogger.error("SecurityBuilder", "Fail to call nativeUpdateVerifyKey, ret:" + setRet);
                return false;
            }
        }

        int ret = this.nativeVerifyData(this.nativeHandle, sign, plainData);
        if (ret != 0)
        {
            // A failure under debugIp sets the shared fallback flag, so the next instance uses
            // normal certificates. Any success clears the flag, even outside debugIp.
            if (this.debugIp)
            {
                WnsLogger.warn("SecurityBuilder", "In debug ip, try to fallback verify with normal certificates");
                debugFallback = true;
            }
        }
        else
        {
            debugFallback = false;
        }

        return ret == 0;
    }

    /**
     * 处理会话恢复票据
     * @param ticket 会话恢复票据数据
     * @param tag 标记
     * @param seq 序号
     */
    public final void processSessionTicket(byte[] ticket, byte[] tag, int seq)
    {
        // Decrypts the ticket with the shared key. Every failure below returns silently and leaves
        // the cache unchanged.
        SecurityNativeData decryptData = decryptData(ticket, tag, 0, seq, false);
        if (!SecurityUtils.checkDataValid(decryptData))
        {
            return;
        }

        PskParams params = JceUtils.unpackSessionTicket(decryptData.data);
        if (params == null)
        {
            return;
        }

        long cTime = System.currentTimeMillis();
        // The lifetime in params.version is treated as seconds: for example, version 3600 makes
        // eTime equal to cTime plus 3,600,000 ms.
        long eTime = cTime + params.version * 1000;
        WnsLogger.debug("SecurityBuilder", "processSessionTicket when expireTime:" + eTime + " lifeTime:" + params.version);

        // The PSK is read from the native context after the key exchange and then re-encrypted by
        // buildPskInfo, with seq (int) cTime, before caching.
        byte[] psk = this.nativeGetPSK(this.nativeHandle);
        if (psk == null)
        {
            return;
        }

        SecurityInfo securityInfo = buildPskInfo(psk, (int) cTime);
        if (securityInfo != null)
        {
            // createTime must be the same cTime whose int cast served as the seq, because
            // decryptPsk derives its seq from it.
            securityInfo.setCreateTime(cTime);
            securityInfo.setExpireTime(eTime);
            // Values from the unpacked ticket fill the ticket, IV and additional-data fields,
            // which encrypt0RttData and setPskToNative read later.
            securityInfo.setTicket(params.pskIv);
            securityInfo.setPskIv(params.pskAdd);
            securityInfo.setPskAdd(params.pskKey);

            WnsLogger.debug("SecurityBuilder", "processSessionTicket and save securityInfo for id:" + PskCache.addPsk(securityInfo));
        }
    }

    @Override
    public boolean isEarlyDataReady()
    {
        // True once a 0-RTT hello has been sent and early data may flow under the PSK.
        return state == SecurityState.STATE_0RTT_Handshake_Wait || state == SecurityState.STATE_0RTT_Data;
    }

    /**
     * Builds a native decrypt request. The tag, level (enType), seq and key mode must match those
     * used when the data was encrypted.
     */
    public final SecurityNativeData decryptData(byte[] data, byte[] tag, int enType, int seq, boolean isUsePsk)
    {
        SecurityNativeData nativeData = new SecurityNativeData();
        nativeData.setUsePSK(isUsePsk);
        nativeData.setTag(tag);
        nativeData.setData(data);
        nativeData.setLevel(enType);
        nativeData.setSeq(seq);
        return nativeDecrypt(this.nativeHandle, nativeData);
    }

    /**
     * 解析后台的证书更新请求
     * @param serverHello 握手接收到的自定义协议
     */
    public final void parseForCertUpdate(ServerHello serverHello)
    {
        // Code 2821 is cleared to 0 so the handshake continues normally, while code 2820 is left
        // unchanged in the hello. In both cases maxLength carries the new certificate version, and
        // the listener is told only when it is positive and debugIp is off.
        if (serverHello.retCode == 2821)
        {
            // 如果握手过程返回了CODE_ERROR_HANDSHAKE_ERROR_CERT_CAN_UPDATE错误码，则当前正常解析，直到收到服务端的加密数据。
            serverHello.retCode = 0;
            WnsLogger.debug("SecurityBuilder", "parseForCertUpdate retCode == WNS_CODE_HANDSHAKE_ERROR_CERT_CAN_UPDATE, updateVersion:" + serverHello.maxLength);
            if (serverHello.maxLength > 0)
            {
                int updateVersion = serverHello.maxLength;
                if ((this.listener != null) && (!this.debugIp))
                {
                    this.listener.onCertUpdate(updateVersion, 2821);
                }
            }
        }

        if (serverHello.retCode == 2820)
        {
            WnsLogger.debug("SecurityBuilder", "parseForCertUpdate retCode == WNS_CODE_HANDSHAKE_ERROR_CERT_FORCE_UPDATE,"
                    + "force to updateVersion:" + serverHello.maxLength);
            if (serverHello.maxLength > 0)
            {
                int updateVersion = serverHello.maxLength;
                if ((this.listener != null) && (!this.debugIp))
                {
                    this.listener.onCertUpdate(updateVersion, 2820);
                }
            }
        }
    }

    /**
     * 状态切换
     * @param newState 目标状态
     */
    public final void setState(SecurityState newState)
    {
        // Order matters. The listener and clearPskOnStateChange must both see the old state, so
        // the assignment stays last. The method is not synchronized; the volatile write only
        // publishes the new state.
        WnsLogger.debug("SecurityBuilder", "securityState: old:" + this.state + " -->" + newState);
        if (this.listener != null)
        {
            this.listener.onSecurityStateChanged(this.state, newState);
        }

        clearPskOnStateChange(this.state, newState);
        this.state = newState;
    }

    /**
     * 在状态发生变更时清理psk数据
     * @param oldState 原状态
     * @param newState 目标状态
     */
    public final void clearPskOnStateChange(SecurityState oldState, SecurityState newState)
    {
        // The cached PSK is removed when a 0-RTT attempt leaves its expected path: 0RTT_Handshake
        // must go to 0RTT_Handshake_Wait, and that state must go to 0RTT_Data. For example,
        // 0RTT_Handshake_Wait to End after a bad reply removes it. Transitions out of any other
        // state never clear.
        boolean shouldClear = false;
        if (oldState == SecurityState.STATE_0RTT_Handshake)
        {
            if (newState != SecurityState.STATE_0RTT_Handshake_Wait)
            {
                shouldClear = true;
            }
        }

        if (oldState == SecurityState.STATE_0RTT_Handshake_Wait)
        {
            if (newState != SecurityState.STATE_0RTT_Data)
            {
                shouldClear = true;
            }
        }

        // Only the cache entry is removed; the securityInfo field keeps its reference.
        if (shouldClear && (securityInfo != null))
        {
            WnsLogger.debug("SecurityBuilder", "clear current psk as 0RTT state not invalid, clear:" + securityInfo);
            PskCache.removePsk(securityInfo);
        }
    }

    /**
     * 解密数据,不进行协议包的解析
     * @param request 请求数据
     * @return 解密数据
     */
    @Override
    public SecurityNativeData decryptDirect(SecurityNativeData request)
    {
        // Decrypts raw data with the tag and seq already on the request, without unpacking
        // jceData. Only the two data states are accepted, with the key mode chosen the same way as
        // in decrypt.
        if (!libLoaded)
        {
            WnsLogger.error("SecurityBuilder", "fail to call decrypt while not load so");
            return SecurityUtils.createErrorData(709);
        }
        else if (this.state == SecurityState.STATE_0RTT_Data)
        {
            SecurityNativeData data = decryptData(request.getData(), request.getTag(), 0, request.getSeq(), true);
            return !SecurityUtils.checkDataValid(data) ? SecurityUtils.createErrorData(703) : data;
        }
        else if (this.state == SecurityState.STATE_1RTT_Data)
        {
            SecurityNativeData data = decryptData(request.getData(), request.getTag(), 0, request.getSeq(), false);
            return !SecurityUtils.checkDataValid(data) ? SecurityUtils.createErrorData(703) : data;
        }
        else
        {
            WnsLogger.error("SecurityBuilder", "fail to call decrypt while in invalid state:" + this.state);
            return SecurityUtils.createErrorData(701);
        }
    }

    /**
     * Returns the handle stored in nativeHandle, which every native method below takes as its
     * first argument.
     */
    public native long nativeCreateSecurityHandle(int certVersion, byte[] certData, byte[] certBackupData);

    public native int nativeClose(long handler);

    public native int nativeSetPSK(long handler, byte[] pskKey, byte[] pskIv, byte[] pskAdd);

    /**
     * Returns the PSK derived by the key exchange; processSessionTicket stops on null.
     */
    public native byte[] nativeGetPSK(long handler);

    public native HandshakeNativeData nativeGeneratePubKey(long handler);

    /**
     * Returns 0 on success; any other value makes processRecv1RttHandshake end the session with
     * 706.
     */
    public native int nativeOnRecvServerPubKey(long handler, HandshakeNativeData serverPubKeyHex);

    public native int nativeVerifyData(long handler, byte[] sign, byte[] plainData);

    public native int nativeUpdateVerifyKey(long handler, byte[] certData);

    public native SecurityNativeData nativeEncrypt(long handler, SecurityNativeData srcData);

    public native SecurityNativeData nativeDecrypt(long handler, SecurityNativeData srcData);

    public native byte[] nativeSignData(long handler, byte[] plain, byte[] key);

    /**
     * The constructor moves from INIT to a handshake state. Encrypting the consult command moves
     * to a wait state, and 0RTT_Handshake may first drop to 1RTT_Handshake. A good reply moves to
     * a data state, and any failure moves to End, which none of these methods leave.
     */
    public enum SecurityState
    {
        // 初始状态
        STATE_INIT,
        // 握手固定状态，启动0-RTT连接
        STATE_0RTT_Handshake,
        // 已发送0-RTT握手包，等待server响应数据
        STATE_0RTT_Handshake_Wait,
        // 握手成功，发送消息，此时data使用psk加密
        STATE_0RTT_Data,
        // 握手固定状态，启动1-RTT连接，此时data使用sharedKey加密
        STATE_1RTT_Handshake,
        // 已发送1-RTT握手包，等待server响应数据
        STATE_1RTT_Handshake_Wait,
        // 发送消息 此时data使用sharedKey加密
        STATE_1RTT_Data,
        // 结束状态
        STATE_End

    }
}
