// Stand-in for the outside Light effect SDK's engine side (ws.light.engine, around org.light),
// written from its callers: the account data the engine is built with.
package ws.light.engine;

public class DataSource2 {
    public String userName;
    public String refreshToken;
    public String sessionId;
}
