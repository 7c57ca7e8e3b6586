package ad;

/**
 * An advert the page asks the web bridge to show or close at a position of the page
 * (JsBridgeHost.loadAdvertViewInPos / closeAdvertViewInPos), read from the page's JSON.
 */
public class AdvertModel {

    public String adId;

    public String content;

    public boolean closeAdvert;
}
