// Stand-in for the RongCloud IM SDK (IMKit/IMLib 5.x), written for this project: only the members the app calls.
package io.rong.push.pushconfig;

public class PushConfig {
    private boolean enableFCM;

    public boolean isEnableFCM() {
        return enableFCM;
    }

    public static class Builder {
        private boolean enableFCM;

        public Builder enableFCM(boolean enable) {
            enableFCM = enable;
            return this;
        }

        public PushConfig build() {
            PushConfig config = new PushConfig();
            config.enableFCM = enableFCM;
            return config;
        }
    }
}
