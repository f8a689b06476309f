// Stands in for com.amap.api.services.route.DistanceResult of the AMap search SDK (its cloud cannot be reached
// here): the query and one DistanceItem per origin.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
    private final DistanceSearch.DistanceQuery distanceQuery;
    private final List<DistanceItem> distanceResults;

    DistanceResult(DistanceSearch.DistanceQuery distanceQuery, List<DistanceItem> distanceResults) {
        this.distanceQuery = distanceQuery;
        this.distanceResults = distanceResults;
    }

    public DistanceSearch.DistanceQuery getDistanceQuery() {
        return distanceQuery;
    }

    public List<DistanceItem> getDistanceResults() {
        return distanceResults;
    }
}
