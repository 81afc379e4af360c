package app.error;

/**
 * Result of starting a download (DownloadService.start and the tasks' start): SUCCESS when the
 * task runs or has already finished, a negative code when it was refused.
 */
public class DownloadStartCode {
    public static final int SUCCESS = 0;
    public static final int FAILED = -1;
    public static final int INVALID_URL = -2;
    public static final int UNSUPPORTED_URL = -3;
    public static final int NOT_ENOUGH_STORAGE = -4;
    public static final int STORAGE_INSUFFICIENT = NOT_ENOUGH_STORAGE;
}
