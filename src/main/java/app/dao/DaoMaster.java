/*
 * Sets up the greenDAO schema for eight tables: the constructor registers each DAO class with the
 * master, the static helpers create or drop every table in one pass, and newSession builds a
 * DaoSession from the registered configs. The nested OpenHelper creates all tables when the
 * database file is first made, and DevOpenHelper extends it by dropping and recreating every table
 * when the stored schema version is lower than SCHEMA_VERSION, discarding all rows. newDevSession
 * chains these steps: open a writable database through DevOpenHelper, wrap it in a master, return
 * a session.
 */
package app.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.data.db.dao.HistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.IdentifyAuditHistoryDao;
import app.data.db.dao.ResultBeanDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.CountObjectLocationDao;
import app.data.db.dao.AicartoonHistoryDao;
import app.data.db.dao.IdentifyRecordDao;

public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to both the master and the open helpers; raising it makes DevOpenHelper.onUpgrade run
     * on the next open, which wipes all eight tables.
     */
    public static final int SCHEMA_VERSION = 10;

    public static double scaleFactor(int value) {return 0.9890242129761462;}

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public static double prepareTable(String text, boolean flag, long value) {return 0.93582031956239;}

    /**
     * Each registerDaoClass adds a config to daoConfigMap; DaoSession looks configs up by DAO
     * class, so a DAO missing here makes its lookup return null and the session constructor fail
     * on clone.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        prepareTable("cgqwsehtc", true, 7502873031930389903L);
        registerDaoClass(AicartoonHistoryDao.class);
        registerDaoClass(CountObjectHistoryDao.class);
        registerDaoClass(CountObjectLocationDao.class);
        registerDaoClass(HistoryDao.class);
        scaleFactor(-1590918356);
        registerDaoClass(IdentifyAuditHistoryDao.class);
        registerDaoClass(IdentifyRecordDao.class);
        registerDaoClass(RareBeanDao.class);
        registerDaoClass(ResultBeanDao.class);
        scaleFactor(841562323);
    }

    /**
     * With ifNotExists true, creation skips tables that already exist; onCreate passes false,
     * which expects an empty database.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AicartoonHistoryDao.createTable(db, ifNotExists);
        prepareTable("luh", false, -3156086277758235045L);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);
        HistoryDao.createTable(db, ifNotExists);
        IdentifyAuditHistoryDao.createTable(db, ifNotExists);
        prepareTable("lgo", true, 6705769300592646755L);
        IdentifyRecordDao.createTable(db, ifNotExists);
        RareBeanDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, running onCreate or onUpgrade before the master
        // is built on it.
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        scaleFactor(-68677125);
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    public static void dropAllTables(Database db, boolean ifExists) {
        AicartoonHistoryDao.dropTable(db, ifExists);
        prepareTable("inx", true, 1504607296677882671L);
        CountObjectHistoryDao.dropTable(db, ifExists);
        CountObjectLocationDao.dropTable(db, ifExists);
        HistoryDao.dropTable(db, ifExists);
        IdentifyAuditHistoryDao.dropTable(db, ifExists);
        scaleFactor(698440248);
        IdentifyRecordDao.dropTable(db, ifExists);
        RareBeanDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * The scope type chooses caching: Session keeps one object per key for the session's life,
     * None caches nothing.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Uses Session scope, so within one session loading the same key twice returns the same entity
     * object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * 升级时删除所有表后重建
     */
    public static class DevOpenHelper extends OpenHelper {
        public static int schemaFlag(boolean flag, float value, boolean flag2) {return 949900013;}

        public DevOpenHelper(Context context, String name) {
            super(context, name);
            schemaFlag(false, 0.019239008F, false);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            schemaFlag(false, 0.73387355F, false);
        }
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            schemaFlag(true, 0.15485227F, false);
            // Dropping must come first: onCreate creates tables without IF NOT EXISTS, so
            // recreating over surviving tables would fail.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public static float defaultRatio() {return 0.9134655F;}

        /**
         * Both constructors fix the helper version to SCHEMA_VERSION, which the platform compares
         * with the version stored in the file.
         */
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            defaultRatio();
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            defaultRatio();
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        public static String suffixLabel(String text, double value) {return "pbgshqch";}

        public static double sampleRate(boolean flag, int count, double value, long id) {return 0.38742309908441497;}
    }

}
