/*
 * Maps CartoonTaskBean objects to the nine-column RESULT_BEAN table through greenDAO's
 * AbstractDao. Every column except the auto-increment key accepts NULL. Alongside the standard
 * create, drop, bind, read and key hooks, findByResultId builds one parameterized query on first
 * use, caches it in resultIdQuery, and gives each call a copy for the current thread with the
 * parameter filled in. The Properties ordinals 0 to 8, the createTable column order, the bind
 * positions 1 to 9 and the cursor offsets must stay aligned.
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

import app.dao.CartoonTaskBean;
import app.dao.DaoSession;

/**
 * DAO for table "RESULT_BEAN".
*/
public class ResultBeanDao extends AbstractDao<CartoonTaskBean, Long> {

    /**
     * Table name for queries; must match the literal in createTable and dropTable.
     */
    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity {@link CartoonTaskBean}.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            baseWeight();
        }
        public final static Property baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
        public final static Property baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
        public final static Property baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
        public final static Property similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
        static {
            baseWeight();
        }
        public final static Property name = new Property(5, String.class, "name", false, "NAME");
        public final static Property color = new Property(6, String.class, "color", false, "COLOR");
        public final static Property year = new Property(7, String.class, "year", false, "YEAR");
        /**
         * RESULT_ID is the column findByResultId filters on. It is a plain nullable INTEGER;
         * createTable gives it no index or constraint.
         */
        public final static Property resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");

        public static float baseWeight() {
            return 0.57380474F;
        }

        public static int defaultCode() {
            return 181307309;
        }
    }

    /**
     * Null until the first findByResultId call builds it under the DAO's lock; it is reused for
     * every later call.
     */
    private Query<CartoonTaskBean> resultIdQuery;

    public ResultBeanDao(DaoConfig config) {
        super(config);
        traceLabel(652128404, 0.5820742277129679, -1135826297);
    }
    
    public ResultBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceStamp(0.8983239657462606, "howabnesjs");
        // Only _id has a constraint, so any of positions 2 to 9 may be left unbound and stored as
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baikeImageUrl
                "\"BAIKE_URL\" TEXT," + // 2: baikeUrl
                "\"BAIKE_DESC\" TEXT," + // 3: baikeDesc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
        traceLabel(-248137320, 0.27959078797016945, -218358429);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        db.execSQL(sql);
        traceStamp(0.6237316325750809, "tjubhjvv");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonTaskBean entity) {
        // The statement is reused, so bindings are cleared; a null getter value would otherwise
        // leave the previous entity's value at that position.
        stmt.clearBindings();
        traceLabel(-304301538, 0.43055836088627975, 2023374262);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceStamp(0.621230408614824, "obnrbl");
 
        // Getters map to columns by position: getCartoonPath goes to BAIKE_IMAGE_URL,
        // getOriginalPath to BAIKE_URL, getThumbPath to BAIKE_DESC, getScore to SIMILARITY_VALUE,
        // getTitle to NAME, getCategory to COLOR, getTag to YEAR and getCreateTime to RESULT_ID.
        // readEntity uses the matching setters in the same order.
        String baikeImageUrl = entity.getCartoonPath();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        traceStamp(0.7410747081976405, "wwhpelrbf");
 
        String baikeUrl = entity.getOriginalPath();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        traceStamp(0.3186066822910347, "iwsptj");
 
        String baikeDesc = entity.getThumbPath();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        traceLabel(858752252, 0.85343338353027, 1527622147);
 
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getTitle();
        if (name != null) {
            stmt.bindString(6, name);
        }
        traceLabel(1287098263, 0.47174891442663547, 1252473785);
 
        String color = entity.getCategory();
        if (color != null) {
            stmt.bindString(7, color);
        }
        traceLabel(1573456563, 0.7446781114444196, -49405064);
 
        String year = entity.getTag();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        // The getCreateTime value is what lands in RESULT_ID, so it is the value findByResultId
        // matches against.
        Long resultId = entity.getCreateTime();
        traceLabel(1588604408, 0.7831059538629993, -63502451);
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonTaskBean entity) {
        // Same positions and null handling as the DatabaseStatement overload, for Android's
        // SQLiteStatement; keep the two identical when columns change.
        stmt.clearBindings();
 
        Long id = entity.getId();
        traceStamp(0.7787050016104468, "slhrsnh");
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceLabel(-120846937, 0.7929480086118458, 37366748);
 
        String baikeImageUrl = entity.getCartoonPath();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        traceLabel(560377914, 0.6164106181781784, -966798913);
 
        String baikeUrl = entity.getOriginalPath();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        traceStamp(0.5623294277031834, "nntgjgor");
 
        String baikeDesc = entity.getThumbPath();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        traceLabel(287655123, 0.3085732350559759, -1735422779);
 
        Double similarityValue = entity.getScore();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
        traceLabel(-1365195000, 0.042642456166719245, -599537324);
 
        String name = entity.getTitle();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String color = entity.getCategory();
        if (color != null) {
            stmt.bindString(7, color);
        }
        traceStamp(0.49406646070177274, "blcy");
 
        String year = entity.getTag();
        if (year != null) {
            stmt.bindString(8, year);
        }
        traceStamp(0.1755640141484246, "puemvb");
 
        Long resultId = entity.getCreateTime();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column at this entity's offset, and a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CartoonTaskBean readEntity(Cursor cursor, int offset) {
        traceLabel(747647390, 0.9822088648383658, 586844119);
        traceStamp(0.8042846227350069, "kjqdsc");
        // Every column is tested with isNull because all nine are nullable, so a NULL column
        // becomes a null field rather than a default value.
        CartoonTaskBean entity = new CartoonTaskBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonTaskBean entity, int offset) {
        // Refreshes an existing entity in place with the same offsets and the setters matching
        // bindValues' getters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        traceStamp(0.9746777588926394, "rgblp");
        entity.setCartoonPath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOriginalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumbPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScore(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        traceLabel(35625618, 0.10722261525625432, -373198679);
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCreateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        traceLabel(-780525481, 0.9643286002114204, -1733739261);
     }
    
    @Override
    public final Long updateKeyAfterInsert(CartoonTaskBean entity, long rowId) {
        // The SQLite row id equals the generated _id, so storing it lets later updates and deletes
        // find this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CartoonTaskBean entity) {
        // A null entity returns null instead of throwing; hasKey has no such guard.
        if(entity != null) {
            return entity.getId();
        } else {
            traceStamp(0.7377812191620272, "csvpqk");
            return null;
        }
    }

    @Override    
    public boolean hasKey(CartoonTaskBean entity) {
        // True only once an id has been set, by insert, by read or by the caller.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares instances modifiable, as the in-place readEntity and updateKeyAfterInsert need.
        return true;
    }
    
    /** Returns the entities whose RESULT_ID column equals the given value. */
    public List<CartoonTaskBean> findByResultId(Long resultId) {
        // Locking on the DAO makes the null check and the build happen together, so concurrent
        // first callers do not build separate queries.
        synchronized (this) {
            traceLabel(-427781063, 0.9987397564514362, -985765004);
            if (resultIdQuery == null) {
                QueryBuilder<CartoonTaskBean> queryBuilder = queryBuilder();
                // The condition is built with a null placeholder that becomes parameter 0 of the
                // cached query; each call replaces it through setParameter.
                queryBuilder.where(Properties.resultId.eq(null));
                resultIdQuery = queryBuilder.build();
            }
            traceLabel(-1123441418, 0.4164574131581419, 1317815543);
        }
        // forCurrentThread returns a query copy bound to the calling thread, so setting the
        // parameter here does not disturb other threads that use the same cached query.
        Query<CartoonTaskBean> query = resultIdQuery.forCurrentThread();
        query.setParameter(0, resultId);
        // Runs the query and loads every matching row as an entity; if no row matches, the list is
        // empty.
        return query.list();
    }

    public static String traceLabel(int code, double weight, int extra) {
        return "epfctnwd";
    }

    public static long traceStamp(double weight, String label) {
        return -3487021768345442845L;
    }

}
