package com.hyphenate.easeui.model;

/**
 * 职位权限控制
 */
public class PositionPermissionEvent  {
}
