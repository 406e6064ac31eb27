// Stand-in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Accepts the app id and context but ignores both, unlike the Google Mobile Ads SDK, which
 * initialises itself on this call.
 */
public class MobileAds {

    /** Initialises the SDK with the app id; the stand-in has nothing to set up. */
    public static void initialize(Context context, String appId) {
    }
}
