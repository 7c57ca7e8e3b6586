/*
 * Supplies the greenDAO open helper whose upgrade step delegates to MigrationHelper. It passes
 * callbacks that drop and recreate all tables through DaoMaster, and it names the eight DAO
 * classes whose tables take part in the migration.
 */
package app.feature;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.dao.DaoMaster;
import app.migration.MigrationHelper;

import app.data.db.dao.AicartoonHistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.CountObjectLocationDao;
import app.data.db.dao.HistoryDao;
import app.data.db.dao.IdentifyAuditHistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.ResultBeanDao;

public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are never read, so every upgrade, whatever the version jump,
        // runs this same migration over the same DAO list.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, HistoryDao.class, AicartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class,
                CountObjectLocationDao.class, IdentifyRecordDao.class, IdentifyAuditHistoryDao.class);

    }
}
