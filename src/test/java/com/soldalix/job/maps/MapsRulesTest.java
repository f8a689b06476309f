/*
 * Checks the edge cases behind the map screens, each under Robolectric against the server that
 * Harness calls. These are the route URI without a start, a map opened without permission or
 * without an address, and an empty address. They also cover how AddLocationActivity behaves for
 * types 1, 2 and 4, and for the position form. setUp logs in with "3" and sets a Shenzhen device
 * fix, but grants no permissions. Tests that need a fix grant MapsJobsTest.PERMISSIONS themselves.
 * nanshan adds one known site, and open starts the picker through the router with a type and an
 * optional address.
 */
package com.soldalix.job.maps;

import static com.soldalix.job.maps.MapsJobsTest.addSite;
import static com.soldalix.job.maps.MapsJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.gson.JsonArray;
import com.soldalix.job.Harness;
import com.soldalix.job.R;
import com.soldalix.job.common.MapActivity;
import com.soldalix.job.common.http.entity.AddressEntity;
import com.soldalix.job.common.util.MapRouteUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The rules the map jobs rest on: the route URI, the picker's area code, the location types, and the mistakes the code checks for. */
@RunWith(RobolectricTestRunner.class)
public class MapsRulesTest {

    @Before
    public void setUp() {
        Harness.login("3");
        // Latitude 22.5431 and the place name are what the tests that read the device fix expect.
        System.setProperty("stub.location", "22.5431,114.0579,0755,广东省深圳市福田区");
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.location");
    }

    // ---- the route URI ----

    @Test
    public void routeLeavesTheStartOutBeforeAFix() {
        // A bare Activity is enough because toGaoDeRoute only needs a context to start the intent.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The start values are passed as empty strings or null; the destination is 22.5,113.9 with
        // the place name.
        MapRouteUtil.toGaoDeRoute(activity, "appname", "", null, null, null, "", "22.5", "113.9", "深圳市南山区", "0", "");
        Intent route = shadowOf(activity).getNextStartedActivity();
        // With no start, the URI goes straight from sourceApplication to dlat, without slat, slon
        // or sname.
        assertEquals("androidamap://route/plan?sourceApplication=appname&dlat=22.5&dlon=113.9&dname=深圳市南山区&dev=0&t=", route.getData().toString());
    }

    // ---- mistakes the code checks for ----

