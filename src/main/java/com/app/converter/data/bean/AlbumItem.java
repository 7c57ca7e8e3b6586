package com.app.converter.data.bean;

import java.io.Serializable;

/**
 * One picture of the album grid: its file path, whether it is picked, and its number among the
 * picked ones.
 */
public class AlbumItem implements Serializable {

    private String path;
    private boolean check;
    private int position;

    public AlbumItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
