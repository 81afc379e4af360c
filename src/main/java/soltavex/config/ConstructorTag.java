package soltavex.config;

/**
 * 限制实例化
 */
public class ConstructorTag {
}
