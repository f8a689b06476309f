/*
 * Holds the app's custom permission name as a string constant.
 */
package com.soldalix.job;

public final class Manifest
{
  public static final class permission
  {
    public static final java.lang.String C2D_MESSAGE = "com.soldalix.job.permission.C2D_MESSAGE";
  }
}
