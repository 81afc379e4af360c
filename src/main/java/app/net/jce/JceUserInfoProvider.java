/*
 * Supplies the per-user account identifiers that JceReporter adds to every report.
 */
package app.net.jce;

public interface JceUserInfoProvider {


    public String getVuid();

    public String getWxOpenid();

    public String getQq();
}
