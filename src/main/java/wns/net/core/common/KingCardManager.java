package wns.net.core.common;

/**
 * The carrier free-data (king card) access: holds the access domain that the host gives in its
 * global init args, kept by app.core.AppContext.init.
 */
public class KingCardManager {

    public final String accDomain;

    public KingCardManager(String accDomain) {
        this.accDomain = accDomain;
    }
}
