// Stands in for com.amap.api.services.geocoder.GeocodeQuery of the AMap search SDK (its cloud cannot be reached
// here): the place name to look up and the city to look in.
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
