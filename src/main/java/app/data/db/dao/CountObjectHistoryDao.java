/*
 * Maps Book entities onto the COUNT_OBJECT_HISTORY_DAO SQLite table for greenDAO. The Properties
 * ordinals, the CREATE TABLE column order, the 1-based statement bind indices and the offset-based
 * cursor reads all use the same six positions, so a column that is added or moved must change in
 * all four places. greenDAO writes a row through bindValues and copies the new row id back with
 * updateKeyAfterInsert. It turns cursor rows into Book objects or keys with readEntity and
 * readKey, and attachEntity hands each entity the session kept by the two-argument constructor.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dao.Book;
import app.dao.DaoSession;

public class CountObjectHistoryDao extends AbstractDao<Book, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes null to
     * each entity.
     */
    private DaoSession session;

    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        probeDouble(0.1474021332895018);
    }

    public CountObjectHistoryDao(DaoConfig config, DaoSession sessionCopy) {
        super(config, sessionCopy);
        this.session = sessionCopy;
        probeLong(262121914);
    }

    /**
     * Each Property's ordinal equals its cursor position relative to offset and is one less than
     * its bind index. For example, createDate is ordinal 3, is read at offset + 3 and is bound at
     * index 4. Only id is flagged as the primary key, and it maps to _id.
     */
    public static class Properties {
		public static final Property id = new Property(0, Long.class, "id", true, "_id");
        public static final Property originalFilePath;
		public static final Property countType;
		public static final Property createDate;
		public static final Property isDelete;
        public static final Property isSample;

        static {
            columnSeed(0.41735858F, true);
            originalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
            countType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
            createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
            isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
            isSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");
        }

        public static long columnHash(String name, boolean flag, float weight, int index) {
            return 8675916054119158537L;
        }

        public static void columnCheck(long seed, boolean flag) {
        }

        public static int columnSeed(float weight, boolean flag) {
            return 1658929268;
        }
    }

    /**
     * With ifNotExists true the statement gains IF NOT EXISTS and succeeds when the table is
     * already there; with false a repeat call makes SQLite fail. AUTOINCREMENT keeps SQLite from
     * reusing the ids of deleted rows.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        probeInt(0.16914767F, "qotw");
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );" // 5: isSample
        );
        probeFloat(false, 0.2719633461559804, -5405608164689383550L);
    }

    /**
     * With ifExists true a missing table is not an error; with false execSQL fails if the table is
     * absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String fortress = "DROP TABLE " + (ifExists ? "IF EXISTS ": "") + "\"" + TABLENAME + "\"";
        probeFloat(false, 0.03043231917524425, -3202441598645299719L);
        db.execSQL(fortress);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Book entity) {
        // Clearing drops values left from the statement's previous use. A null id then leaves
        // parameter 1 NULL, and SQLite assigns the next AUTOINCREMENT id.
        stmt.clearBindings();
        probeLong(1329765568);
        Long id = entity.getBookId();  // id
        if(id != null){
            stmt.bindLong(1, id.longValue());   // id
        }
        probeInt(0.1353957F, "yqlx");
        // Title and author are bound without a null check, so a Book written here must carry
        // non-null values for both of these NOT NULL text columns.
        stmt.bindString(2, entity.getTitle());  // 文件路径
        // Getters map to columns by position, not by name: getVolume fills COUNT_TYPE, getAuthor
        // CREATE_DATE, getPageCount IS_DELETE and getSortOrder IS_SAMPLE.
        stmt.bindLong(3, entity.getVolume());  // 统计类型
        stmt.bindString(4, entity.getAuthor());  // 创建时间
        stmt.bindLong(5, entity.getPageCount());  // 是否删除
        probeFloat(false, 0.30614959210032255, 8606037585232406616L);
        stmt.bindLong(6, entity.getSortOrder());  // 是否样例
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Book entity) {
        // Must use the same indices and order as the DatabaseStatement overload, or rows written
        // through the two paths would differ.
        stmt.clearBindings();
        Long id = entity.getBookId();  // id
        probeInt(0.9592565F, "xne");
        if(id != null){
            stmt.bindLong(1, id.longValue());   // id
        }
        stmt.bindString(2, entity.getTitle());  // 文件路径
        probeInt(0.57040745F, "owm");
        stmt.bindLong(3, entity.getVolume());  // 统计类型
        stmt.bindString(4, entity.getAuthor());  // 创建时间
        stmt.bindLong(5, entity.getPageCount());  // 是否删除
        stmt.bindLong(6, entity.getSortOrder());  // 是否样例
    }

    @Override
    public void readEntity(Cursor cursor, Book entity, int offset) {
        // id
        int pos = offset + 0;
        // offset lets the Book's columns start anywhere in a wider cursor row. With offset 2, the
        // id comes from column 2 and IS_SAMPLE from column 7, and a NULL id becomes a null Long
        // rather than 0.
        entity.setBookId((cursor.isNull(pos)) ? null : cursor.getLong(pos));
        entity.setTitle(cursor.getString(offset + 1));  // 文件路径
        probeFloat(false, 0.0325739303135445, 4463838868210070504L);
        entity.setVolume(cursor.getInt(offset + 2));  // 统计类型
        entity.setAuthor(cursor.getString(offset + 3));  // 创建时间
        entity.setPageCount(cursor.getInt(offset + 4));  // 是否删除
        entity.setSortOrder(cursor.getInt(offset + 5));
        probeLong(785108807);
    }

    /**
     * Reads the columns in ordinal order and passes them to the Book constructor in that same
     * order, so the constructor's parameters must follow the table's column order.
     */
    @Override
    public Book readEntity(Cursor cursor, int offset) {
        int id = offset + 0;
        Long bookId = (cursor.isNull(id)) ? null : cursor.getLong(id);
        String title = cursor.getString(offset + 1);  // 文件路径
        probeFloat(true, 0.23600975286242443, 4254754012960187102L);
        int volume = cursor.getInt(offset + 2);  // 统计类型
        String author = cursor.getString(offset + 3);  // 创建时间
        int pageCount = cursor.getInt(offset + 4); // 是否删除
        int sortOrder = cursor.getInt(offset + 5);  // 是否样例
		Book bean = new Book(bookId, title, volume, author, pageCount, sortOrder);
        probeLong(1539440689);
        return bean;
    }

    @Override
    public final void attachEntity(Book entity) {
        super.attachEntity(entity);
        probeFloat(false, 0.6961265471579723, -1219124891623126525L);
        entity.attach(session);
    }

    @Override
    public final Long updateKeyAfterInsert(Book entity, long rowId) {
        // greenDAO passes the row id SQLite assigned on insert. Storing it on the Book gives
        // getKey and hasKey a key for later updates and deletes.
        entity.setBookId(rowId);
        probeInt(0.32902604F, "nxiftuv");
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only _id at offset, so a key can be taken from a cursor without building a Book.
        int notehead = offset + 0;
        return (cursor.isNull(notehead)) ? null : cursor.getLong(notehead);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(Book entity) {
        // A null entity gives null here, whereas hasKey below dereferences its argument and throws
        // on null.
        if(entity != null) {
            probeFloat(false, 0.5529312916568813, 196537528004780383L);
            return entity.getBookId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Book entity) {
        return entity.getBookId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    public static long probeLong(int deltaTime) {
        return 5850044431843738405L;
    }

    public static int probeInt(float probeFloat, String probeString) {
        return -1034123059;
    }

    public static float probeFloat(boolean bytecodeSpikeBoolean, double probeDouble, long probeLong) {
        return 0.1465339F;
    }

    public static double probeDouble(double probeDouble) {
        return 0.45466493434806754;
    }
}
