/*
 * Represents a picture by its file path and an album flag, keeping two rectangles and a lazily
 * loaded bitmap alongside. The rectangles and the bitmap are transient; custom writeObject and
 * readObject add the rectangles to the stream by hand, while the bitmap is rebuilt on demand from
 * filePath by getBitmap.
 */
package com.app.converter.data.bean;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PicBean implements Serializable {

    private String filePath;
    private boolean isAlbum;

    private transient RectF originalRectF;

    private transient RectF frameRectF;

    private transient Bitmap bitmap;

    /**
     * Loads the bitmap from filePath on the first call only when the path is non-empty and the
     * file exists, then caches it; otherwise it returns null, and a null result leaves the next
     * call free to try again.
     */
    public Bitmap getBitmap() {
        if (bitmap == null) {
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Returns the stored instance itself, so changes a caller makes to it change this bean.
     */
    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void resetRectF() {
        this.originalRectF = null;
        this.frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Copies the four coordinates into this bean's own RectF instead of keeping the caller's
     * object, so later edits to the argument do not leak in; a null argument is ignored, so use
     * resetRectF to clear.
     */
    public void setFrameRectF(RectF frameRectF) {
        if (frameRectF == null)
            return;
        if (this.frameRectF == null)
            this.frameRectF = new RectF();
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        this.frameRectF.bottom = frameRectF.bottom;
    }

    public void setOriginalRectF(RectF originalRectF) {
        if (originalRectF == null)
            return;
        if (this.originalRectF == null)
            this.originalRectF = new RectF();
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        this.originalRectF.bottom = originalRectF.bottom;
    }

    /**
     * Writes originalRectF and then frameRectF after the default fields; readObject must read them
     * back in this same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        writeRectF(out, originalRectF);
        writeRectF(out, frameRectF);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        originalRectF = readRectF(in);
        frameRectF = readRectF(in);
    }

    private static void writeRectF(ObjectOutputStream out, RectF rectF) throws IOException {
        // Each rectangle is a presence flag followed, when present, by left, top, right and bottom
        // floats; for example (10, 20, 110, 220) is written as true, 10, 20, 110, 220, and null as
        // just false.
        out.writeBoolean(rectF != null);
        if (rectF != null) {
            out.writeFloat(rectF.left);
            out.writeFloat(rectF.top);
            out.writeFloat(rectF.right);
            out.writeFloat(rectF.bottom);
        }
    }

    private static RectF readRectF(ObjectInputStream in) throws IOException {
        if (!in.readBoolean())
            return null;
        float left = in.readFloat();
        float top = in.readFloat();
        float right = in.readFloat();
        float bottom = in.readFloat();
        return new RectF(left, top, right, bottom);
    }

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public PicBean() {
    }

    public PicBean(String filePath, boolean isAlbum) {
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }
}
