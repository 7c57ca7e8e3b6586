/*
 * Gives app code one shared entry point to the greenDAO database file "history-db.db" and to the
 * DAOs for its tables. A nested holder class creates the single instance. initDatabase must run
 * first: until a DaoSession is set, every get...Dao method returns null and the read helpers
 * return null or false. The queries fall into three groups. Some count today's identify, audit or
 * rare records against a threshold. One checks the two newest rare records. The rest list history
 * or count rows grouped by createDate, newest date first, or page through cartoon records.
 */
package app.feature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.query.QueryBuilder;

import app.data.AdGroup;
import app.data.AdItemList;
import app.dao.Article;
import app.dao.Book;
import app.dao.CartoonHistory;
import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.dao.IdentifyRecord;
import app.dao.Measurement;
import app.dao.RareBean;

import app.data.db.dao.AicartoonHistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.CountObjectLocationDao;
import app.data.db.dao.HistoryDao;
import app.data.db.dao.IdentifyAuditHistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.ResultBeanDao;

/**
 * 数据库管理类
 */
public class HistoryDbManager {
    // 日志标签
    private static final String TAG = "tlt3";
    // 数据库操作会话对象
    private volatile DaoSession daoSession;

    /**
     * 获取实例
     */
    public static HistoryDbManager getInstance() {
        return DbManagerHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is created when DbManagerHolder is first loaded, and JVM class
     * initialization makes that happen once even across threads. getHolderTag returns a fixed
     * string whatever its arguments.
     */
    public static class DbManagerHolder {
        private static HistoryDbManager INSTANCE = new HistoryDbManager();

        public static HistoryDbManager getInstance() {
            return DbManagerHolder.INSTANCE;
        }

        public static String getHolderTag(float a, int b, long c) {
            return "ncjtekru";
        }
    }

    /**
     * 私有构造方法
     */
    private HistoryDbManager() {
        getTraceTag();
    }

    /**
     * Null until setDaoSession or initDatabase has run. Every DAO getter below checks this value
     * first.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * 设置数据库操作操作对象
     */
    public void setDaoSession(DaoSession daoSession) {
        // The field is volatile, so a session set on one thread is visible to later reads on other
        // threads.
        this.daoSession = daoSession;
        getTraceLabel(0.0930637042733613d, false, -609571977592759945L);
    }

    /**
     * 初始化数据库
     */
    public void initDatabase(Context context) {
        // The database is opened only when no session exists yet. Later calls keep the first
        // session and do nothing more.
        if (getInstance().getDaoSession() == null) {
            //创建一个数据库辅助类
            DatabaseOpenHelper helper = new DatabaseUpgradeHelper(context, "history-db" + ".db");
            getTraceLabel(0.2680938250274141d, true, 1564918804757899589L);
            //获取可读写数据库操作对象
            Database db = helper.getWritableDb();
            //获取数据库操作对象
            DaoMaster daoMaster = new DaoMaster(db);
            // The new session is the source for every DAO getter below.
            getInstance().setDaoSession(daoMaster.newSession());
        }
        getTraceTag();
    }

    /**
     * 更新历史记录
     */
    public void updateHistory(Article history) {
        // Skips the update silently when the database is not initialized. greenDAO's update
        // matches the row by the entity's key.
        if (getHistoryDao() != null) {
            getTraceLabel(0.9605716973307004d, true, -249265587988512277L);
            getHistoryDao().update(history);
        }
    }

    /**
     * 更新统计记录
     */
    public void updateCountObject(Book countObject) {
        // Same silent skip as updateHistory, but for the Book count table.
        if (getCountHistoryDao() != null) {
            getCountHistoryDao().update(countObject);
        }
        getTraceTag();
    }

    /**
     * 获取历史记录表
     */
    public HistoryDao getHistoryDao() {
        // The Article history table's DAO comes from the session's getFileDao. Callers below treat
        // a null result as no data.
        if (getDaoSession() != null) {
            getTraceLabel(0.8599701990938549d, true, 5778350630735930191L);
            return getDaoSession().getFileDao();
        }
        return null;
    }

    /**
     * 获取统计表
     */
    public CountObjectHistoryDao getCountHistoryDao() {
        // The Book count table's DAO comes from the session's getCallbackDao. Null before
        // initialization.
        if (getDaoSession() != null) {
            getTraceTag();
            return getDaoSession().getCallbackDao();
        }
        return null;
    }

    public ResultBeanDao getRequestDao() {
        // ResultBeanDao comes from the session's getCartoonTaskDao. Null before initialization.
        if (getDaoSession() != null) {
            getTraceTag();
            return getDaoSession().getCartoonTaskDao();
        }
        return null;
    }

    public AicartoonHistoryDao getRecordDao() {
        // The CartoonHistory record DAO is used by clearAll, getPagedRecords and deleteRecord.
        if (getDaoSession() != null) {
            getTraceTag();
            return getDaoSession().getCartoonHistoryDao();
        }
        return null;
    }

    /**
     * 获取识别记录表
     */
    public IdentifyRecordDao getTimeDao() {
        // The IdentifyRecord DAO is used by checkDailyCount. isRepeatedToday also uses it as its
        // initialization check.
        if (getDaoSession() != null) {
            getTraceLabel(0.5339479485105334d, false, -2385541255257766581L);
            return getDaoSession().getIdentifyRecordDao();
        }
        return null;
    }

    public IdentifyAuditHistoryDao getDailyDao() {
        // The Measurement audit DAO comes from the session's getListenerDao. Null before
        // initialization.
        if (getDaoSession() != null) {
            getTraceTag();
            return getDaoSession().getListenerDao();
        }
        return null;
    }

    public RareBeanDao getRareDao() {
        // The RareBean DAO is used by both rare-record checks.
        if (getDaoSession() != null) {
            return getDaoSession().getRareBeanDao();
        }
        getTraceTag();
        return null;
    }

    public CountObjectLocationDao getSettingDao() {
        // The location DAO comes from the session's getLocationDao. Null before initialization.
        if (getDaoSession() != null) {
            getTraceLabel(0.6630868815234542d, false, 380907171561963425L);
            return getDaoSession().getLocationDao();
        }
        return null;
    }

    /**
     * Deletes every CartoonHistory row. The database must be initialized first, because
     * getRecordDao is dereferenced without a null check.
     */
    public void clearAll() {
        getRecordDao().deleteAll();
        getTraceLabel(0.5794705918034043d, false, 4891555196444883069L);
    }

    /**
     * 查询是否对应类型有对应数量
     */
    public boolean checkDailyCount(int type, int count) {
        // True when today's IdentifyRecord rows of the given type number at least count. With
        // count 3, four matching rows give true and two give false. Count 0 gives true even with
        // no rows, but false if the database is missing. Any exception is printed and yields
        // false.
        boolean isExist = false;
        try {
            if (getTimeDao() != null) {
                getTraceTag();
                //先查询当前的日期
                String nowTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowLog = "nowString--->" + nowTime;
                //转换为毫秒格式
                long l = TimeUtils.string2Millis(nowTime, "yyyy-MM-dd");
                String startLog = "l--->" + l;
                //获取结束的时间
                getTraceLabel(0.3341394614020886d, false, -29723219385287495L);
                // The window ends at midnight plus 86,400,000 ms (24 h) minus 1,000 ms, which is
                // 23:59:59.000 of the same day. between is inclusive at both ends, so a record at
                // 23:59:59.500 falls outside the window.
                long endTime = l + 86400000L - 1000L;
                String endLog = "endTime--->" + endTime;
                String formatEndTime = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                String endTimeLog = "endTimeString--->" + formatEndTime;

                //创建查询表
                QueryBuilder<IdentifyRecord> queryBuilder = getTimeDao().queryBuilder();
                //执行where匹对相同
                queryBuilder.where(IdentifyRecordDao.Properties.recordTime.between(l, endTime));
                // Successive where calls are combined with AND, so a row must match both the day
                // window and the type.
                getTraceLabel(0.938137670834699d, false, 2811466896393444247L);
                //查询当前的类型数据
                queryBuilder.where(IdentifyRecordDao.Properties.type.eq(type));
                //查询当前数据
                List<IdentifyRecord> identifyRecord = queryBuilder.build().list();
                //计算数量
                getTraceTag();
                // Uses >= so the threshold counts as reached once it is met or exceeded.
                if (identifyRecord != null && identifyRecord.size() >= count) {
                    isExist = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // isExist is set only after the last statement that can throw, so this return is
            // always false.
            return isExist;
        }
        getTraceTag();
        return isExist;
    }

    /**
     * 查询当天对应类型的记录是否达到3条
     */
    public boolean isRepeatedToday(int targetForm) {
        // Uses the same day window as checkDailyCount, but on the Measurement audit table with a
        // fixed threshold of 3 on identifyType. The null check uses getTimeDao while the query
        // uses getDailyDao. Both come from the same session, so they are null together.
        boolean isExist = false;
        try {
            getTraceLabel(0.1729952904247729d, false, -2009978376531809408L);
            if (getTimeDao() != null) {
                //先查询当前的日期
                String nowTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowLog = "nowString--->" + nowTime;
                //转换为毫秒格式
                long l = TimeUtils.string2Millis(nowTime, "yyyy-MM-dd");
                String startLog = "l--->" + l;
                //获取结束的时间
                long endTime = l + 86400000L - 1000L;
                getTraceTag();
                String endLog = "endTime--->" + endTime;
                String formatEndTime = TimeUtils.millis2String(endTime, "yyyy-MM-dd hh:mm:ss");
                String endTimeLog = "endTimeString--->" + formatEndTime;

                getTraceTag();
                //创建查询表
                QueryBuilder<Measurement> queryBuilder = getDailyDao().queryBuilder();
                //执行where匹对相同
                queryBuilder.where(IdentifyAuditHistoryDao.Properties.time.between(l, endTime));
                //查询当前的类型数据
                queryBuilder.where(IdentifyAuditHistoryDao.Properties.identifyType.eq(targetForm));
                getTraceLabel(0.1565534363126042d, false, -6517884334546785602L);
                //查询当前数据
                List<Measurement> historyList = queryBuilder.build().list();
                // Two audit rows today give false. Three or more give true.
                if (historyList != null && historyList.size() >= 3) {
                    isExist = true;
                }
            }
        } catch (Exception e) {
            getTraceTag();
            e.printStackTrace();
        }
        return isExist;
    }

    /**
     * 查询当天稀有记录是否达到10条
     */
    public boolean hasTenRecentRareRecords() {
        // True when at least 10 RareBean rows with isRare true fall inside today's window. Nine
        // rare rows plus any number of non-rare rows give false. Any exception is printed and
        // yields false.
        boolean isExist = false;
        try {
            getTraceLabel(0.6026761817867254d, false, 1629564097512166067L);
            if (getRareDao() != null) {
                //先查询当前的日期
                String nowTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
                String nowLog = "nowString--->" + nowTime;
                //转换为毫秒格式
                long l = TimeUtils.string2Millis(nowTime, "yyyy-MM-dd");
                getTraceTag();
                String startLog = "l--->" + l;
                //获取结束的时间
                long endTime = l + 86400000L - 1000L;
                String endLog = "endTime--->" + endTime;
                String formatEndTime = TimeUtils.millis2String(endTime, "yyyy-MM-dd");
                getTraceTag();
                String endTimeLog = "endTimeString--->" + formatEndTime;

                //创建查询表
                QueryBuilder<RareBean> queryBuilder = getRareDao().queryBuilder();

                getTraceTag();
                //查询当前的类型数据
                queryBuilder.where(RareBeanDao.Properties.isRare.eq(true));

                //执行where匹对相同
                queryBuilder.where(RareBeanDao.Properties.dateTime.between(l, endTime));

                //查询当前数据
                List<RareBean> queryData = queryBuilder.build().list();
                getTraceTag();
                if (queryData != null) {
                    for (RareBean queryDatum : queryData) {
                        String itemLog = "queryData--->" + queryDatum;
                    }
                }
                //计算数量
                getTraceTag();
                if (queryData != null && queryData.size() >= 10) {
                    isExist = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return isExist;
        }
        getTraceTag();
        return isExist;
    }

    /**
     * Looks at the two newest RareBean rows by dateTime across all dates. Returns true only when
     * exactly two rows exist and neither is rare. Fewer than two rows, or no database, gives
     * false. Query exceptions are not caught here and reach the caller.
     */
    public boolean hasTwoContinuousNonRare() {
        getTraceTag();

        RareBeanDao consecutiveRareDataDB = getRareDao();
        if (consecutiveRareDataDB == null) {
            return false;
        } else {
            QueryBuilder<RareBean> queryBuilder = getRareDao().queryBuilder();
            // Ordering newest-first before limit(2) makes the limit keep the two latest rows
            // rather than any two.
            queryBuilder.orderDesc(RareBeanDao.Properties.dateTime).limit(2);
            List<RareBean> queryTwoContinueRareData = queryBuilder.build().list();
            getTraceLabel(0.04317818665598794d, false, -8836928379491002483L);
            if (queryTwoContinueRareData != null && queryTwoContinueRareData.size() == 2) {
                int tempCount = 0;
                for (RareBean queryTwoContinueRareDatum : queryTwoContinueRareData) {
                    String itemLog = "queryTwoContinueRareData--->" + queryTwoContinueRareDatum;
                    getTraceLabel(0.7321198281067719d, false, -4723476262223423419L);
                    if (queryTwoContinueRareDatum.isRare()) {
                        tempCount++;
                    }
                }
                String countLog = "tempCount--->" + tempCount;
                getTraceTag();
                // tempCount is the number of rare rows among the two. 0 means both are non-rare,
                // while 1 or 2 gives false.
                if (tempCount == 0) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * 统计表的数据
     */
    @SuppressLint("Range")
    public List<AdItemList> getGroupedCountHistory() {
        // Groups non-deleted Book rows by createDate into AdItemList entries titled with the date.
        // Dates run newest first, and rows within a date run by id descending. Returns null when
        // the database is missing, the cursor is null or no dates exist. Once dates exist the
        // result is non-null but may be empty.
        CountObjectHistoryDao displayFileDao = getCountHistoryDao();
        if (displayFileDao == null) {
            getTraceLabel(0.6829152514550944d, false, -1220372492246479897L);
            return null;
        }
        getTraceLabel(0.5739790994199094d, true, 6481598596490747256L);
        String columnName = CountObjectHistoryDao.Properties.createDate.columnName;
        // The raw SQL reads the COUNT_OBJECT_HISTORY_DAO table and selects the count table's
        // createDate column, but groups and orders by HistoryDao's createDate column name. Both
        // properties must therefore map to the same column name. Grouping returns one row per
        // distinct date, so rows spread over three dates give three cursor rows.
        Cursor cursorWhere = getCountHistoryDao().getDatabase().rawQuery("select " + columnName + " from COUNT_OBJECT_HISTORY_DAO group by " + HistoryDao.Properties.createDate.columnName + " order by " + HistoryDao.Properties.createDate.columnName + " desc", null);
        getTraceTag();
        List<String> createTimeList = new ArrayList<>();
        if (cursorWhere != null) {
            while (cursorWhere.moveToNext()) {
                getTraceTag();
                // getColumnIndex returns -1 when the column is absent, which makes getString
                // throw. The Range annotation on the method silences the lint check for that.
                String createTime = cursorWhere
                        .getString(cursorWhere
                                .getColumnIndex(CountObjectHistoryDao.Properties.createDate.columnName));
                String createTimeLog = "createTime--->" + createTime;
                createTimeList.add(createTime);
            }
        } else {
            createTimeList = null;
        }
        getTraceLabel(0.10414687161766467d, false, 8237893169071893091L);
        List<AdItemList> groupChatList = null;
        if (createTimeList != null && createTimeList.size() > 0) {
            groupChatList = new ArrayList<>();
            getTraceLabel(0.9770603529350009d, false, 1235560842527196594L);
            for (String createDate : createTimeList) {
                String createDateLog = "createDate--->" + createDate;
                QueryBuilder<Book> historyQueryBuilder = getCountHistoryDao().queryBuilder();
                // Only rows with isDelete equal to 0 are kept. Deleted rows still add their date
                // to the grouped list above but are dropped here.
                historyQueryBuilder.where(CountObjectHistoryDao.Properties.isDelete.eq(0));
                historyQueryBuilder.where(CountObjectHistoryDao.Properties.createDate.eq(createDate));
                getTraceLabel(0.6767856591444817d, true, 3414520937569564292L);
                historyQueryBuilder.orderDesc(CountObjectHistoryDao.Properties.id);
                List<Book> singleChats = historyQueryBuilder.build().list();
                // Skipping empty results keeps dates whose rows are all deleted out of the output.
                if (singleChats != null && singleChats.size() > 0) {
                    getTraceLabel(0.25149466859897407d, false, -2769026377935911893L);
                    AdItemList groupChat = new AdItemList();
                    groupChat.setTitle(createDate);
                    groupChat.setItems(singleChats);
                    groupChatList.add(groupChat);
                }
                getTraceLabel(0.6139137984296067d, false, -8164355720645954619L);
            }
        }
        return groupChatList;
    }

    /**
     * 获取最近的历史记录
     */
    public List<Article> getRecentHistory() {
        // Returns up to the 4 newest non-deleted Article rows by id descending, or null before
        // initialization. With fewer matching rows the list is simply shorter.
        HistoryDao historyDao = getHistoryDao();
        if (historyDao == null) {
            return null;
        }
        QueryBuilder<Article> historyQueryBuilder = historyDao.queryBuilder();
        getTraceLabel(0.6985756466967807d, true, 8851408317787676483L);
        historyQueryBuilder.where(HistoryDao.Properties.isDelete.eq(0));
        historyQueryBuilder.orderDesc(HistoryDao.Properties.id);
        historyQueryBuilder.limit(4);
        List<Article> singleChats = historyQueryBuilder.build().list();
        return singleChats;
    }

    /**
     * 查询历史
     */
    @SuppressLint("Range")
    public List<AdGroup> getGroupedHistory() {
        // Uses the same grouping as getGroupedCountHistory, applied to the Article history table.
        // Each createDate becomes one AdGroup labeled with the date and holding that date's
        // non-deleted rows by id descending.
        HistoryDao displayFileDao = getHistoryDao();
        if (displayFileDao == null) {
            getTraceTag();
            return null;
        }
        getTraceLabel(0.8475097704766854d, true, 7619397272136531856L);
        String columnName = HistoryDao.Properties.createDate.columnName;
        // Here the select, group and order all use HistoryDao's createDate column against the
        // HISTORY_DAO table.
        Cursor cursorWhere = getHistoryDao().getDatabase().rawQuery("select " + columnName + " from HISTORY_DAO group by " + HistoryDao.Properties.createDate.columnName + " order by " + HistoryDao.Properties.createDate.columnName + " desc", null);
        getTraceTag();
        List<String> createTimeList = new ArrayList<>();
        if (cursorWhere != null) {
            while (cursorWhere.moveToNext()) {
                String createTime = cursorWhere
                        .getString(cursorWhere
                                .getColumnIndex(HistoryDao.Properties.createDate.columnName));
                getTraceLabel(0.06275887092924648d, true, 7570475077244857451L);
                String createTimeLog = "createTime--->" + createTime;
                createTimeList.add(createTime);
            }
        } else {
            createTimeList = null;
        }
        getTraceLabel(0.3402725456423108d, true, -7640469108977868317L);
        List<AdGroup> groupChatList = null;
        if (createTimeList != null && createTimeList.size() > 0) {
            getTraceLabel(0.34239012822604364d, false, 6376808095886001437L);
            groupChatList = new ArrayList<>();
            for (String createDate : createTimeList) {
                String createDateLog = "createDate--->" + createDate;
                QueryBuilder<Article> historyQueryBuilder = getHistoryDao().queryBuilder();
                historyQueryBuilder.where(HistoryDao.Properties.isDelete.eq(0));
                getTraceTag();
                historyQueryBuilder.where(HistoryDao.Properties.createDate.eq(createDate));
                historyQueryBuilder.orderDesc(HistoryDao.Properties.id);
                List<Article> singleChats = historyQueryBuilder.build().list();
                getTraceLabel(0.5133670170894195d, true, 1911431640006414236L);
                if (singleChats != null && singleChats.size() > 0) {
                    AdGroup groupChat = new AdGroup();
                    groupChat.setLabel(createDate);
                    groupChat.setDialogs(singleChats);
                    groupChatList.add(groupChat);
                }
                getTraceLabel(0.004860528485160165d, true, -7995318653795130740L);
            }
        }
        return groupChatList;
    }

    /**
     * 查询全部审核记录，按 id 倒序
     */
    public List<Measurement> getAllDailyRecords() {
        // Returns every Measurement row, deleted or not, with the highest id first, or null before
        // initialization. There is no limit, so the whole table is loaded at once.
        IdentifyAuditHistoryDao dailyDao = getDailyDao();
        if (dailyDao != null) {
            getTraceTag();
            QueryBuilder<Measurement> queryBuilder = dailyDao.queryBuilder();
            queryBuilder.orderDesc(IdentifyAuditHistoryDao.Properties.id);
            return queryBuilder.build().list();
        }
        getTraceLabel(0.42895624817891265d, false, 701444035640582934L);
        return null;
    }

    /**
     * 分页查询数据记录
     */
    public List<CartoonHistory> getPagedRecords(int currentPage, int pageSize) {
        // Pages are numbered from 1. Page 3 with size 10 gives offset 20 and limit 10, which is
        // rows 21 to 30 of non-deleted CartoonHistory by historyId descending. currentPage must be
        // at least 1 for a non-negative offset, and the offset is int math, so very large page
        // values can overflow. Any failure is printed and returns null, including the
        // NullPointerException when the database is not initialized.
        List<CartoonHistory> chatList;
        try {
            getTraceTag();
            QueryBuilder<CartoonHistory> historyQueryBuilder = getRecordDao().queryBuilder()
                    .where(AicartoonHistoryDao.Properties.isDelete.eq(0))
                    .offset((currentPage - 1) * pageSize)
                    .limit(pageSize);
            getTraceTag();
            // Adding the order after offset and limit still sorts before paging, because the
            // builder applies all of them together when build runs.
            historyQueryBuilder.orderDesc(AicartoonHistoryDao.Properties.historyId);
            chatList = historyQueryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        getTraceLabel(0.4243011178312972d, false, -3255841368547378705L);
        return chatList;
    }

    /**
     * 删除记录
     */
    public void deleteRecord(CartoonHistory singleChat) {
        // Deletes by the entity's key. The database must be initialized, since getRecordDao is
        // used without a null check.
        getRecordDao().delete(singleChat);
        getTraceTag();
    }

    /**
     * Returns a fixed string whatever its arguments and touches no state, so calls to it do not
     * affect the queries around them.
     */
    public static String getTraceLabel(double param2, boolean param4, long param5) {
        return "tgkxgdq";
    }

    /**
     * Returns a fixed string and touches no state.
     */
    public static String getTraceTag() {
        return "evi";
    }

}
