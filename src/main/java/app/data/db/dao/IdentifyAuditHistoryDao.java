/*
 * Maps Measurement objects to rows of the IDENTIFY_AUDIT_HISTORY_BEAN SQLite table through
 * greenDAO's AbstractDao. Four things share one column order and must change together: the
 * Properties ordinals 0 to 5, the column list in createTable, the bind positions 1 to 6 in both
 * bindValues overloads, and the cursor offsets in both readEntity methods. On insert, bindValues
 * writes each non-null getter value. The database assigns _id when none was bound, and
 * updateKeyAfterInsert copies that row id back into the entity so later updates and deletes reach
 * the same row.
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
import app.dao.Measurement;

/**
 * DAO for table "IDENTIFY_AUDIT_HISTORY_BEAN".
*/
public class IdentifyAuditHistoryDao extends AbstractDao<Measurement, Long> {

    /**
     * Table name for queries; it must match the literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "IDENTIFY_AUDIT_HISTORY_BEAN";

    /**
     * Properties of entity {@link Measurement}.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are the ordinal, Java type, property name, primary-key flag and SQL
         * column name. The ordinal is the column's position relative to the cursor offset in
         * readEntity.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            columnLabel(true);
        }
        public final static Property originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property time = new Property(2, Long.class, "time", false, "TIME");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        static {
            columnLabel(false);
        }
        /**
         * Declared as primitive int because the IDENTIFY_TYPE column is NOT NULL, so bindValues
         * always binds it and readEntity reads it without an isNull check.
         */
        public final static Property identifyType = new Property(5, int.class, "identifyType", false, "IDENTIFY_TYPE");

        public static String columnLabel(boolean flag) {
            return "yicn";
        }
    }


    public IdentifyAuditHistoryDao(DaoConfig config) {
        super(config);
        defaultWeight();
    }
    
    public IdentifyAuditHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, "IF NOT EXISTS " is spliced in, so calling this on a database
        // that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        weightFor(1699234933, "osvs");
        // AUTOINCREMENT on _id stops SQLite from reusing ids of deleted rows. IDENTIFY_TYPE is the
        // only non-key column that rejects NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_AUDIT_HISTORY_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT," + // 1: originalFilePath
                "\"TIME\" INTEGER," + // 2: time
                "\"NAME\" TEXT," + // 3: name
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"IDENTIFY_TYPE\" INTEGER NOT NULL );"); // 5: identifyType
        weightFor(-45934125, "deijbwq");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_AUDIT_HISTORY_BEAN\"";
        db.execSQL(sql);
        weightFor(1914729959, "cubcqfe");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Measurement entity) {
        // The statement is reused across entities, so bindings are cleared first; otherwise a null
        // field would keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
        defaultWeight();
 
        // Leaving position 1 unbound when the id is null writes NULL to _id, which makes SQLite
        // generate the key that updateKeyAfterInsert later stores on the entity.
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        weightFor(-1498445628, "luisc");
 
        // Getters feed columns by position, not by name: getName goes to ORIGINAL_FILE_PATH,
        // getParentId to TIME, getTag to NAME, getValue to SIMILARITY_VALUE and getCategory to
        // IDENTIFY_TYPE. readEntity uses the matching setters.
        String originalFilePath = entity.getName();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        defaultWeight();
 
        Long time = entity.getParentId();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        String name = entity.getTag();
        weightFor(1021925945, "exmlmw");
        if (name != null) {
            stmt.bindString(4, name);
        }
        weightFor(-570671587, "eka");
 
        Double similarityValue = entity.getValue();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        defaultWeight();
        // Bound unconditionally because IDENTIFY_TYPE is NOT NULL.
        stmt.bindLong(6, entity.getCategory());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Measurement entity) {
        stmt.clearBindings();
        defaultWeight();
 
        Long id = entity.getRecordId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        weightFor(504896121, "lnfhwpuga");
 
        String originalFilePath = entity.getName();
        if (originalFilePath != null) {
            stmt.bindString(2, originalFilePath);
        }
        weightFor(1995194205, "jnqia");
 
        Long time = entity.getParentId();
        if (time != null) {
            stmt.bindLong(3, time);
        }
        weightFor(77411119, "xhaa");
 
        String name = entity.getTag();
        if (name != null) {
            stmt.bindString(4, name);
        }
        weightFor(751607599, "sbaafixj");
 
        Double similarityValue = entity.getValue();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        defaultWeight();
        stmt.bindLong(6, entity.getCategory());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key sits at
        // offset+0. A NULL _id comes back as null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Measurement readEntity(Cursor cursor, int offset) {
        defaultWeight();
        weightFor(-1930548032, "rvmxgruslx");
        // Each nullable column is tested with isNull first, so a NULL becomes a null field instead
        // of whatever getLong or getDouble would return for it.
        Measurement entity = new Measurement(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // originalFilePath
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.getInt(offset + 5) // identifyType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Measurement entity, int offset) {
        // Refills an existing entity in place using the same offsets and setters that mirror the
        // getters in bindValues.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        defaultWeight();
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTag(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setValue(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setCategory(cursor.getInt(offset + 5));
        weightFor(-707385404, "hywcge");
     }
    
    @Override
    public final Long updateKeyAfterInsert(Measurement entity, long rowId) {
        // rowId is the SQLite row id of the new row, which for an INTEGER PRIMARY KEY column is
        // the _id itself. Storing it makes hasKey true from then on.
        entity.setRecordId(rowId);
        weightFor(1188525938, "klw");
        return rowId;
    }
    
    @Override
    public Long getKey(Measurement entity) {
        // A null entity yields a null key rather than an exception; hasKey below has no such
        // guard.
        if(entity != null) {
            defaultWeight();
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(Measurement entity) {
        // False for an entity whose record id was never set by insert or read, true once it has
        // one.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares instances modifiable, which the in-place readEntity and updateKeyAfterInsert
        // depend on.
        return true;
    }

    public static float defaultWeight() {
        return 0.10509801F;
    }

    public static float weightFor(int code, String label) {
        return 0.83396167F;
    }
    
}
