// Ad SDK stand-in: the ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId, rewardName;
    float width, height;
    int rewardAmount;

    public static class Builder {
        private final AdSlot slot = new AdSlot();
        public Builder setCodeId(String id) { slot.codeId = id; return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { slot.width = w; slot.height = h; return this; }
        public Builder setRewardName(String name) { slot.rewardName = name; return this; }
        public Builder setRewardAmount(int amount) { slot.rewardAmount = amount; return this; }
        /**
         * Drops user id, extra, orientation and deep-link flag, which the real builder keeps.
         */
        public Builder setUserID(String id) { return this; }
        public Builder setMediaExtra(String extra) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public AdSlot build() { return slot; }
    }
}
