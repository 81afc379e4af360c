package app.sticker.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import org.libpag.PAGFile;

/**
 * PAG 文件缓存管理器
 * <p>
 * 负责管理 PAG 文件的缓存加载
 */
public class PagFileCache {

    /**
     * volatile lets the double-checked getInstance publish the instance without taking the lock on
     * every call.
     */
    public static volatile PagFileCache instance;
    public LruCache<String, PAGFile> fileCache = null;

    public PagFileCache() {
        fileCache = new LruCache<>(10);
    }

    public static PagFileCache getInstance() {
        if (instance == null) {
            synchronized (PagFileCache.class) {
                if (instance == null) {
                    instance = new PagFileCache();
                }
            }
        }
        return instance;
    }

    /**
     * 确保缓存已初始化
     */
    public final void ensureCache() {
        // fileCache is public and non-final, so code elsewhere could set it to null; each load
        // calls this first and gets a new empty cache in that case.
        if (fileCache == null) {
            fileCache = new LruCache<>(10);
        }
    }

    /**
     * 从文件路径加载 PAG 文件
     *
     * @param filePath 文件路径
     * @return PAGFile 对象
     */
    public PAGFile loadFileFromPath(String filePath) {
        ensureCache();
        PAGFile cachedPagFile = null;
        if (!TextUtils.isEmpty(filePath)) {
            // 从缓存中获取
            cachedPagFile = fileCache.get(filePath);
            if (cachedPagFile != null) {
                return cachedPagFile.copyOriginal();
            }
            java.io.File file = new java.io.File(filePath);
            // A path whose file does not exist returns null without a load attempt and caches
            // nothing, so the file is checked again on every later call.
            if (file.exists()) {
                cachedPagFile = PAGFile.Load(filePath);
                if (cachedPagFile != null) {
                    fileCache.put(filePath, cachedPagFile);
                }
                return cachedPagFile;
            }
        }
        return null;
    }

    /**
     * 从 Assets 加载 PAG 文件
     *
     * @param ctx          上下文
     * @param assetsPagPag Assets 中的 PAG 文件名（相对于 assets 目录）
     * @return PAGFile 对象
     */
    public PAGFile loadFileFromAssets(Context ctx, String assetsPagPag) {
        ensureCache();
        PAGFile cachedPagFile = null;
        if (ctx == null || TextUtils.isEmpty(assetsPagPag)) {
            return null;
        }
        // 从缓存中获取
        cachedPagFile = fileCache.get("android_asset://" + assetsPagPag);
        if (cachedPagFile != null) {
            return cachedPagFile.copyOriginal();
        }
        cachedPagFile = PAGFile.Load(ctx.getAssets(), assetsPagPag);
        if (cachedPagFile != null) {
            fileCache.put("android_asset://" + assetsPagPag, cachedPagFile);
        }
        return cachedPagFile;
    }
}
