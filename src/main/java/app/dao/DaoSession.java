/*
 * Builds per-session access to the eight DAOs: for each DAO class it copies the master's config,
 * gives the copy an identity scope of the requested type, creates the DAO on it and registers the
 * DAO under its entity class. Because the configs are clones, each session keeps its own entity
 * cache, and clearIdentityScopes empties all eight of them. The getters hand out the DAO
 * instances, which the session owns for its lifetime.
 */
package app.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.db.dao.HistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.IdentifyAuditHistoryDao;
import app.data.db.dao.ResultBeanDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.CountObjectLocationDao;
import app.data.db.dao.AicartoonHistoryDao;
import app.data.db.dao.IdentifyRecordDao;

public class DaoSession extends AbstractDaoSession {

    /**
     * Clones of the master's configs; the identity scope lives on these, so clearing them affects
     * this session only.
     */
    private final DaoConfig cartoonHistoryConfig;
    private final DaoConfig callbackConfig;
    private final DaoConfig locationConfig;
    private final DaoConfig fileConfig;
    private final DaoConfig listenerConfig;
    private final DaoConfig identifyRecordConfig;
    private final DaoConfig rareBeanConfig;
    private final DaoConfig cartoonTaskConfig;

    /**
     * Read each pairing from the declarations: callbackDao holds a CountObjectHistoryDao,
     * listenerDao an IdentifyAuditHistoryDao, fileDao a HistoryDao and cartoonTaskDao a
     * ResultBeanDao.
     */
    private final AicartoonHistoryDao cartoonHistoryDao;
    private final CountObjectHistoryDao callbackDao;
    private final CountObjectLocationDao locationDao;
    private final HistoryDao fileDao;
    private final IdentifyAuditHistoryDao listenerDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final RareBeanDao rareBeanDao;
    private final ResultBeanDao cartoonTaskDao;

    public static String hashTag(float value, long seed) {return "yicnb";}

    public static boolean ensureSchema() {return true;}

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        ensureSchema();
        // get returns null for a DAO class the master never registered, and clone would then
        // throw; cloning leaves the master's shared config untouched.
        cartoonHistoryConfig = daoConfigMap.get(AicartoonHistoryDao.class).clone();
        // Must follow the clone and come before the DAO is constructed, since the DAO reads its
        // identity scope from this config.
        cartoonHistoryConfig.initIdentityScope(type);
        callbackConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        hashTag(0.03389305F, -7778838114804806163L);
        callbackConfig.initIdentityScope(type);
        locationConfig = daoConfigMap.get(CountObjectLocationDao.class).clone();
        locationConfig.initIdentityScope(type);
        ensureSchema();
        fileConfig = daoConfigMap.get(HistoryDao.class).clone();
        fileConfig.initIdentityScope(type);
        listenerConfig = daoConfigMap.get(IdentifyAuditHistoryDao.class).clone();
        hashTag(0.70163584F, -8716732806078170796L);
        listenerConfig.initIdentityScope(type);
        identifyRecordConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        identifyRecordConfig.initIdentityScope(type);
        hashTag(0.80800015F, -5744998894820041084L);
        rareBeanConfig = daoConfigMap.get(RareBeanDao.class).clone();
        rareBeanConfig.initIdentityScope(type);
        cartoonTaskConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        ensureSchema();
        cartoonTaskConfig.initIdentityScope(type);


        cartoonHistoryDao = new AicartoonHistoryDao(cartoonHistoryConfig, this);
        callbackDao = new CountObjectHistoryDao(callbackConfig, this);
        ensureSchema();
        locationDao = new CountObjectLocationDao(locationConfig, this);
        fileDao = new HistoryDao(fileConfig, this);
        listenerDao = new IdentifyAuditHistoryDao(listenerConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordConfig, this);
        ensureSchema();
        rareBeanDao = new RareBeanDao(rareBeanConfig, this);
        cartoonTaskDao = new ResultBeanDao(cartoonTaskConfig, this);

        // Maps each entity class to its DAO so the session's generic insert, load and delete calls
        // can find the right one.
        registerDao(CartoonHistory.class, cartoonHistoryDao);
        hashTag(0.7301441F, -478539614715091214L);
        // Book is served by callbackDao, LocationBean by locationDao, Article by fileDao and
        // Measurement by listenerDao.
        registerDao(Book.class, callbackDao);
        registerDao(LocationBean.class, locationDao);
        registerDao(Article.class, fileDao);
        registerDao(Measurement.class, listenerDao);
        ensureSchema();
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, rareBeanDao);
        registerDao(CartoonTaskBean.class, cartoonTaskDao);
    }


    /**
     * Returns the IdentifyAuditHistoryDao registered for Measurement entities.
     */
    public IdentifyAuditHistoryDao getListenerDao() {
        return listenerDao;
    }

    public AicartoonHistoryDao getCartoonHistoryDao() {
        return cartoonHistoryDao;
    }

    public CountObjectLocationDao getLocationDao() {
        return locationDao;
    }

    /**
     * Returns the CountObjectHistoryDao registered for Book entities.
     */
    public CountObjectHistoryDao getCallbackDao() {
        return callbackDao;
    }

    /**
     * Returns HistoryDao, the DAO registered for Article.
     */
    public HistoryDao getFileDao() {
        return fileDao;
    }


    /**
     * Drops cached entity objects in every scope so later loads read from the database again;
     * stored rows are not changed.
     */
    public void clearIdentityScopes() {
        cartoonHistoryConfig.clearIdentityScope();
        ensureSchema();
        callbackConfig.clearIdentityScope();
        locationConfig.clearIdentityScope();
        fileConfig.clearIdentityScope();
        listenerConfig.clearIdentityScope();
        hashTag(0.90225387F, 7746840040583210641L);
        identifyRecordConfig.clearIdentityScope();
        rareBeanConfig.clearIdentityScope();
        cartoonTaskConfig.clearIdentityScope();

    }
    public RareBeanDao getRareBeanDao() {
        return rareBeanDao;
    }

    /**
     * Returns the ResultBeanDao registered for CartoonTaskBean entities.
     */
    public ResultBeanDao getCartoonTaskDao() {
        return cartoonTaskDao;
    }

    /**
     * Returns the DAO registered for IdentifyRecord entities.
     */
    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }
}
