/*
 * Launches external map apps for route planning. Each route method builds a custom-scheme URI from
 * the caller's parameters and starts an activity on it. isInstalled can check for an app by
 * package name before that. Each route method appends query parameters to a StringBuffer in a
 * fixed order, skipping most empty optional values, then passes the finished string to Uri.parse.
 * Values go in as given, with no encoding. The class keeps no state beyond the three package-name
 * constants, so its methods can be called in any order.
 */
package com.soldalix.job.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.soldalix.job.common.widget.ToastHelper;

import java.util.List;

/**
 * 跳转到三方地图工具类
 */

public class MapRouteUtil {
    /**
     * Package names for isInstalled, one for each map app whose URI scheme the route methods
     * build.
     */
    public static String BAIDU_MAP = "com.baidu.BaiduMap";
    public static String GAODE_MAP = "com.autonavi.minimap";
    public static String TENXUN_MAP = "com.tencent.map";

    /**
     * 判断手机是否安装某应用
     *
     * @param packageName 包名
     */
    public static boolean isInstalled(Context context, String packageName) {
        // A null or empty name returns false without asking the package manager.
        if (TextUtils.isEmpty(packageName))
            return false;
        boolean installed = false;
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(0);
        // Linear scan over the package name of every installed application, stopping at the first
        // exact, case-sensitive match.
        for (ApplicationInfo info : packages) {
            if (packageName.equals(info.packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }


    /**
     * 跳转到高德规划路线
     */
    public static void toGaoDeRoute(Context context, String sourceApplication, String sid,
                                    String slat, String slon, String sname, String did, String dlat,
                                    String dlon, String dName, String dev,
                                    String t) {
        // sourceApplication is always written first, even when empty; a null value is written as
        // the text null, as StringBuffer.append does with a null String.
        StringBuffer buffer = new StringBuffer("androidamap://route/plan?");
        buffer.append("sourceApplication");
        buffer.append("=");
        buffer.append(sourceApplication);

        // The start-point fields sid, slat, slon, sname and did are optional, and each is added
        // only when non-empty.
        if (!TextUtils.isEmpty(sid)) {
            buffer.append("&sid=");
            buffer.append(sid);
        }

        if (!TextUtils.isEmpty(slat)) {
            buffer.append("&slat=");
            buffer.append(slat);
        }

        if (!TextUtils.isEmpty(slon)) {
            buffer.append("&slon=");
            buffer.append(slon);
        }

        if (!TextUtils.isEmpty(sname)) {
            buffer.append("&sname=");
            buffer.append(sname);
        }

        if (!TextUtils.isEmpty(did)) {
            buffer.append("&did=");
            buffer.append(did);
        }
        buffer.append("&")
                .append("dlat=").append(dlat)
                .append("&dlon=").append(dlon)
                .append("&dname=").append(dName).append("&")
                .append("dev=").append(dev).append("&")
                .append("t=").append(t);

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");  // 启用 intent 过滤器
        Uri uri = Uri.parse(buffer.toString());
        intent.setData(uri);
        // If no installed activity handles the URI, startActivity throws
        // ActivityNotFoundException, so callers can check isInstalled with GAODE_MAP first. The
        // context should be an Activity, because the intent sets no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent);
    }

    /**
     * 跳转到百度地图路线规划
     *
     * @param context
     * @param origin             findme findme是表示使用自己的位置，如果定位失败，起点为空。
     * @param destination        destination 为空，默认为sy。
     * @param mode               transit：公交；driving：驾车；walking：步行；riding：骑行
     * @param region             origin为空且location无效时，代表检索的地区，此时必选 直接传入地点名如(北京市)
     * @param originRegion       若起点使用地名，该地名的区域，可进一步确定该地名
     * @param destinationRegion  若终点使用地名，该地名的区域，可进一步确定该地名
     * @param sy                 0 最快捷 ）、1（最少换乘）、2（最少步行  、3（不坐地铁
     * @param index              公交换乘时的方案序号
     * @param target             1：表示起、终点反转。
     * @param coord_type         wgs84，gcj02，bdmc，bd09ll
     *
     */
    private static void toBaiDuDirection(Context context, String origin, String destination, String mode,
                                         String region, String originRegion, String destinationRegion, String sy,
                                         String index, String target, String coord_type) {

        // mode is always written first, and origin and destination follow only when non-empty.
        StringBuffer buffer = new StringBuffer("baidumap://map/direction?");
        buffer.append("mode");
        buffer.append("=");
        buffer.append(mode);
        // isFirst becomes true once either origin or destination is present. When both are empty
        // the method shows a toast and returns without launching anything.
        boolean isFirst = false;
        if (!TextUtils.isEmpty(origin)) {
            buffer.append("&origin=" + origin);
            isFirst = true;
        }

        if (!TextUtils.isEmpty(destination)) {
            buffer.append("&destination=" + destination);
            isFirst = true;
        }

        if (!isFirst) {
            ToastHelper.show(context, " 请输入起点或目的地");
            return;
        }
        if (!TextUtils.isEmpty(region)) {
            buffer.append("&region=" + region);
        }

        if (!TextUtils.isEmpty(originRegion)) {
            buffer.append("&origin_region=" + originRegion);
        }

        if (!TextUtils.isEmpty(destinationRegion)) {
            buffer.append("&destination_region=" + destinationRegion);
        }

        if (!TextUtils.isEmpty(sy)) {
            buffer.append("&sy=" + sy);
        }

        if (!TextUtils.isEmpty(index)) {
            buffer.append("&index=" + index);
        }
        if (!TextUtils.isEmpty(target)) {
            buffer.append("&target=" + target);
        }
        if (!TextUtils.isEmpty(coord_type)) {
            buffer.append("&coord_type=" + coord_type);
        }
        // Unlike the other two route methods, this intent carries only the data URI, with no
        // action or category set.
        Intent intent = new Intent();
        Uri uri = Uri.parse(buffer.toString());
        intent.setData(uri);
        context.startActivity(intent);
    }


    /**
     *  腾讯路线规划
     * @param context
     * @param type 地图类型  drive 驾车   bus 公交    bike 自行车  walk  步行
     * @param from 起点
     * @param fromcoord 起点坐标  lat,lng
     * @param to   终点     to和tocoord参数值必须保证1:1对应
     * @param tocoord  终点坐标lat,lng
     */
    public static void toTenCent(Context context, String type, String from, String fromcoord, String to, String tocoord) {
        StringBuffer buffer = new StringBuffer("qqmap://map/routeplan?");
        // A null or empty type falls back to drive.
        buffer.append("type").append("=").append(TextUtils.isEmpty(type) ? "drive" : type);

        if (!TextUtils.isEmpty(from)) {
            buffer.append("&from=" + from);
        }
        if (!TextUtils.isEmpty(fromcoord)) {
            buffer.append("&fromcoord=" + fromcoord);
        }
        if (!TextUtils.isEmpty(to)) {
            buffer.append("&to=" + to);
        }
        if (!TextUtils.isEmpty(tocoord)) {
            buffer.append("&tocoord=" + tocoord);
        }
        Intent i = new Intent();
        i.setAction("android.intent.action.VIEW");
        i.addCategory("android.intent.category.DEFAULT");//此flag可以启用intent过滤器
        Uri uri = Uri.parse(buffer.toString());
        i.setData(uri);
        // The same launch rule applies as for the other route methods: startActivity throws
        // ActivityNotFoundException when nothing handles qqmap URIs, so TENXUN_MAP can be checked
        // with isInstalled first.
        context.startActivity(i);
    }
}
