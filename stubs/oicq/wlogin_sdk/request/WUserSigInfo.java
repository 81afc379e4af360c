// Stand-in for the outside QQ wtlogin SDK (oicq.wlogin_sdk), written from its callers
// (e/n/u/e/b/qqlogin): the signature holder a ticket request fills in.
package oicq.wlogin_sdk.request;

import java.util.ArrayList;
import java.util.List;

public class WUserSigInfo {
    /** Domains whose tickets are asked for with the request. */
    public List<String> _domains = new ArrayList<>();
    /** Extra request flags handed to the ticket request. */
    public byte[] _reserveData;
}
