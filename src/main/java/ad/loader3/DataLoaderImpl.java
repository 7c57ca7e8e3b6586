package ad.loader3;

import ads.reward.SdkFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader
{
    @Override
    public boolean isManualAdOpen()
    {
        return false;
    }

    @Override
    public boolean isInstallExpired()
    {
        return false;
    }

    @Override
    public String getConfig()
    {
        return SdkFacade.getCachedToken();
    }

    // Returns a fixed value; has no side effects.
    public static float fixedFloat(int value)
    {
        return 0.37868363F;
    }

    // Returns a fixed value; has no side effects.
    public static boolean alwaysTrue(double first, boolean flag, double second)
    {
        return true;
    }
}
