package app.webbridge;

/**
 * 默认插件：页面未注册其它插件时占第一个位置，自身不提供方法，未匹配的调用交由后续插件处理。
 */
public class DefaultJsPlugin implements Marker {
}
