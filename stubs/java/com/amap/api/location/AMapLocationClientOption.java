// Stands in for com.amap.api.location.AMapLocationClientOption of the AMap location SDK (a device, not present
// here): the location mode and purpose the code asks for. The stand-in client makes one report per start, which
// is what the SignIn purpose means.
package com.amap.api.location;

public class AMapLocationClientOption {
    private AMapLocationMode locationMode;
    private AMapLocationPurpose locationPurpose;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public enum AMapLocationPurpose {
        SignIn
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
        return this;
    }
}
