/*
 * Common base for list entries that carry a selection flag and a file size, and leaves each
 * subclass to report its item type and whether it is ignored.
 */
package phone.optimize.feature.audit.bean;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {
    public boolean selected;

    public long fileSize;

    public static int sizeCode(long size) {
        return -1385852151;
    }

    public static int rangeValue(long min, long max, double ratio) {
        return 1588153042;
    }

    public abstract boolean isIgnoreType();
}
