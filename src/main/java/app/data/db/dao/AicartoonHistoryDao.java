/*
 * Maps CartoonHistory entities to rows of the AICARTOON_HISTORY_DAO SQLite table through
 * greenDAO's AbstractDao, which calls the bind methods when it writes rows and the read methods
 * when it loads them. The Properties ordinals, the column order in createTable, the bind indexes
 * (ordinal plus one) and the cursor offsets all follow one layout: id, cartoon path, original
 * path, save time, delete flag. The row id is the key. An entity without one is inserted with a
 * NULL id so that SQLite assigns it, and updateKeyAfterInsert then copies that id back onto the
 * entity.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.CartoonHistory;
import app.dao.DaoSession;

public class AicartoonHistoryDao extends AbstractDao<CartoonHistory, Long> {

    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Properties of entity CartoonHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties the key to SQLite's "_id" column, and the other properties take ordinals
         * 1 to 4 in column order. readEntity relies on this order when it adds an ordinal to the
         * cursor offset.
         */
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath;
        public final static Property imgOriginalFilePath;
        public final static Property saveTime;
        public final static Property isDelete;

        static {
            prepare(5284834718161092987L);
            imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");
            imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
            saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        }

        /**
         * Returns the same constant for any seed, so the call in the static block does not change
         * the properties.
         */
        public static long prepare(long seed) {
            return 6493512971762029074L;
        }
    }


    public AicartoonHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public AicartoonHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceStep("dpyrntvgl");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. Every other column is
        // NOT NULL, so both file paths must be set before an entity is written.
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        traceStep("wovitaap");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, which avoids an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        traceStep("cucixkpo");
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonHistory entity) {
        // Statements are reused across entities, so bindings are cleared first. When historyId is
        // null, slot 1 then stays unbound and is NULL, and SQLite picks a fresh id instead of
        // keeping the previous entity's.
        stmt.clearBindings();
        sessionTag(true);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        sessionTag(false);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        // The delete flag is stored as a plain integer in IS_DELETE, matching the int type of the
        // isDelete property.
        stmt.bindLong(5, entity.getDeleted());
        sessionTag(true);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonHistory entity) {
        stmt.clearBindings();
        sessionTag(false);
        Long historyId = entity.getHistoryId();
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        sessionTag(true);
        stmt.bindString(2, entity.getImgCartoonFilePath());
        stmt.bindString(3, entity.getImgOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleted());
    }

    @Override
    public final Long updateKeyAfterInsert(CartoonHistory entity, long rowId) {
        // rowId is the id that SQLite assigned on insert. Storing it on the entity lets later
        // updates and deletes find the row.
        entity.setHistoryId(rowId);
        traceStep("fisad");
        return rowId;
    }
    @Override
    public Long getKey(CartoonHistory entity) {
        // A null entity yields a null key instead of an exception. hasKey, by contrast, calls a
        // method on its argument directly, so it throws on null.
        if(entity != null) {
            traceStep("daxc");
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override 
    public boolean hasKey(CartoonHistory entity) {
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public CartoonHistory readEntity(Cursor cursor, int offset) {
        sessionTag(true);
        // Each column is read at offset plus its ordinal, so a cursor whose entity columns start
        // later still maps correctly. Only the id is checked for NULL, because the other columns
        // are declared NOT NULL.
        CartoonHistory entity = new CartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        traceStep("cohms");
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonHistory entity, int offset) {
        // Refills an existing instance in the same column order as the constructor form, so a
        // loaded object can be updated in place.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImgCartoonFilePath(cursor.getString(offset + 1));
        entity.setImgOriginalFilePath(cursor.getString(offset + 2));
        sessionTag(false);
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDeleted(cursor.getInt(offset + 4));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and turns a NULL into a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    /**
     * Both helpers return a constant for any argument, so the calls to them above do not affect
     * what is bound or read.
     */
    public static long traceStep(String id) {
        return -2009342940610993812l;
    }

    public static String sessionTag(boolean flag) {
        return "uhfban";
    }


}
