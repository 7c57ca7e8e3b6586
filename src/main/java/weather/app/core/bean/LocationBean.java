/*
 * Stores one location entry: a type code, latitude and longitude kept as strings, city, province
 * and location names and ids, and a view type for display. Values go in through setters and come
 * out through getters unchanged. Several setters also call computeDistance or recordLocationEvent,
 * which only return constants that are discarded, so no coordinate is parsed or computed here.
 */
package weather.app.core.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {

    //定位类型
    private int type;
    //定位纬度
    private String mLatitude;
    //定位经度
    private String mLongitude;
    //市名
    private String cityName;
    //省ID
    private int provinceId;
    //位置ID
    private int locationId;
    //位置名称
    private String locationName;
    //显示类型
    private int viewType;


    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Coordinates are returned exactly as they were set. Nothing here checks their format or
     * range, so callers that parse them must handle null or non-numeric text.
     */
    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        recordLocationEvent(-4814345866122115446L, true, "qoaeb", 102940567);
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
        recordLocationEvent(2793197018220866012L, true, "spkudokj", -2062753140);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
        computeDistance(0.47369462F, 0.4019845892104126, 0.48195508701923595);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        computeDistance(0.5687219F, 0.6545125514046265, 0.8201242887160954);
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        recordLocationEvent(3522402862540736481L, false, "vic", 651481691);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        recordLocationEvent(-6504528187487647612L, false, "nstrlnge", 703536442);
    }

    /**
     * Latitude and longitude print without quotes, while the name fields are single-quoted. A null
     * coordinate therefore shows as null and a null name as 'null'.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }

    /**
     * Returns the same constant for any arguments; the stored coordinates are never read.
     */
    public static float computeDistance(float ratio, double lat, double lng) {
        return 0.28792495F;
    }

    public static long recordLocationEvent(long id, boolean flag, String tag, int code) {
        return 9125580222796580355L;
    }
}
