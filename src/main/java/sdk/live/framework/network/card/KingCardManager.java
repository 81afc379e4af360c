package sdk.live.framework.network.card;

/**
 * The live SDK's carrier free-data (king card) settings, held by com.tencent.ilive.LiveConfig
 * (statistics); no caller reads anything from it yet.
 */
public class KingCardManager {
}
