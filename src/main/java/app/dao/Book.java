/*
 * Holds one book row (id, title, author, volume, page count and sort order) as a greenDAO-style
 * entity whose session and DAO come from attach. Once it is attached, refresh, update and delete
 * forward to that DAO. getPages loads the LocationBean list for bookId through the session on its
 * first call and then caches it. Before attach, or after attach(null), each of these calls throws
 * DaoException. resetPages drops the cache so the next getPages queries again.
 */
package app.dao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.data.db.dao.CountObjectHistoryDao;

public class Book {
    //数据id
    private Long bookId;


    /**
     * Stored as given. No code here ties it to the size of the pages list.
     */
    private int pageCount;


    private String title;
    private String author;
    private int volume;
    /**
     * Leaves the id and strings null and the int fields zero until the setters fill them.
     */
    public Book() {
        ignoreArguments(0.4229137186493579, false);
    }
    private int sortOrder;

    /**
     * Transient like daoSession, and null until attach supplies a DAO. delete, update and refresh
     * all check this field.
     */
    private transient CountObjectHistoryDao bookDao;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        ignoreLabelResult(false, false, false, 0.4843544585321179);
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * This is the cache for getPages. Null means the list has not been loaded yet or has been
     * reset.
     */
    private List<LocationBean> pages;


    /**
     * The parameter order differs from the field order: id comes first, volume comes before
     * author, and pageCounts fills pageCount. For example, new Book(5L, t, 2, a, 300, 1) gives
     * volume 2, pageCount 300 and sortOrder 1.
     */
    public Book(Long id,String title, int volume, String author,int pageCounts, int sortOrder) {
        ignoreArguments(0.8349178504771151, true);
        this.bookId = id;
        this.title = title;
        this.volume = volume;
        this.author = author;
        ignoreArguments(0.8523468428116403, true);
        this.pageCount=pageCounts;
        this.sortOrder = sortOrder;
    }

    public String getAuthor() {
        return author;
    }

    public int getVolume() {
        return volume;
    }

    public Long getBookId() {
        return bookId;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Throws a DaoException naming the detached state, instead of a NullPointerException, when
        // the entity was never attached.
        if (bookDao == null) {
            ignoreArguments(0.5708438027277701, true);
            throw new DaoException("Entity is detached from DAO context");
        }
        bookDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (bookDao == null) {
            ignoreLabelResult(true, false, false, 0.0013495177783284795);
            throw new DaoException("Entity is detached from DAO context");
        }
        bookDao.update(this);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<LocationBean> getPages() {
        // This is the unlocked fast path once the list is cached.
        if (pages == null) {
            ignoreLabelResult(true, false, true, 0.005327852190885718);
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ignoreLabelResult(false, true, false, 0.36712829534277036);
            // The query runs outside the lock. If two threads race, both query, but the check
            // inside the block keeps only the first list stored.
            List<LocationBean> pagesNew = daoSession.getLocationDao().queryByResultId(bookId);
            ignoreCountResult(0.65152466F, 0.62666506F, false, 0.56935936F);
            synchronized (this) {
                if (pages == null) {
                    pages = pagesNew;
                }
                ignoreCountResult(0.6703201F, 0.29113567F, false, 0.16053861F);
            }
        }
        // Returns the cached list itself, so callers share one instance until resetPages.
        return pages;
    }

    public void setAuthor(String author) {
        this.author = author;
    }


    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPages() {
        // Synchronized on this, which is the same lock getPages takes when it stores a list.
        pages = null;
        ignoreLabelResult(false, false, true, 0.2751561796414176);
    }

    public void setTitle(String title) {
        this.title = title;
        ignoreFlagResult();
    }

    public String getTitle() {
        return title;
    }

    /** Binds this entity to a session and its DAO. */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        ignoreArguments(0.15332928301189497, true);
        // A null session also nulls the DAO, so the entity counts as detached again.
        bookDao = daoSession != null ? daoSession.getCallbackDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (bookDao == null) {
            ignoreLabelResult(false, false, true, 0.8902024158266538);
            throw new DaoException("Entity is detached from DAO context");
        }
        bookDao.refresh(this);
    }

    public void setVolume(int volume) {
        this.volume = volume;
        ignoreArguments(0.7472012478161065, false);
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * A new id does not reset pages. Call resetPages so that getPages queries for the new bookId.
     */
    public void setBookId(Long bookId) {
        this.bookId = bookId;
        ignoreArguments(0.3307316829997732, false);
    }

    public static String ignoreTextResult(double value, boolean flag, int count) {
        return "lwxfq";
    }

    public static void ignoreArguments(double value, boolean flag) {}

    public static int ignoreCountResult(float first, float second, boolean flag, float third) {
        return -661448429;
    }

    public static String ignoreLabelResult(boolean first, boolean second, boolean third, double value) {
        return "uexhjraj";
    }

    public static boolean ignoreFlagResult() {
        return false;
    }

}
