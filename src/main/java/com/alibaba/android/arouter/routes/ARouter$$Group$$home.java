/*
 * Adds the five home-group routes to a caller-owned map keyed by path. Each entry pairs an
 * activity class with the group name home. Where extras are registered, it also adds a map from
 * extra name to an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soldalix.job.home.mvp.ui.activity.CompanyDetailsActivity;
import com.soldalix.job.home.mvp.ui.activity.CompanyListActivity;
import com.soldalix.job.home.mvp.ui.activity.MyCollectActivity;
import com.soldalix.job.home.mvp.ui.activity.PositionDetailsActivity;
import com.soldalix.job.home.mvp.ui.activity.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter map is an anonymous HashMap subclass filled by its instance initializer, so
    // the order of the inner put calls carries no meaning. Within this file an extra name keeps
    // one code: position_object is 9 here and on the position details route, and type is 3 on
    // both.
    atlas.put("/home/CompanyDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyDetailsActivity.class, "/home/companydetailsactivity", "home", new java.util.HashMap<String, Integer>(){{put("position_object", 9); put("type", 3); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/CompanyListActivity", RouteMeta.build(RouteType.ACTIVITY, CompanyListActivity.class, "/home/companylistactivity", "home", new java.util.HashMap<String, Integer>(){{put("city_name", 8); put("pro_id", 8); put("city_id", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map is passed where no extra names are registered for the route.
    atlas.put("/home/MyCollectActivity", RouteMeta.build(RouteType.ACTIVITY, MyCollectActivity.class, "/home/mycollectactivity", "home", null, -1, Integer.MIN_VALUE));
    // This route has seven extras, the most in this group: four different codes appear, 8 for the
    // name and id strings, 0 for isFromComDetail, 3 for type and 9 for the three object extras.
    atlas.put("/home/PositionDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, PositionDetailsActivity.class, "/home/positiondetailsactivity", "home", new java.util.HashMap<String, Integer>(){{put("positionName", 8); put("company_object", 9); put("isFromComDetail", 0); put("position_object", 9); put("intentId", 8); put("type", 3); put("object", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/searchactivity", "home", new java.util.HashMap<String, Integer>(){{put("name", 8); put("key", 8); }}, -1, Integer.MIN_VALUE));
  }
}
