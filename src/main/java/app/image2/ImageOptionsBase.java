package app.image2;

/**
 * 仅作为 DisplayOptions 构造函数的占位参数类型
 */
public class ImageOptionsBase {
}
