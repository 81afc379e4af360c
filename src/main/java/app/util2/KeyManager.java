package app.util2;

import com.tencent.omgid.exception.IllegalParamException;

import alverex.AlverexManager;
import app.crypto.CryptoUtil;
import e.n.p.env.AlveRexCache;
import e.n.p.request.ErrorReport;
import e.n.p.request.TaskExecutor;

/**
 * Holds two derived keys. Any key not yet set when construction fails stays null, so callers of
 * the getters must handle null.
 */
public class KeyManager
{
  public static final byte[] encodedKey;
  public byte[] masterKey = null;
  public byte[] sessionKey = null;

  static
  {
    // Placeholder key bytes
    encodedKey = new byte[32];
  }

  public KeyManager(EmptyTag tag)
  {
    this();
  }

  public static KeyManager getInstance()
  {
    return KeyManagerHolder.getInstance();
  }

  public byte[] getMasterKey()
  {
    return this.masterKey;
  }

  public byte[] getSessionKey()
  {
    return this.sessionKey;
  }

  public final void setMasterKey(byte[] data)
  {
    // Runs data through RC4, keyed with keyBytesA followed by keyBytesB.
    this.masterKey = CryptoUtil.rc4Process(Utils.concatBytes(Keys.keyBytesA, Keys.keyBytesB), data);
  }

  public final void setSessionKey(byte[] data)
  {
    this.sessionKey = CryptoUtil.rc4Process(Utils.concatBytes(CryptoKeys.key, CryptoKeys.iv), data);
  }

  public KeyManager()
  {
    try
    {
      // The same transformed bytes seed both keys; only the RC4 key differs between them.
      byte[] keyBytes = Utils.xorWithOne(encodedKey);
      setMasterKey(keyBytes);
      setSessionKey(keyBytes);
      return;
    }
    catch (Exception exception)
    {
      AlverexLogger.logErrorWithThrowable("ekm init", exception);
      // Init errors use code 818, not the 816 used elsewhere, and the instance is still created.
      IllegalParamException ex = new IllegalParamException(818, new StringBuilder().append("ekm init error ").append(exception.toString()).toString());
      TaskExecutor.submit(new ErrorReport(AlverexManager.context, ex, AlveRexCache.instance));
    }
  }
}
