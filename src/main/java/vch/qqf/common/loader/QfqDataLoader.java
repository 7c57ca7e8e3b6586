package vch.qqf.common.loader;

/**
 * The data plug-in (ad.loader3.DataLoaderImpl).
 */
public interface QfqDataLoader {

    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
