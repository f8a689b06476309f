// Stands in for com.amap.api.services.poisearch.PoiSearch of the AMap search SDK (its cloud cannot be reached
// here): the code only declares fields of these types and never searches, so they carry nothing.
package com.amap.api.services.poisearch;

public class PoiSearch {

    public static class Query {
    }
}
