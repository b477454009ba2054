// Stand-in for the IAB Open Measurement SDK's Owner (com.iab.omid.library.*.adsession.Owner); the SDK is not
// available here.
package com.iab.omid.library.adsession;

public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
