// Stand-in for the outside QQ wtlogin SDK (oicq.wlogin_sdk), written from its callers
// (e/n/u/e/b/qqlogin): the callback base class that the app extends; it has no callback the app overrides.
package oicq.wlogin_sdk.request;

public class WtloginListener {
}
