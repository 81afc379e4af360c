package app.service.hub;

/**
 * Client identity as a name, an int code and a version string.
 */
public interface ClientInfo {
    String getName();

    int getCode();

    String getVersion();
}
