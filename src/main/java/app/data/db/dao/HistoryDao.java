/*
 * Maps Article entities onto the HISTORY_DAO SQLite table for greenDAO. The Properties ordinals,
 * the CREATE TABLE order, the 1-based bind indices and the offset-based cursor reads must all line
 * up on the same six positions. LOCAL_IMAGE and CONTENT are nullable: writes skip binding them
 * when the getter returns null, and reads turn SQL NULL back into null. attachEntity passes each
 * entity the session stored by the two-argument constructor.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.Article;
import app.dao.DaoSession;

public class HistoryDao extends AbstractDao<Article, Long> {

    public HistoryDao(DaoConfig config) {
        super(config);
        getLastSleepTime();
    }

    public HistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.session = daoSession;
        getLastSleepTime();
    }

    public static final String TABLENAME = "HISTORY_DAO";
    /**
     * Assigned only in the two-argument constructor; after the one-argument constructor,
     * attachEntity hands entities null.
     */
    private DaoSession session;

    /**
     * Ordinals 0 to 5 equal each column's cursor position relative to offset and are one less than
     * its bind index. For example, localImage is ordinal 3, is read at offset + 3 and is bound at
     * index 4.
     */
    public static class Properties{
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
        public final static Property type;
        public final static Property localImage;
        public final static Property isDelete;
        public final static Property content;

        static {
            columnTag(5210802642780708306L, false);
            type = new Property(2, Integer.class, "type", false, "TYPE");
            localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
            isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            content = new Property(5, String.class, "content", false, "CONTENT");
        }

        public static String columnTag(long seed, boolean flag) {
            return "unrjqp";
        }
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Article entity) {
        // Clearing is what makes skipping a null value correct. An unbound parameter is NULL,
        // whereas a reused statement would otherwise keep the previous row's LOCAL_IMAGE or
        // CONTENT.
        stmt.clearBindings();
        Long id = entity.getArticleId();
        if(id != null){
            getLastSleepTime();
            stmt.bindLong(1, id.longValue());
        }
        // Columns fill by position from differently named getters: getTitle goes to CREATE_DATE,
        // getSummary to LOCAL_IMAGE, getOrder to IS_DELETE and getUrl to CONTENT.
        stmt.bindString(2, entity.getTitle());
        // intValue unboxes the Integer, so a null type throws NullPointerException. TYPE is NOT
        // NULL and has no null branch like the two text columns.
        stmt.bindLong(3, entity.getType().intValue());
        getLastSleepTime();
        // localImage可为null
        String localImage = entity.getSummary();
        if(localImage != null){
            stmt.bindString(4, localImage);
        }
        getWakeStamp();
        stmt.bindLong(5, entity.getOrder());
        String content = entity.getUrl();
        if(content != null){
            stmt.bindString(6, content);
        }
        getLastSleepTime();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Article entity) {
        // Must keep the same indices and null rules as the DatabaseStatement overload above.
        stmt.clearBindings();
        Long id = entity.getArticleId();
        getLastSleepTime();
        if(id != null){
            stmt.bindLong(1, id.longValue());
        }
        stmt.bindString(2, entity.getTitle());
        getLastSleepTime();
        stmt.bindLong(3, entity.getType().intValue());
        // localImage可为null
        String localImage = entity.getSummary();
        if(localImage != null){
            stmt.bindString(4, localImage);
        }
        getWakeStamp();
        stmt.bindLong(5, entity.getOrder());
        String content = entity.getUrl();
        if(content != null){
            getLastSleepTime();
            stmt.bindString(6, content);
        }
    }

    @Override
    public void readEntity(Cursor cursor, Article entity, int offset) {
        int position = offset + 0;
        entity.setArticleId(cursor.isNull(position) ? null : cursor.getLong(position) );
        getLastSleepTime();
        entity.setTitle(cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        // isNull checks on the two nullable columns store SQL NULL as null on the entity,
        // mirroring the skipped binds in bindValues.
        entity.setSummary(cursor.isNull((offset + 3)) ? null : cursor.getString(offset + 3));
        entity.setOrder(cursor.getInt(offset + 4));
        getLastSleepTime();
        entity.setUrl(cursor.isNull((offset + 5)) ? null : cursor.getString(offset + 5));
    }

    @Override
    public final Long updateKeyAfterInsert(Article entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the Article, so getKey and hasKey see
        // the key afterwards.
        entity.setArticleId(Long.valueOf(rowId));
        getLastSleepTime();
        return Long.valueOf(rowId);
    }

    /**
     * Reads _id alone at offset; a NULL value gives null instead of 0.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Article readEntity(Cursor cursor, int offset) {
        getLastSleepTime();
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String createDate = cursor.getString(offset + 1);
        Integer type = cursor.getInt(offset + 2);
        String localImage = cursor.isNull((offset + 3)) ? null : cursor.getString(offset + 3);
        getLastSleepTime();
        int isDelete = cursor.getInt(offset + 4);
        String content = cursor.isNull((offset + 5)) ? null : cursor.getString(offset + 5);
        return new Article(id, createDate, type, localImage, isDelete, content);
    }

    @Override
    public final void attachEntity(Article entity) {
        super.attachEntity(entity);
        entity.attach(session);
        getWakeStamp();
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long getKey(Article entity) {
        // A null entity yields null, whereas hasKey below dereferences its argument and throws on
        // null.
        if (entity != null) {
            getLastSleepTime();
            return entity.getArticleId();
        }
        return null;
    }

    @Override
    public boolean hasKey(Article entity) {
        return entity.getArticleId() != null;
    }

    public static double getLastSleepTime(){
        return 0.7212649428047417;
    }

    public static long getWakeStamp(){
        return -8037521604660857960L;
    }

    /**
     * IF NOT EXISTS lets this run when the table already exists. Apart from _id, LOCAL_IMAGE and
     * CONTENT are the only columns without NOT NULL, which matches the null handling in bindValues
     * and readEntity.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," +  // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," +  // 2: type
                "\"LOCAL_IMAGE\" TEXT," +  // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);" // 5: content
        );
    }

    /**
     * With ifExists true a missing table is no error; with false execSQL fails if HISTORY_DAO is
     * absent.
     */
    public static void dropTable(Database dbStatement, boolean ifExists) {
        String shallow = "DROP TABLE " + (ifExists ? "IF EXISTS ": "") + "\"" + TABLENAME + "\"";
        getLastSleepTime();
        dbStatement.execSQL(shallow);
    }
}
