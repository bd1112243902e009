// Stand-in for the GDT ad SDK (com.qq.e, an ad service, not rebuilt): who is rewarded, for the server-side reward check, which the placeholder does not make.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String customData) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
