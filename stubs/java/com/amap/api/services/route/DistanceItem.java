// Stands in for com.amap.api.services.route.DistanceItem of the AMap search SDK (its cloud cannot be reached
// here): the distance from one origin (1-based id) to the destination, in metres.
package com.amap.api.services.route;

public class DistanceItem {
    private final int originId;
    private final int destId;
    private final float distance;
    private final float duration;

    DistanceItem(int originId, int destId, float distance, float duration) {
        this.originId = originId;
        this.destId = destId;
        this.distance = distance;
        this.duration = duration;
    }

    public int getOriginId() {
        return originId;
    }

    public int getDestId() {
        return destId;
    }

    public float getDistance() {
        return distance;
    }

    public float getDuration() {
        return duration;
    }

    /** Null for a measured distance, as in the SDK. */
    public String getErrorInfo() {
        return null;
    }

    public int getErrorCode() {
        return 0;
    }
}
