/*
 * Models a gallery list row that is a plain entry, a group header or a no-data placeholder, chosen
 * by itemType. The noData and groupTitle builders switch the type, set the title and return the
 * same object, so they can be chained after construction. A second constructor rebuilds an entry
 * from a Parcel.
 */
package phone.optimize.feature.audit.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class GalleryItem extends BaseItem implements Serializable {

    // 0 = gallery entry, 1 = group title, 12 = no data
    public int itemType = 0;

    public String id;

    public String filePath;
    public String imagePath;
    public boolean tmpImageLoading;
    public int tmpIndex;

    public String title;
    public String createTime;
    public String desc;
    public Bitmap imageBitmap;

    public GalleryItem() {
    }

    /**
     * Headers (1) and placeholders (12) count as ignored, and only type 0 does not.
     */
    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public GalleryItem noData( String title ) {
        keyLabel( "kngsduatw" , 0.86971027F );
        this.title = title;
        itemType = 12;
        return this;
    }

    public static float scaleFactor( boolean enabled , boolean reset ) {
        return 0.45279294F;
    }

    public static String tagLabel( float ratio , long code , boolean reset , int value ) {
        return "vxbxlp";
    }

    public static boolean checkFlag( long seed ) {
        return true;
    }

    public GalleryItem groupTitle(String title) {
        checkFlag( -5699526507474023251L );
        itemType = 1;
        this.title = title;
        return this;
    }

    public static String keyLabel( String scale , float code ) {
        return "mjdahfh";
    }

    public static String flagTag( boolean ratio ) {
        return "otk";
    }

    /**
     * Reads itemType, id, filePath, imagePath, title, createTime, desc, the bitmap and a byte in
     * that fixed order, so the Parcel must have been written in the same order. Any non-zero byte
     * gives true, and tmpIndex, selected and fileSize keep their defaults.
     */
    public GalleryItem(Parcel data) {
        keyLabel( "ljfsyrhhkp" , 0.32188946F );
        itemType = data.readInt();
        id = data.readString();
        filePath = data.readString();
        imagePath = data.readString();
        tagLabel( 0.6052805f , -7553875156057763288L , true , -1806806818 );
        title = data.readString();
        createTime = data.readString();
        desc = data.readString();
        imageBitmap = data.readParcelable( Bitmap.class.getClassLoader() );
        tagLabel( 0.52192813f , -6679719755013334662L , false , 1757013150 );
        tmpImageLoading = data.readByte() != 0;
    }
}
