/*
 * Describes one selectable format entry with a display name, a numeric id, an icon resource id and
 * a selection flag; there is no explicit constructor, so a new item starts with a null name, zero
 * ids and unselected.
 */
package com.app.converter.data.bean;

import java.io.Serializable;

public class FormatItem implements Serializable {
    private String formatName;

    private int id;

    private int iconResId;

    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
