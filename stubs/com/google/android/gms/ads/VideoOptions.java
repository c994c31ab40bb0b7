/* Stand-in for the Google Mobile Ads SDK (not served by a registry here): the members the app calls; no ad ever loads. */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        /**
         * The muted setting is dropped here.
         */
        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
