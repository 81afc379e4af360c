package app.sticker.manager;

import org.libpag.PAGImage;
import org.libpag.PAGText;

/**
 * 动画元素替换接口
 * 用于在 PAG 图层中替换不同类型的动画元素
 */
public interface PagLayerReplacer {

    /**
     * 替换文本图层
     *
     * @param layerIndex      图层索引
     * @param newPAGTextLayer 新的文本图层对象
     */
    void replaceTextLayer(int layerIndex, PAGText newPAGTextLayer);

    /**
     * 替换图片图层
     *
     * @param layerIndex        图层索引
     * @param newPAGImageLayout 新的图片图层对象
     */
    void replaceImageLayer(int layerIndex, PAGImage newPAGImageLayout);

    /**
     * 设置图层尺寸
     *
     * @param layerIndex 图层索引
     * @param size       新的尺寸
     */
    void setLayerSize(int layerIndex, int size);
}
