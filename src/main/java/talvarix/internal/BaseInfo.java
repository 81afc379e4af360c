package talvarix.internal;

import java.io.Serializable;

/**
 * 可序列化信息对象的抽象基类
 */
public abstract class BaseInfo implements Serializable {

}
