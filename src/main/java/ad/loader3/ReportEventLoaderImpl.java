/*
 * Forwards analytics events to SdkFacade.reportEvent. Shorter overloads fill the missing extJson
 * or extBodyJson with null, so all three end in the same six-argument call.
 */
package ad.loader3;

import ads.reward.SdkFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader
{
    // Returns a fixed value; has no side effects.
    public static boolean isReportSuccessful()
    {
        return true;
    }

    @Override
    public void reportEvent(String eventId, String label, String key, String value)
    {
        // This chains through the five-argument overload with a null extJson, which in turn passes
        // a null extBodyJson.
        reportEvent(null, eventId, label, key, value);
        isReportSuccessful();
    }

    @Override
    public void reportEvent(String extJson, String eventId, String label, String key, String value)
    {
        SdkFacade.reportEvent(extJson, eventId, label, key, value, null);
        isReportSuccessful();
    }

    @Override
    public void reportEvent(String extJson, String eventId, String label, String key, String value, String extBodyJson)
    {
        // This is the only overload that passes a caller-supplied extBodyJson.
        SdkFacade.reportEvent(extJson, eventId, label, key, value, extBodyJson);
        isReportSuccessful();
    }
}