    @Test
    public void mapWithoutLocationPermissionSaysSoAndMeasuresNothing() {
        // No permissions are granted in this test, so the map cannot locate.
        AddressEntity site = nanshan();
        Activity map = Robolectric.buildActivity(MapActivity.class, MapActivity.getNewIntent(RuntimeEnvironment.getApplication(), site)).setup().get();
        Harness.idle();
        // Without the location permission the screen shows a toast instead of locating.
        assertEquals("权限被拒绝,无法查看地图", ShadowToast.getTextOfLatestToast());
        // No marker is drawn and no distance is computed.
        assertTrue(((MapView) map.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().isEmpty());
        assertEquals("", text(map, R.id.tv_distance));
    }

    /** A map opened without an address says so and stays open when the device fix arrives. */
    @Test
    public void mapWithoutAnAddressSaysSoAndStaysAfterTheFix() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MapsJobsTest.PERMISSIONS);
        // The intent carries no address extra.
        Activity map = Robolectric.buildActivity(MapActivity.class, new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)).setup().get();
        AMap aMap = ((MapView) map.findViewById(R.id.mapView)).getMap();
        // The device fix still draws a marker, so the wait ends once the fix is on the map.
        Harness.until(() -> !aMap.getMapScreenMarkers().isEmpty());
        // With no address, the address line says so, the distance stays empty and the activity
        // stays open.
        assertEquals("没有这个地址", text(map, R.id.tv_address));
        assertEquals("", text(map, R.id.tv_distance));
        assertFalse(map.isFinishing());
    }

    @Test
    public void emptyAddressIsNotSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MapsJobsTest.PERMISSIONS);
        // Type 1 with no address opens the picker for a new site.
        Activity pick = open(1, null);
        // Saving with the address box empty only shows a toast and keeps the picker open.
        Harness.tap(pick.findViewById(R.id.tv_right));
        assertEquals("请输入具体地址", ShadowToast.getTextOfLatestToast());
        assertFalse(pick.isFinishing());
    }

    // ---- the picker's area code and the location types ----

    @Test
    public void editedSiteReopensThePickerOnItsAreaAndKeepsItsCodes() {
        // No permissions are granted here, so the camera can only come from the site itself.
        AddressEntity site = nanshan();
        Activity pick = open(2, site);
        AMap aMap = ((MapView) pick.findViewById(R.id.mapView)).getMap();
        // The picker opens centred on the edited site's longitude.
        assertEquals(113.9305, aMap.getCameraPosition().target.longitude, 1e-9);
        Harness.tap(pick.findViewById(R.id.tv_select_city));
        MapsJobsTest.pickerConfirm();
        // Confirming the defaults keeps the site's own province, city and area, so the picker
        // starts on that area.
        assertEquals("广东省深圳市南山区", text(pick, R.id.tv_select_city));
        ((TextView) pick.findViewById(R.id.et_location)).setText("科苑路2号");
        Harness.tap(pick.findViewById(R.id.tv_right));
        Harness.until(pick::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonArray sites = Harness.call("company/queryComAddr", MapsJobsTest.token(), null).getAsJsonArray();
        // One site remains, so saving in type 2 updated the site instead of adding another.
        assertEquals(1, sites.size());
        // The area code 440305 is kept unchanged, while the street is replaced.
        assertEquals("440305", sites.get(0).getAsJsonObject().get("areaId").getAsString());
        assertEquals("科苑路2号", sites.get(0).getAsJsonObject().get("address").getAsString());

        Activity again = open(2, site);
        // Deleting asks for confirmation; the dialog's positive button confirms.
        Harness.tap(again.findViewById(R.id.tv_delete));
        Harness.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive));
        Harness.until(again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After deletion the company has no sites left.
        assertEquals(0, Harness.call("company/queryComAddr", MapsJobsTest.token(), null).getAsJsonArray().size());
    }

    @Test
    public void positionFormGetsTheDeviceFixBackWithoutASavedSite() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MapsJobsTest.PERMISSIONS);
        // The position form is opened as type 2, and its city field opens the picker.
        ARouter.getInstance().build("/mine/RedactPostActivity").withInt("type", 2).navigation();
        Activity form = Harness.next();
        Harness.tap(form.findViewById(R.id.tv_select_city));
        Activity pick = Harness.next();
        AMap aMap = ((MapView) pick.findViewById(R.id.mapView)).getMap();
        Harness.until(() -> aMap.getCameraPosition() != null);
        // With no saved site, the camera starts on the device fix.
        assertEquals(22.5431, aMap.getCameraPosition().target.latitude, 1e-9);
        ((TextView) pick.findViewById(R.id.et_location)).setText("深南大道1号");
        Harness.tap(pick.findViewById(R.id.tv_right));
        // In this flow saving finishes the picker at once, with no server call to wait for.
        assertTrue(pick.isFinishing());
        // The chosen location is handed back to the form's addressEntity field, with latitude from
        // the fix and the typed street.
        AddressEntity handed = ReflectionHelpers.getField(form, "addressEntity");
        assertEquals("22.5431", handed.lat);
        assertEquals("深南大道1号", handed.address);
        // No company site is stored by this flow.
        assertEquals(0, Harness.call("company/queryComAddr", MapsJobsTest.token(), null).getAsJsonArray().size());
    }

    @Test
    public void editedPositionShowsItsAddressWithoutLocating() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MapsJobsTest.PERMISSIONS);
        AddressEntity site = nanshan();
        // Type 4 with a site opens the picker on an existing position's address.
        Activity pick = open(4, site);
        Harness.idle();
        AMap aMap = ((MapView) pick.findViewById(R.id.mapView)).getMap();
        // The camera sits on the site's 22.5329, not on the device fix at 22.5431, and the address
        // box shows the saved street.
        assertEquals(22.5329, aMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals("科苑路1号", text(pick, R.id.et_location));
    }

    private static AddressEntity nanshan() {
        // One site in Nanshan whose latitude, longitude and street the tests above assert.
        return addSite("440000", "广东省", "440300", "深圳市", "440305", "南山区", "科苑路1号", "22.5329", "113.9305");
    }

    private static Activity open(int type, AddressEntity address) {
        // The address may be null, as emptyAddressIsNotSaved passes; Harness.next returns the
        // activity the navigation started.
        ARouter.getInstance().build("/mine/AddLocationActivity").withInt("type", type).withSerializable("address", address).navigation();
        return Harness.next();
    }
}
