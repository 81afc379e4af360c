package app.model.registry;

/**
 * 初始化时传入的宿主接口
 */
public interface RegistryHost {
}
