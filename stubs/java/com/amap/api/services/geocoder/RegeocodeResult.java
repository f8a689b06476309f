// Stands in for com.amap.api.services.geocoder.RegeocodeResult of the AMap search SDK (its cloud cannot be reached
// here): the code implements the reverse-geocoding callback but never asks for it, so this carries nothing.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
