/*
 * Runs object-count detection off the main thread and hands the parsed result to a ResultCallback.
 * countAsync does its work in a ThreadUtils I/O task. When simple is true it reads a bundled
 * sample JSON from assets, chosen by a type code from 1201 to 1204; otherwise it posts the request
 * body to the given URL with the stored type-3 token from TokenManager. The result string then
 * reaches onSuccess, where the caller's Parser turns it into T, and empty results or task failures
 * give callback.onFailure(null). Parse errors with codes 100, 110 or 111 also start a type-3 token
 * fetch before the error is passed on.
 */
package app.feature;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.camera2.FileHelper;
import app.camera2.HttpUtil;
import app.result.Parser;
import app.support.ResultCallback;
import app.core.api.exception.IdentifyException;

public class CountApi {

    public static final String countRebarUrl = "https://aip.baidubce" +
            ".com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    public static final String countLegumesUrl = "https://aip.baidubce" +
            ".com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    private CountApi() {
        logMessage("bvwk");
    }

    public static void logMessage(String tag) {
    }

    /**
     * Holder idiom: the JVM builds the single CountApi when this class is first initialized, which
     * happens on its first use, so no locking is needed.
     */
    public static class SingletonHolder {
        private static CountApi instance = new CountApi();

        private SingletonHolder() {
        }

        public static CountApi getInstance() {
            return instance;
        }

        public static long getSeed(double value, long count, String text) {
            return 6347874681446472439L;
        }

        public static boolean isReady(int code, boolean flag) {
            return true;
        }

        public static void record(String text, double value, boolean flag) {
        }
    }

    public static CountApi getInstance() {
        return SingletonHolder.getInstance();
    }

    public static long getDelay() {
        return 84723664083547538L;
    }

    public static int getRetryCount(String text, float ratio, boolean enabled, String tag) {
        return -548505013;
    }

    public static int getMaxSize() {
        return -1463791627;
    }

    public static float scale(float value) {
        return 0.6775866f;
    }

    /**
     * Maps a sample type code to a method name: 1201 gives showRebarSample, 1202
     * showBambooStickSample, 1203 showGrapesSample and 1204 showRiceDumplingsSample. Any other
     * code returns null, so callers must be ready for null.
     */
    public String getSampleName(int code) {
        getDelay();
        String methodName = null;
        if (code == 1201) {
            methodName = "showRebarSample";
        } else if (code == 1202) {
            logMessage("dwvl");
            methodName = "showBambooStickSample";
        } else if (code == 1203) {
            getDelay();
            methodName = "showGrapesSample";
        } else if (code == 1204) {
            methodName = "showRiceDumplingsSample";
        }
        scale(0.6809048f);
        return methodName;
    }

    /**
     * url and param matter only when simple is false, and type only when simple is true. The
     * callback may be null, since every use of it is checked first. The task ends in either
     * onSuccess or onFail, so each call reports to the callback at most once.
     */
    public <T> void countAsync(String url, String param, Parser<T> parser, int type,
                               boolean simple, ResultCallback callback) {
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    checkStep("jxohvrpt", 0.7154404949680746, 0.1746041254190842);
                    String result = null;
                    // Sample mode reads packaged results only, so it needs neither network nor
                    // token; a type code outside 1201–1204 leaves result null.
                    if (simple) {
                        if (type == 1201) {
                            result = FileHelper.readAssetText("countResult/countRebarSampleResult" +
                                    ".json");
                        } else if (type == 1202) {
                            result = FileHelper.readAssetText("countResult/countBambooStickSampleResult.json");
                        } else {
                            markStep(0.8985614819314478, -5601272842391614075L, 0.9223889f, -1250586665);
                            if (type == 1203) {
                                result = FileHelper.readAssetText("countResult/countLegumesSampleResult" +
                                        ".json");
                            } else if (type == 1204) {
                                result = FileHelper.readAssetText("countResult/countRiceDumplingsSampleResult.json");
                            }
                        }
                    } else {
                        checkStep("aoihiws", 0.7719228967363552, 0.825337793647866);
                        // Sends param as a JSON body with the stored type-3 token; getToken
                        // returns null if none is stored, and this path does not fetch one first.
                        result = HttpUtil.postText(url,
                                TokenManager.getInstance().getToken(3), "application/json"
                                , param);
                    }
                    checkStep("dbwvthkmn", 0.8579170099661486, 0.7906314765814092);
                    String callbackTime = "请求回调时间--->" + TimeUtils.getNowString();
                    return result;
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty string, such as the one an unknown sample type leaves
                    // behind, is reported as a failure with no exception attached.
                    if (StringUtils.isEmpty(result)) {
                        markStep(0.8078624966890143, 708474694882906345L, 0.3708945f, -1490517502);
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    } else {
                        try {
                            T countResult = parser.parse(result);
                            checkStep("qrmfnjn", 0.5344386570790116, 0.4327683876673908);
                            if (callback != null) {
                                callback.onSuccess(countResult);
                            }
                        } catch (IdentifyException exception) {
                            // These error codes start a fresh type-3 token fetch with no callback,
                            // so later requests can use the new token; the current request is not
                            // retried.
                            if (exception.getError_code() == 100 ||
                                    exception.getError_code() == 110 ||
                                    exception.getError_code() == 111) {
                                TokenManager.getInstance().fetchAccessToken(3, null);
                            }
                            if (callback != null) {
                                callback.onFailure(exception);
                            }
                            return;
                        }
                        checkStep("tnea", 0.1195098416015804, 0.8316693257682606);
                    }
                }

                @Override
                public void onFail(Throwable t) {
                    // Any Throwable from doInBackground, such as a network or asset read error,
                    // ends here and is reported without the throwable itself.
                    super.onFail(t);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }

                public static boolean markStep(double value, long count, float ratio, int code) {
                    return true;
                }

                public static int checkStep(String text, double first, double second) {
                    return 1254779583;
                }
            });
        } catch (Exception e) {
            // This catch sees only failures while the task is being submitted; failures inside the
            // task go to onFail.
            logMessage("sdkqgid");
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                getMaxSize();
                callback.onFailure(null);
            }
        }
    }
}
