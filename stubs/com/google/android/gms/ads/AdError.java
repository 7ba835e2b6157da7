// Stand-in for the Google Mobile Ads SDK, which is not served here: there is no ad server, so no ad ever loads.
package com.google.android.gms.ads;

/**
 * Empty here, while the SDK's AdError carries a code, message and domain.
 */
public class AdError {
}
