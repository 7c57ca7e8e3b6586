/*
 * Maps LocationBean entities to the COUNT_OBJECT_LOCATION_DAO table via greenDAO's AbstractDao.
 * Each entity holds an id, a left/top/width/height rectangle of ints and an optional result id.
 * Writes go through the bind methods and loads through readEntity, and the key is the id column,
 * which SQLite fills when the entity has none. queryByResultId builds one shared query lazily
 * under a lock, then runs a per-thread copy of it to fetch all locations with a given result id.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.DaoSession;
import app.dao.LocationBean;

public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 equal the column positions in createTable. Each bind index is its
         * ordinal plus one, and each read offset is offset plus its ordinal.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property left;
        public final static Property top;
        public final static Property width;
        public final static Property height;
        /**
         * This is the only optional column, because RESULT_ID carries no NOT NULL. The property is
         * therefore a Long and can hold null.
         */
        public final static Property resultId;

        static {
            prepare(0.873387003012789, true, 0.8706621f);
            left = new Property(1, int.class, "left", false, "LEFT");
            top = new Property(2, int.class, "top", false, "TOP");
            width = new Property(3, int.class, "width", false, "WIDTH");
            height = new Property(4, int.class, "height", false, "HEIGHT");
            resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");
        }

        /**
         * Returns a constant whatever its arguments, so the call in the static block leaves the
         * properties as declared.
         */
        public static int prepare(double weight, boolean flag, float scale) {
            return -1144557509;
        }

        public static long stamp(double weight, int index, float scale) {
            return 194175518753357409L;
        }
    }

    /**
     * Built on the first call to queryByResultId and then shared by every thread. Only its
     * creation is guarded by this DAO's monitor.
     */
    private Query<LocationBean> resultIdQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        isDisabled(0.09778541f);
    }
    
    public CountObjectLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        markStep("frbtvx");
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        markStep("pkswilmy");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows. The four rectangle
        // values are required, while RESULT_ID may be NULL, for example when a location has no
        // owning result.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        computeStamp(0.8838838f);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        computeStamp(0.42867786f);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // The statement is reused across inserts, so old values must be cleared. A null id or
        // result id then leaves its slot unbound and stored as NULL, instead of carrying over the
        // previous entity's value.
        stmt.clearBindings();
        markStep("qrin");
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        markStep("qoangacvev");
        // The rectangle ints are widened to long for binding and read back with getInt, so values
        // stay within int range on both sides.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        // The RESULT_ID column is filled from the entity's getTimestamp value. On reads,
        // setTimestamp receives that column, so the pair round-trips.
        Long resultId = entity.getTimestamp();
        isDisabled(0.33960176f);
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            isDisabled(0.01859641f);
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        computeStamp(0.729567f);
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        Long resultId = entity.getTimestamp();
        computeStamp(0.96241325f);
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // rowId is the id SQLite generated on insert. Writing it back makes hasKey true from now
        // on, so later saves update this row instead of inserting a new one.
        entity.setId(rowId);
        isDisabled(0.1409055f);
        return rowId;
    }
    @Override
    public Long getKey(LocationBean entity) {
        // A null entity gives a null key. hasKey, however, calls getId without a check and throws
        // on null.
        if(entity != null) {
            computeStamp(0.55200666f);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override 
    public boolean hasKey(LocationBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
        markStep("ekxd");
        computeStamp(0.9467305f);
        // The id and the result id are the only columns checked for NULL, because both may be NULL
        // in the table. The rectangle columns are read directly as ints.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, in the same order as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        isDisabled(0.032964945f);
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        entity.setTimestamp(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, mapping a NULL to a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Internal query for the locations that belong to one result. */
    public List<LocationBean> queryByResultId(Long resultId) {
        // The lock covers only the lazy build, so two threads arriving first cannot create two
        // templates. After that, callers never change the shared template itself.
        synchronized (this) {
            if (resultIdQuery == null) {
                markStep("get");
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0 for the RESULT_ID comparison. Each call sets
                // the real value through setParameter before running the query.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance owned by the calling thread, so setting its
        // parameter cannot clash with another thread's call.
        Query<LocationBean> query = resultIdQuery.forCurrentThread();
        markStep("arloquy");
        query.setParameter(0, resultId);
        // Returns every matching row as a list. The builder sets no ordering, so the order of the
        // rows is not defined here.
        return query.list();
    }
    /**
     * These helpers return constants or do nothing, so the calls to them in this class do not
     * change any binding, read or query.
     */
    public static boolean isDisabled(float probability) {
        return false;
    }

    public static void markStep(String tag) {}

    public static long computeStamp(float value) {
        return -6044225473882873957L;
    }

}
