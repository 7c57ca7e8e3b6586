/*
 * Holds one identification record: a nullable id, a time stamp as a primitive long and an int
 * type, with getters, setters and a toString that prints all three.
 */
package app.dao;

public class IdentifyRecord {

    private Long recordId;
    /**
     * Primitive, so a record from the no-argument constructor reads 0 here, as does type, while
     * recordId stays null.
     */
    private long recordTime;
    private int type;

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        typeName(0.18626565F, -1432476343, 3061268175937218633L);
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public IdentifyRecord() {
        buildKey("jix", -3915835325944221599L, true, false);
    }

    @Override
    public String toString() {
        // Prints under the label IdentifyRecordDao rather than the class name.
        return "IdentifyRecordDao{" +
                "recordId=" + recordId +
                ", recordTime=" + recordTime +
                ", type=" + type +
                '}';
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        buildKey("ehttjoy", 1940643731994289931L, true, false);
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public void setType(int type) {
        this.type = type;
        typeName(0.65211815F, -701970761, 9004315603711552716L);
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * buildKey, scoreWeight and typeName return fixed values for any arguments; callers here
     * discard them.
     */
    public static String buildKey(String text, long value, boolean flag, boolean flag2) {return "wowrxja";}

    public static double scoreWeight(boolean flag, String text) {return 0.16428988485513907;}

    public static String typeName(float value, int count, long stamp) {return "mycxtqi";}
}
