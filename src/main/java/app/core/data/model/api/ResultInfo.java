/*
 * Adds a result image string and a result URL to the request ID inherited from BaseRequest. Each
 * setter stores its value and then calls a label helper that always returns the same string and
 * stores nothing.
 */
package app.core.data.model.api;

public class ResultInfo extends BaseRequest {
    private String ResultImage;

    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String ResultImage) {
        this.ResultImage = ResultImage;
        buildResultLabel(0.34701282f);
    }

    public void setResultUrl(String ResultUrl) {
        this.ResultUrl = ResultUrl;
        buildResultLabel(0.16853112f);
    }

    public static void logResultEvent(long score, int count, int threshold) {
        // No op
    }

    public static String buildResultLabel(float index) {
        return "vfrmklp";
    }
}
