package app.net.pb;

// 空对象站位类
public class EmptyPbHolder {
}
