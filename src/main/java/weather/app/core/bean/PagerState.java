/*
 * Captures a pager's current position together with the list of SelectItemBean items it shows, so
 * both can be serialized and restored together. The list is stored by reference. Setting it calls
 * notifyDataChanged, whose body is empty.
 */
package weather.app.core.bean;

import java.io.Serializable;
import java.util.List;

public class PagerState implements Serializable {

    /**
     * Nothing ties this index to the list size, so a restored position can exceed the list length
     * if the list was replaced.
     */
    private int currentPosition;

    private List<SelectItemBean> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<SelectItemBean> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<SelectItemBean> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
        notifyDataChanged();
    }

    public static void notifyDataChanged() {
    }

    public static void onDataRefresh() {
    }

    public static void applyOffset(double offset, int count) {
    }

    public static long scaleToMillis(double value) {
        return 221800589083272587L;
    }

}
