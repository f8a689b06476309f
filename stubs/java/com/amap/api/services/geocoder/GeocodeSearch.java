// Stands in for com.amap.api.services.geocoder.GeocodeSearch of the AMap search SDK (its cloud cannot be reached
// here): getFromLocationNameAsyn asks the stand-in server's map service (System.getProperty("stub.server") +
// "geo/geocode?address=..&city=..", answered from its region data) on a worker thread and hands the places to the
// listener on the main thread with AMap's codes: 1000 success (an empty list when nothing matched), 1901 for an
// empty name, 1806 when the service cannot be reached.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_NETWORK_EXCEPTION = 1806;
    private static final int CODE_INVALID_PARAMETER = 1901;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored in this stub, so nothing about the app is read when it is made; the
     * AMap SDK's GeocodeSearch takes the context to set itself up.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        new Thread(() -> {
            int code = CODE_SUCCESS;
            GeocodeResult result = null;
            if (query == null || TextUtils.isEmpty(query.getLocationName())) {
                code = CODE_INVALID_PARAMETER;
            } else {
                try {
                    result = new GeocodeResult(geocode(query));
                } catch (Exception e) {
                    code = CODE_NETWORK_EXCEPTION;
                }
            }
            int rCode = code;
            GeocodeResult r = result;
            handler.post(() -> {
                if (listener != null) {
                    listener.onGeocodeSearched(r, rCode);
                }
            });
        }, "geocode-search").start();
    }

    private static List<GeocodeAddress> geocode(GeocodeQuery query) throws Exception {
        String server = System.getProperty("stub.server");
        if (server == null) {
            throw new IllegalStateException("no map service");
        }
        URL url = new URL(server + "geo/geocode?address=" + URLEncoder.encode(query.getLocationName(), "UTF-8")
                + "&city=" + URLEncoder.encode(query.getCity() == null ? "" : query.getCity(), "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = JsonParser.parseReader(reader).getAsJsonObject();
            List<GeocodeAddress> places = new ArrayList<>();
            for (JsonElement e : answer.getAsJsonArray("geocodes")) {
                JsonObject place = e.getAsJsonObject();
                String[] lngLat = place.get("location").getAsString().split(",");
                places.add(new GeocodeAddress(new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])),
                        place.get("adcode").getAsString()));
            }
            return places;
        } finally {
            connection.disconnect();
        }
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
