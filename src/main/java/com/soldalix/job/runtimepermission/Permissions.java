package com.soldalix.job.runtimepermission;

/**
 * 权限处理
 */


enum Permissions {
    // Permission is granted by user
    GRANTED,
    DENIED,
    NOT_FOUND
}
