package com.soldalix.job.runtimepermission;

import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限管理: 记录申请权限的结果
 */
public class PermissionsManager {
    private static PermissionsManager mInstance;
    private final Map<String, Permissions> mPermissions = new HashMap<>();

    public static synchronized PermissionsManager getInstance() {
        if (mInstance == null) {
            mInstance = new PermissionsManager();
        }
        return mInstance;
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            mPermissions.put(permissions[i], results[i] == PackageManager.PERMISSION_GRANTED ? Permissions.GRANTED : Permissions.DENIED);
        }
    }
}
