// Stand-in for the Facebook Audience Network SDK, an ad service that is not rebuilt here.
package com.facebook.ads;

/**
 * An ad, as the SDK hands it to its listener.
 */
public interface Ad {
}
