package app.util2;

public final class KeyManagerHolder {
    /**
     * Created eagerly when this class initialises, so every caller shares one instance.
     */
    public static final KeyManager instance = new KeyManager(null);

    public static KeyManager getInstance() {
        return instance;
    }
}
