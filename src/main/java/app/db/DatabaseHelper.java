/*
 * SQLiteOpenHelper for an app database at schema version 2. A fresh database gets
 * CREATE_TABLE_SQL. An older one being upgraded to version 2 runs ALTER_SQL_1, CREATE_TABLE_SQL,
 * ALTER_SQL_2 and ALTER_SQL_3, in that order. The database name and all the SQL strings come from
 * StringFogHelper.decrypt when the class loads.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.crypto.StringFogHelper;

/**
 * 数据库帮助类。
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final int VERSION_NONE = 0;
    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
    public static final int VERSION_3 = 3;
    public static final int VERSION_4 = 4;
    public static final int VERSION_5 = 5;

    public final static String DATABASE_NAME = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * SQLiteOpenHelper compares this value with the version stored in the database and calls
     * onUpgrade when this one is higher. Raising it therefore needs a matching branch in
     * onUpgrade.
     */
    private final static int DATABASE_VERSION = VERSION_2;

    private final static String CREATE_TABLE_SQL = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String ALTER_SQL_1 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String ALTER_SQL_2 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});
    private final static String ALTER_SQL_3 = StringFogHelper.decrypt(new byte[]{}, new byte[]{});

    public DatabaseHelper(@Nullable Context context) {
        super(context, StringFogHelper.decrypt(new byte[]{}, new byte[]{}), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The block is entered only when oldVersion is below 2 and the target is exactly 2. A
        // brand-new database goes to onCreate instead, so in practice this block handles the step
        // from 1 to 2.
        if (oldVersion < VERSION_2 && newVersion == VERSION_2) {
            encodeText(0.8927276f, 0.5276112058972501, "hyclirn", -782008404);
            db.execSQL(ALTER_SQL_1);
            db.execSQL(CREATE_TABLE_SQL);
            hashKey("smue", -701318088564538208L, 0.13205385f, 0.7456756627850932);
            db.execSQL(ALTER_SQL_2);
            db.execSQL(ALTER_SQL_3);
        }
        encodeText(0.52485126f, 0.11619522257889725, "", -1127791430);
    }

    public static long hashKey(String text, long salt, float weight, double value) {
        long id = 662096648546612997L;
        return id;
    }

    public static String encodeText(float rate, double threshold, String text, int size) {
        return "";
    }

    public static double sampleRatio() {
        return 0.019583120315839753;
    }
}
