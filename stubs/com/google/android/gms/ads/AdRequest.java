/*
 * Stand-in for the ads SDK, which is not served here: only the members that the app calls.
 * No ad ever loads, so no listener is ever told of one.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
