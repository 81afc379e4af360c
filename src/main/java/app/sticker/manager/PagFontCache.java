package app.sticker.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.LruCache;

import java.io.File;

import org.libpag.PAGFont;

/**
 * PAG 字体缓存管理器
 * <p>
 * 负责管理 PAG 字体的缓存和注册
 */
public class PagFontCache {

    public static volatile PagFontCache instance;
    public LruCache<String, PAGFont> fontCache = null;

    public PagFontCache() {
        fontCache = new LruCache<>(10);
    }

    public static PagFontCache getInstance() {
        if (instance == null) {
            synchronized (PagFontCache.class) {
                if (instance == null) {
                    instance = new PagFontCache();
                }
            }
        }
        return instance;
    }

    /**
     * 确保缓存已初始化
     */
    public final void ensureCache() {
        if (fontCache == null) {
            fontCache = new LruCache<>(10);
        }
    }

    /**
     * 从缓存中获取字体
     *
     * @param fontPath 字体路径
     * @return PAGFont 对象
     */
    public PAGFont getFontFromCache(String fontPath) {
        // Reads the entry that registerFontFile found or just stored; a missing file or a failed
        // registration yields null.
        if (registerFontFile(fontPath)) {
            return fontCache.get(fontPath);
        }
        return null;
    }

    /**
     * 从 Assets 加载字体
     *
     * @param ctx          上下文
     * @param assetsPagPag Assets 中的字体文件名（相对于 assets 目录）
     * @return PAGFont 对象
     */
    public PAGFont loadFontFromAssets(Context ctx, String assetsPagPag) {
        ensureCache();
        // Unlike PagFileCache.loadFileFromAssets, the cache is read before the context and name
        // checks, so a cached asset font is returned even when ctx is null.
        PAGFont assetsFont = fontCache.get("android_asset://" + assetsPagPag);
        if (assetsFont != null) {
            return assetsFont;
        }
        if (ctx == null || TextUtils.isEmpty(assetsPagPag)) {
            return null;
        }
        assetsFont = PAGFont.RegisterFont(ctx.getAssets(), assetsPagPag);
        if (assetsFont != null) {
            fontCache.put("android_asset://" + assetsPagPag, assetsFont);
        }
        return assetsFont;
    }

    /**
     * 注册字体文件
     *
     * @param fontPath 字体文件路径
     * @return true-注册成功，false-注册失败
     */
    public final boolean registerFontFile(String fontPath) {
        ensureCache();
        PAGFont pagFont = fontCache.get(fontPath);
        if (pagFont != null) {
            return true;
        }
        File fontFile = new File(fontPath);
        // Nothing is cached for a missing file or a null registration result, so later calls try
        // again.
        if (!fontFile.exists()) {
            return false;
        }
        pagFont = PAGFont.RegisterFont(fontPath);
        if (pagFont != null) {
            fontCache.put(fontPath, pagFont);
            return true;
        }
        return false;
    }
}
