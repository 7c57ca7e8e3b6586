package app.service;

/**
 * The service interfaces in this package extend this. Every implementation therefore has to supply
 * both getName() and getVersion().
 */
public interface BaseService {
    /**
     * 获取服务名称
     * @return 服务名称
     */
    String getName();

    /**
     * 获取服务版本
     * @return 服务版本
     */
    String getVersion();
}
