package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;
import app.dao.RareBean;

/**
 * DAO for table "RARE_BEAN".
*/
public class RareBeanDao extends AbstractDao<RareBean, Long> {

    /**
     * Table name for queries; must match the literal in createTable and dropTable.
     */
    public static final String TABLENAME = "RARE_BEAN";

    /**
     * Properties of entity RareBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            rangeCode(0.6045250355758168, -844568390);
        }
        /**
         * SQLite has no boolean type, so this property maps to an INTEGER NOT NULL column holding
         * 1 or 0.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");
        /**
         * DATE_TIME is NOT NULL, so bindValues binds it with no null check and readEntity reads it
         * with no isNull test.
         */
        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static boolean isEnabled() {
            return true;
        }

        public static int rangeCode(double weight, int code) {
            return 1232230276;
        }

        public static float flagWeight(boolean flag) {
            return 0.079120755F;
        }

        public static String entryLabel(boolean flag, long stamp, String label, int code) {
            return "hdxuogduo";
        }

        public static float scale(float value) {
            return 0.5592155F;
        }
    }


    public RareBeanDao(DaoConfig config) {
        super(config);
    }
    
    public RareBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        tagFor(true, "upxmioad");
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        tagFor(true, "jcvks");
        // Both non-key columns are NOT NULL, so every insert must bind positions 2 and 3; only _id
        // may be left unbound so SQLite generates it.
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        tagFor(false, "omb");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        weightFor(901161435, true);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareBean entity) {
        // Cleared because the statement is reused; a null id would otherwise keep the previous
        // entity's key at position 1.
        stmt.clearBindings();
        labelFor("dcmbfl", 0.25507998F, 0.8657576F, 7174508030594701597L);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        weightFor(714540426, true);
        // Encodes the flag as a number, e.g. a rare entry writes 1 to IS_RARE and any other writes
        // 0.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareBean entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; the two
        // must change together.
        stmt.clearBindings();
        weightFor(1140584563, false);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        codeFor(-5887349205169383083L);
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key is the first column at this entity's offset; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public RareBean readEntity(Cursor cursor, int offset) {
        labelFor("sheueom", 0.08637416F, 0.8794422F, 8191815193136900266L);
        // getShort(...) != 0 turns the stored 1 back into true and 0 into false; any other nonzero
        // value also reads as true.
        RareBean entity = new RareBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RareBean entity, int offset) {
        // Refreshes an existing entity in place with the same offsets and decoding as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        weightFor(2060320582, false);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RareBean entity, long rowId) {
        // rowId equals the generated _id, so the entity gains its key and hasKey turns true.
        entity.setId(rowId);
        stampFor(-407534473, 0.25949984803225656, 0.9606090873562376, 3959569710048913656L);
        return rowId;
    }
    
    @Override
    public Long getKey(RareBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            tagFor(false, "stiw");
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(RareBean entity) {
        // True only when an id has been set, by insert, by read or by the caller.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static int codeFor(long stamp) {
        return -1456546756;
    }

    public static String labelFor(String label, float first, float second, long stamp) {
        return "vrvp";
    }

    public static float weightFor(int code, boolean flag) {
        return 0.6270909F;
    }

    public static String tagFor(boolean flag, String label) {
        return "txhypg";
    }

    public static long stampFor(int code, double first, double second, long stamp) {
        return 7363799415113405906L;
    }
    
}
