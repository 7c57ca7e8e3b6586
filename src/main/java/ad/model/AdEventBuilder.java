/*
 * Collects the fields of one ad event through chained setters and turns them into an EventReport
 * that report() hands to UrlGuard's api. A builder comes from create(), from the factory that
 * copies ids from AdParams and AdInfo, or from clone(). Clones share the list of already-reported
 * method names, so a method name is reported only the first time across a builder and all its
 * copies. Exceptions while building or sending are caught inside report and only printed.
 */
package ad.model;

import android.os.SystemClock;
import android.text.TextUtils;

import ad.model.report.EventReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.report.UrlGuard;

import ad.loader2.EmptyChecker;

/**
 * 简化eventReport 上报代码
 */
public class AdEventBuilder {
    private String taskId;
    private String actionId;
    private String codeId;
    private String className;
    private String methodName;
    private String paramValue;
    private String code;
    private String returnValue;
    private String platform;
    private String extValue;
    private String requestId;
    private String source;
    /**
     * Set only by the AdParams factory and by clone. report does not copy it into the EventReport,
     * so it is read only through getType.
     */
    private int type;
    /**
     * Taken from SystemClock.uptimeMillis in the factory. It counts milliseconds since boot,
     * excluding deep sleep, so it can be compared only with other uptime readings and not with
     * wall-clock time.
     */
    private long beginTime;
    private int loadSecond;
    private String ecpm;
    private boolean playAgain;

    /**
     * Method names already passed to report. A builder and its clones share this list by
     * reference, and it must be non-null because report calls contains on it.
     */
    private List<String> methodNameList;
    
    /**
     * Returns a builder with every field unset except an empty reported-method list.
     */
    public static AdEventBuilder create() {
        return new AdEventBuilder();
    }
    
    public AdEventBuilder actionId(String actionId) {
        logFlag(false);
        this.actionId = actionId;
        return this;
    }

    public AdEventBuilder className(String className) {
        this.className = className;
        return this;
    }

    public AdEventBuilder code(String code) {
        logBuild();
        this.code = code;
        return this;
    }

    public AdEventBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdEventBuilder ecpm(String ecpm) {
        logBuild();
        this.ecpm = ecpm;
        return this;
    }


