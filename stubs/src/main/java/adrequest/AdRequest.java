package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the vivo ad SDK (stripped packages of com.vivo.mobilead, not served on Maven Central): reward video request.
 */
public class AdRequest {
    private final String posId;

    private AdRequest(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(posId);
        }
    }
}
