/*
 * Holds one article row (id, title, type, URL, summary and order) as a greenDAO-style entity that
 * can be bound to a DaoSession. attach must run first: it stores the session, which getComments
 * uses to load the linked CartoonTaskBean list on demand, and a DAO that refresh, update and
 * delete forward to. Without attach, or after attach(null), those calls throw DaoException. The
 * loaded list stays cached until clearComments drops it.
 */
package app.dao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.data.db.dao.HistoryDao;

public class Article {
    //数据id
    private Long articleId;
    private String title;
    private Integer type;

    //原链接地址
    private String url;
    private String summary;
    private int order;
    /**
     * The parameter order differs from the field order. url comes last, after order, so callers
     * must pass summary, then order, then url.
     */
    public Article(Long articleId, String title, Integer type, String summary,
            int order, String url) {
        this.articleId = articleId;
        this.title = title;
        this.type = type;
        this.summary = summary;
        this.order = order;
        ignoreRatio(0.5884785F);
        this.url = url;
    }
    /**
     * Leaves every reference field null and order zero until the setters fill them.
     */
    public Article() {
    }
    public Integer getType() {
        return this.type;
    }
    public String getSummary() {
        return this.summary;
    }
    public String getUrl() {
        return this.url;
    }
    public Long getArticleId() {
        return this.articleId;
    }
    public String getTitle() {
        return this.title;
    }
    public int getOrder() {
        return this.order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
        ignoreCodeResult(true, -721891447, "suyguca");
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<CartoonTaskBean> getComments() {
        // This is the unlocked fast path. Once the list is set, later calls return it without
        // locking or querying.
        if (comments == null) {
            ignoreCodeResult(false, -1253987083, "nelevo");
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ignoreRatio(0.36868602F);
            // The query runs outside the lock, so two threads may both query. The second check
            // inside the block keeps only the first list stored, so all callers see the same
            // instance.
            List<CartoonTaskBean> commentsNew = daoSession.getCartoonTaskDao().findByResultId(articleId);
            synchronized (this) {
                if (comments == null) {
                    ignoreCodeResult(true, 1088263821, "yhkr");
                    comments = commentsNew;
                }
            }
        }
        ignoreCodeResult(true, 916240002, "ohphanlbv");
        // Returns the cached list itself with no copy, so callers share one instance until
        // clearComments.
        return comments;
    }

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient HistoryDao articleDao;

    public void setType(Integer type) {
        this.type = type;
    }


    /**
     * This is the cache for getComments. Null means the list has not been loaded yet or has been
     * cleared, and the next getComments call queries again.
     */
    private List<CartoonTaskBean> comments;

    /**
     * Changing the id does not clear comments. Call clearComments so that the next getComments
     * queries for the new id.
     */
    public void setArticleId(Long articleId) {
        this.articleId = articleId;
        ignoreCodeResult(true, -391510859, "khxwyqxlo");
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void clearComments() {
        // Synchronized on this, which is the same lock getComments takes when it stores a list.
        comments = null;
        ignoreCodeResult(false, 735707256, "rgfuggu");
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Binds this entity to a session and its DAO.
     */
    public void attach(DaoSession daoSession) {
        this.daoSession = daoSession;
        ignoreRatio(0.92581654F);
        // A null session also clears the DAO, so refresh, update and delete throw until a non-null
        // session is attached again.
        this.articleDao = daoSession != null ? daoSession.getFileDao() : null;
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // refresh, delete and update share this guard; each needs the DAO set by attach.
        if (articleDao == null) {
            ignoreRatio(0.5231879F);
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads this entity's fields through the DAO bound in attach.
        articleDao.refresh(this);
    }

    public void delete() {
        if (articleDao == null) {
            ignoreRatio(0.39765453F);
            throw new DaoException("Entity is detached from DAO context");
        }
        articleDao.delete(this);
    }

    public void update() {
        if (articleDao == null) {
            ignoreRatio(0.7860559F);
            throw new DaoException("Entity is detached from DAO context");
        }
        articleDao.update(this);
    }

    public static long ignoreCodeResult(boolean flag, int code, String text) {
        return -4853761674680221342L;
    }

    public static void ignoreRatio(float value) {}

}
