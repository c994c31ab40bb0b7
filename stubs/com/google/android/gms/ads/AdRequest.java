/* Stand-in for the Google Mobile Ads SDK (not served by a registry here): the members the app calls; no ad ever loads. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tag) {
            return this;
        }

        /**
         * The built request keeps none of the builder's settings.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
