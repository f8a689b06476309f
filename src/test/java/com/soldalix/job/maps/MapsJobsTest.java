/*
 * Runs two end-to-end map flows under Robolectric against the server that Harness calls. The first
 * opens MapActivity for a site just added with addSite, and the second picks, geocodes and saves a
 * company site from the site list. setUp logs in with "3" and grants PERMISSIONS before each test.
 * Each test then sets the device fix through the "stub.location" system property, and tearDown
 * clears it. The static helpers addSite, token, pickerConfirm and text are also used by
 * MapsRulesTest.
 */
package com.soldalix.job.maps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.MapActivity;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.mine.mvp.ui.activity.AddLocationActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

/** The map jobs: the address map with distance and route hand-off, and picking a company site's location. */
@RunWith(RobolectricTestRunner.class)
public class MapsJobsTest {
    /**
     * Location, network, storage and phone-state permissions granted in setUp; MapsRulesTest
     * grants the same array only in the tests that need a fix, so it can also check the denied
     * case.
     */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    @Before
    public void setUp() {
        // Logging in first gives token() a user token for every server call below.
        Harness.login("3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps one test's device fix from reaching the next test in the
        // same JVM.
        System.clearProperty("stub.location");
    }

    @Test
    public void addressMapShowsDistanceAndHandsRouteToMapApp() {
        // Latitude and longitude come first and the place name last; the camera, marker and
        // route-start assertions below all match these values.
        System.setProperty("stub.location", "30.2425,120.1693,0571,浙江省杭州市上城区");
        // Arguments follow the key order in addSite; the site's 30.2084,120.2119 becomes the
        // route's destination.
        AddressEntity site = addSite("330000", "浙江省", "330100", "杭州市", "330108", "滨江区", "江南大道588号", "30.2084", "120.2119");
        Activity map = Robolectric.buildActivity(MapActivity.class, MapActivity.getNewIntent(RuntimeEnvironment.getApplication(), site)).setup().get();
        // The address line is the city name, a space, then the area name joined to the street.
        assertEquals("杭州市 滨江区江南大道588号", text(map, R.id.tv_address));
        // The distance is filled in only after the fix arrives, so the check waits for non-empty
        // text.
        Harness.until(() -> text(map, R.id.tv_distance).length() > 0);
        // 5579 metres is what the screen shows for the fix at 30.2425,120.1693 and the site at
        // 30.2084,120.2119.
        assertEquals("距您5579 米 ", text(map, R.id.tv_distance));
        AMap aMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // The camera is centred on the device fix, not on the site.
        assertEquals(30.2425, aMap.getCameraPosition().target.latitude, 1e-9);
        // The first on-screen marker also sits at the device fix, checked by its longitude
        // 120.1693.
        LatLng marker = aMap.getMapScreenMarkers().get(0).getPosition();
        assertEquals(120.1693, marker.longitude, 1e-9);

        // With no map app installed the tap only shows a toast and starts nothing.
        Harness.tap(map.findViewById(R.id.tv_go));
        Harness.idle();
        assertEquals("没有安装地图", ShadowToast.getTextOfLatestToast());
        PackageInfo amapApp = new PackageInfo();
        amapApp.packageName = "com.autonavi.minimap";
        // Registering the package with the shadow package manager lets the second tap find the map
        // app.
        shadowOf(map.getPackageManager()).installPackage(amapApp);
        Harness.tap(map.findViewById(R.id.tv_go));
        Harness.idle();
        // getNextStartedActivity returns the intent the second tap started, since the first tap
        // started none.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // slat, slon and sname come from the fix and dlat and dlon from the site. dname joins
        // city, area and street without the space used in tv_address.
        assertEquals("androidamap://route/plan?sourceApplication=appname&slat=30.2425&slon=120.1693&sname=浙江省杭州市上城区"
                + "&dlat=30.2084&dlon=120.2119&dname=杭州市滨江区江南大道588号&dev=0&t=", route.getData().toString());
    }

    @Test
    public void companySiteIsPickedGeocodedAndSaved() {
        System.setProperty("stub.location", "39.9042,116.4074,010,北京市东城区");
        // The site list opens through its router path; its tv_right opens the location picker,
        // checked to be AddLocationActivity.
        ARouter.getInstance().build("/mine/CompanySiteActivity").navigation();
        Activity sites = Harness.next();
        Harness.tap(sites.findViewById(R.id.tv_right));
        Activity pick = Harness.next();
        assertEquals(AddLocationActivity.class, pick.getClass());
        AMap aMap = ((MapView) pick.findViewById(R.id.mapView)).getMap();
        // The camera position stays null until the fix has been applied, so the check waits for
        // it.
        Harness.until(() -> aMap.getCameraPosition() != null);
        assertEquals(39.9042, aMap.getCameraPosition().target.latitude, 1e-9);

        Harness.tap(pick.findViewById(R.id.tv_select_city));
        // The picker is confirmed with its default choices.
        pickerConfirm();
        // The picker's province, city and area names are joined into one label.
        assertEquals("北京市北京市东城区", text(pick, R.id.tv_select_city));
        // Choosing the area moves the camera to latitude 39.9288.
        Harness.until(() -> aMap.getCameraPosition().target.latitude == 39.9288);
        // Moving the camera to 0,0 makes the next wait pass only if the typed address moves it
        // back.
        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(0, 0), 15, 0, 0)));
        // Typing happens between keyboard up and keyboard down, as on a device; the camera must
        // then return to 39.9288.
        keyboard(pick, true);
        ((TextView) pick.findViewById(R.id.et_location)).setText("东直门南大街1号");
        keyboard(pick, false);
        Harness.until(() -> aMap.getCameraPosition().target.latitude == 39.9288);
        Harness.tap(pick.findViewById(R.id.tv_right));
        // Saving is asynchronous, so the check waits until the picker finishes before reading the
        // toast.
        Harness.until(pick::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonArray saved = Harness.call("company/queryComAddr", token(), null).getAsJsonArray();
        // The newest site is taken to be the last element of the list.
        JsonObject site = saved.get(saved.size() - 1).getAsJsonObject();
        // The area code comes from the picked area, and the longitude is stored as the string
        // "116.416".
        assertEquals("110101", site.get("areaId").getAsString());
        assertEquals("116.416", site.get("lng").getAsString());
        assertEquals("东直门南大街1号", site.get("address").getAsString());
    }

    /** Adds a company site on the server and returns it. */
    static AddressEntity addSite(String... values) {
        // The varargs follow this order. Fewer than nine values throw
        // ArrayIndexOutOfBoundsException, and values beyond nine are ignored.
        String[] keys = {"proId", "proName", "cityId", "cityName", "areaId", "areaName", "address", "lat", "lng"};
        JsonObject addr = new JsonObject();
        for (int i = 0; i < keys.length; i++) addr.addProperty(keys[i], values[i]);
        JsonObject req = new JsonObject();
        req.add("addr", addr);
        // The add call's reply is not used; the list is queried again to get the stored site.
        Harness.call("company/addComAddr", token(), req);
        JsonArray sites = Harness.call("company/queryComAddr", token(), null).getAsJsonArray();
        // The last site in the list is taken as the one just added. Gson maps its JSON keys onto
        // AddressEntity fields.
        return new Gson().fromJson(sites.get(sites.size() - 1), AddressEntity.class);
    }

    static String token() {
        // The token belongs to the user logged in by setUp.
        return UserManager.getInstance().getToken(RuntimeEnvironment.getApplication());
    }

    /** Shows or hides the soft keyboard: the window's visible height shrinks while it is up. */
    static void keyboard(Activity a, boolean shown) {
        // The height change is relative to the current height, so each call with true must be
        // followed by one with false to restore the display.
        Display display = ShadowDisplay.getDefaultDisplay();
        shadowOf(display).setHeight(display.getHeight() + (shown ? -300 : 300));
        // Dispatching the global layout now makes the activity's layout listeners see the new
        // height without waiting for a real layout pass.
        a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
    }

    /** Confirms the options picker that is showing (its 确定 button). */
    static void pickerConfirm() {
        // The picker is found as the most recent dialog and its 确定 button is tapped.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Harness.idle();
    }

    static boolean clickText(View v, String text) {
        // contentEquals compares any CharSequence, so styled text still matches. The result is
        // whatever Harness.tap returns.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return Harness.tap(v);
        // The search is depth-first through child views and stops at the first match; it returns
        // false when no TextView carries the text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static String text(Activity a, int id) {
        // The view with this id must be a TextView, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
