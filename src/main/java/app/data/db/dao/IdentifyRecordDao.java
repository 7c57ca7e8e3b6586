/*
 * Maps IdentifyRecord entities, each an id, a record time and an integer type, to the
 * IDENTIFY_RECORD_DAO table with greenDAO's AbstractDao. Both data columns are primitives declared
 * NOT NULL, so only the id can be missing. A missing id is left unbound on insert so that SQLite
 * assigns one, which updateKeyAfterInsert then writes back to the entity. The bind indexes and
 * cursor offsets follow the Properties ordinals.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.DaoSession;
import app.dao.IdentifyRecord;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
 */
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 ties the key to "_id", and recordTime and type follow as ordinals 1 and 2.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        public final static Property recordTime;
        public final static Property type;

        static {
            prepare(0.46446852953442164, true, 0.6726181490055806, 3826710500310306063L);
            // recordTime uses the primitive long, unlike the nullable Long key, so a record always
            // carries a time.
            recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
            type = new Property(2, int.class, "type", false, "TYPE");
        }

        /**
         * Returns the same constant for any arguments, so the call in the static block does not
         * change the properties.
         */
        public static long prepare(double weight, boolean flag, double scale, long seed) {
            return 6322554268799558079L;
        }
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
        touchStep(1257349653, 0.1581083f);
    }
    
    public IdentifyRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        nextStep();
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so running this on a database that already has the table
        // does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        touchStep(649071589, 0.007323444f);
        // AUTOINCREMENT stops SQLite from reusing ids of deleted rows. TYPE holds the int type
        // code as an INTEGER.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is already missing raises no error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        nextStep();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // The statement is reused, so old values are cleared. A null recordId then leaves slot 1
        // as NULL and lets SQLite choose the id.
        stmt.clearBindings();
        isReady(-361344278);
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        scaleFactor(0.55801755f, 0.05537302351463591, true, false);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        stmt.clearBindings();
        scaleFactor(0.14017576f, 0.27618179207781723, true, false);
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        checksum(8771423127916039642L, 0.04590726f, 0.83095443f);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // rowId is the generated key. Storing it lets hasKey report true and lets later writes
        // target this row.
        entity.setRecordId(rowId);
        nextStep();
        return rowId;
    }
    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null entity returns null here, while hasKey calls getRecordId directly and so throws
        // on null.
        if(entity != null) {
            touchStep(-1204205947, 0.081233025f);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
        isReady(-1860706461);
        // Reads at offset plus ordinal, so the entity's columns need not start at column 0. Only
        // the id is checked for NULL.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Reloads an existing instance in place, in the same column order.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRecordTime(cursor.getLong(offset + 1));
        isReady(-973153418);
        entity.setType(cursor.getInt(offset + 2));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column and maps NULL to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    

    /**
     * These helpers ignore their arguments and either do nothing or return a constant, so the
     * calls to them above leave every result unchanged.
     */
    public static void touchStep(int x, float y) {}
    public static int nextStep() { return 1579877607; }
    public static int checksum(long a, float b, float c) { return -324123957; }
    public static float scaleFactor(float s, double k, boolean neg, boolean flag) { return 0.51379216f; }
    public static boolean isReady(int v) { return false; }
    
}
