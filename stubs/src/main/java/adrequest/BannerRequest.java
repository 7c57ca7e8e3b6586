package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * Stand-in for the vivo ad SDK (stripped packages of com.vivo.mobilead, not served on Maven Central): banner request.
 */
public class BannerRequest {
    private final String posId;

    private BannerRequest(String posId) {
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

        public Builder setTimeout(int timeout) {
            return this;
        }

        public Builder setBackUrl(BackUrlInfo info) {
            return this;
        }

        public Builder setCount(int count) {
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest(posId);
        }
    }
}
