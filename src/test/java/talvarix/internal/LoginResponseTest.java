/*
 * Checks LoginResponse's writeTo and readFrom. A filled response is written, read into a new
 * instance and compared; a buffer lacking the required fields must fail to read with
 * JceDecodeException.
 */
package talvarix.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.qq.taf.jce.JceDecodeException;

import org.junit.Test;

import java.util.ArrayList;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;

public class LoginResponseTest {

    @Test
    public void loginResponseRoundTripsWithItsBoundAccounts() {
        LoginResponse rsp = new LoginResponse();
        rsp.retCode = 3;
        rsp.accountId = 123456789012L;
        rsp.loginkey = "key";
        // The list is raw, so its entries come back as Object and need a cast when read, as in the
        // last assertion.
        rsp.bindAccountList = new ArrayList();
        BindAccountInfo qq = new BindAccountInfo();
        qq.bindAccountType = 1;
        qq.bindAccount = "10001";
        rsp.bindAccountList.add(qq);
        rsp.renewalTime = 600;

        bh out = new bh();
        rsp.writeTo(out);
        LoginResponse read = new LoginResponse();
        read.readFrom(new bg(out.toByteArray()));

        assertEquals(rsp, read);
        assertEquals("10001", ((BindAccountInfo) read.bindAccountList.get(0)).bindAccount);
    }

    @Test
    public void missingRequiredFieldFailsTheRead() {
        // Only the optional renewalTime (field 4) is on the wire; fields 0 to 3 are required.
        bh out = new bh();
        out.a(600, 4);
        try {
            // Reaching fail means the read accepted the bytes; the empty catch is the passing
            // path.
            new LoginResponse().readFrom(new bg(out.toByteArray()));
            fail("a response without retCode must not decode");
        } catch (JceDecodeException expected) {
        }
    }
}
