// Stand-in for the IAB Open Measurement SDK's AdSessionConfiguration (com.iab.omid.library.*.adsession); the SDK
// is not available here.
package com.iab.omid.library.adsession;

public class AdSessionConfiguration {
    public Owner impressionOwner;
}