    public AdEventBuilder extValue(String extValue) {
        logText(false, 4131836114903919263L);
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }


    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public AdEventBuilder loadSecond(int loadSecond) {
        logText(false, -1586755107999589328L);
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later reports through this builder
     * add to that list; clone depends on this to share deduplication.
     */
    public AdEventBuilder methodList(List methodNameList) {
        logBuild();
        this.methodNameList = methodNameList;
        return this;
    }

    public AdEventBuilder methodName(String methodName) {
        logValue(-4696502393934948265L);
        this.methodName = methodName;
        return this;
    }

    public AdEventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public AdEventBuilder platform(String platform) {
        logValue(8526449236284789799L);
        this.platform = platform;
        return this;
    }

    public AdEventBuilder playAgain(boolean playAgain) {
        logFlag(false);
        this.playAgain = playAgain;
        return this;
    }
    
    /**
     * Builds and sends the report only if methodName is not yet in methodNameList. A null
     * methodName is treated like any other value, since ArrayList both stores and matches null.
     */
    public void report() {
        try {
            // each method is reported only once
            if (methodNameList.contains(methodName)) {
                logBuild();
                return;
            }
            // The name is recorded before the report is built, so if a later step throws, the
            // method still counts as reported and the next call returns early.
            methodNameList.add(methodName);
            logBuild();
            EventReport eventReport = new EventReport();
            eventReport.setCodeId(codeId);
            eventReport.setActionId(actionId);
            eventReport.setTaskId(taskId);
            eventReport.setClassName(className);
            logValue(-5149499218581082259L);
            eventReport.setMethodName(methodName);
            // Param values that EmptyChecker judges empty are sent as an empty string, while the
            // other optional strings pass through as they are, possibly null.
            eventReport.setParamValue(EmptyChecker.isEmpty(paramValue) ? "" : paramValue);
            eventReport.setReturnValue(returnValue);
            eventReport.setCode(code);
            logText(true, -2694986219679129297L);
            eventReport.setPlatform(platform);
            eventReport.setExtValue(extValue);
            eventReport.setSource(source);
            // TextUtils.isEmpty is true for both null and "", so ecpm and requestId are set on the
            // report only when they hold at least one character.
            if (!TextUtils.isEmpty(ecpm)) {
                logFlag(true);
                eventReport.setEcpm(ecpm);
            }

            if (!TextUtils.isEmpty(requestId)) {
                eventReport.setRequestId(requestId);
            }

            logBuild();
            // loadSecond and playAgain are primitives, so a builder that never set them sends 0
            // and false; collectInfo goes by reference and may be null.
            eventReport.setLoadSecond(loadSecond);
            eventReport.setCollectInfo(collectInfo);
            eventReport.setPlayAgain(playAgain);
            // Any exception from this call or from the setters above lands in the catch and is
            // printed, never thrown to the caller.
            UrlGuard.getApi().handleResponse(eventReport);
            logBuild();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdEventBuilder requestId(String requestId) {
        logFlag(true);
        this.requestId = requestId;
        return this;
    }

    public AdEventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    /**
     * Non-chaining form of playAgain(boolean), with the same effect on the field.
     */
    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public AdEventBuilder source(String source) {
        logFlag(false);
        this.source = source;
        return this;
    }

    public AdEventBuilder taskId(String taskId) {
        logText(false, 7537429266299588708L);
        this.taskId = taskId;
        return this;
    }

    private Map<String, Object> collectInfo;

    public AdEventBuilder collectInfo(Map<String, Object> collectInfo) {
        logText(false, 4707477007327034129L);
        this.collectInfo = collectInfo;
        return this;
    }

    /**
     * Private, so builders come only from the two factories and clone, and each one starts here
     * with a fresh empty list.
     */
    private AdEventBuilder() {
        logBuild();
        methodNameList=new ArrayList<>();


    }

    /**
     * The four static helpers below ignore their arguments and touch no field, so their calls
     * around the setters change no builder state.
     */
    public static void logValue(long j) {
    }

    public static String logText(boolean z, long j) {
        return "yhyxvxnuvs";
    }

    public static int logBuild() {
        return -534312832;
    }

    public static double logFlag(boolean z) {
        return 0.04267943830416909D;
    }
    
    /**
     * Copies the action id, task id and ad code from adParams and stamps beginTime. With a null
     * adInfo, codeId and platform stay null, and report later sends them as null. adParams must be
     * non-null, because this method has no catch.
     */
    public static AdEventBuilder create(AdParams adParams, int messageType, AdInfo adInfo) {
        AdEventBuilder builder = new AdEventBuilder();
        logValue(1015093888496651589L);
        builder.actionId = adParams.getActionId();
        builder.taskId = adParams.getTaskId();
        builder.code = adParams.getAdCode();
        builder.type = messageType;
        logValue(8054789536346866636L);
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        logBuild();
        return builder;
    }
    
    @Override
    public AdEventBuilder clone() {
        AdEventBuilder builder = create().codeId(codeId);
        String str = actionId;
        logFlag(false);
        AdEventBuilder b = builder.actionId(str).taskId(taskId).className(className)
                .methodName(methodName).paramValue(paramValue);
        String str2 = returnValue;
        logBuild();
        b = b.returnValue(str2).code(code).platform(platform).extValue(extValue);
        String str3 = ecpm;
        logText(true, -8827841371129567327L);
        b = b.ecpm(str3).requestId(requestId).methodList(methodNameList).collectInfo(collectInfo)
                .playAgain(playAgain).source(source).loadSecond(loadSecond);
        b.type = type;
        // Copying beginTime keeps the original's start, so a clone measures time from when the
        // original was created, not from the clone.
        b.beginTime = beginTime;
        return b;
    }
}
