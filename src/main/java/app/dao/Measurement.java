/*
 * Plain data holder for one record: an id, a name, a parent id, a tag, a boxed Double value and an
 * int category. It has no session or DAO binding, only constructors, getters and setters. Nothing
 * here checks parentId against another record or limits category to a range.
 */
package app.dao;

public class Measurement {

    //数据id
    private Long recordId;
    private String name;
    //父ID
    private Long parentId;
    private String tag;
    /**
     * Boxed, so it may be null, while category is a primitive int that is zero when unset.
     */
    private Double value;
    //类别
    private int category;
    /**
     * Arguments are stored in the order the fields are declared. value may be null, and category
     * is stored as given with no range check.
     */
    public Measurement(Long recordId, String name, Long parentId, String tag,
            Double value, int category) {
        ignorePairResult(-5550465496223389256L, 848287208844268978L);
        this.recordId = recordId;
        this.name = name;
        this.parentId = parentId;
        this.tag = tag;
        ignorePairResult(-32230793779213283L, 5724142235282058403L);
        this.value = value;
        this.category = category;
    }
    /**
     * Leaves every reference field null and category zero until the setters run.
     */
    public Measurement() {
        ignoreLongResult(-6014238439983792333L, -3212729606894065836L, -3292543165048084682L);
    }
    public Double getValue() {
        return this.value;
    }
    public Long getRecordId() {
        return this.recordId;
    }
    public String getTag() {
        return this.tag;
    }
    public int getCategory() {
        return this.category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(int category) {
        this.category = category;
        ignorePairResult(9011373167843396373L, 2392717795002160710L);
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        ignoreIndex(139888640);
    }

    public void setValue(Double value) {
        this.value = value;
        ignoreLongResult(5495539131096593821L, 8431320331978086876L, 7172666461970398434L);
    }

    public void setTag(String tag) {
        this.tag = tag;
        ignoreLongResult(5746326892307355646L, 9191468716761619713L, 4136244274493591552L);
    }

    /**
     * Stores the id only. No lookup checks that a record with this id exists.
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
        ignorePairResult(-7628508941351610350L, -740362161636103161L);
    }

    public Long getParentId() {
        return this.parentId;
    }

    public static long ignoreLongResult(long first, long second, long third) {
        return -2689919316374022224L;
    }

    public static int ignoreNumberResult(boolean flag, int value, boolean other) {
        return -975821658;
    }

    public static void ignoreIndex(int value) {}

    public static long ignorePairResult(long first, long second) {
        return -5504874410045552057L;
    }

}
