/*
 * Registers the three app-group routes by adding them to a caller-supplied map keyed by path; each
 * entry points to an activity class and registers no extra names.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.soldalix.job.ui.activity.ChatActivity;
import com.soldalix.job.ui.activity.MainActivity;
import com.soldalix.job.ui.activity.SystemMsgActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, while the path stored in RouteMeta is the lower-case
    // /app/chatactivity, so the two strings differ in case.
    atlas.put("/app/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/app/chatactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/SystemMsgActivity", RouteMeta.build(RouteType.ACTIVITY, SystemMsgActivity.class, "/app/systemmsgactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
