package web.config;

/**
 * 占位符类
 */


public class WebPlaceholder {

}
