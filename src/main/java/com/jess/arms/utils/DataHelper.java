/*
 * Reads and writes settings in the private "config" preferences file, which is looked up through
 * the context on every call. Writes use apply, so the memory copy changes at once and the disk
 * write happens in the background. Objects are stored as Base64 text of their Java serialisation
 * and read back by reversing both steps. The result is cast unchecked to the type the caller
 * expects.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's stored settings, in one SharedPreferences file. Objects are kept there too, Java-serialised and
 * Base64-encoded, so clearing the preferences clears them as well.
 */
public final class DataHelper {
    private static final String SP_NAME = "config";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        // A key that was never set reads as null.
        return sp(context).getString(key, null);
    }

    public static void setBooleanSF(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /** An unset flag reads as true (StudyHistoryTestActivity shows its hint until it stores false). */
    public static boolean getBooleanSF(Context context, String key) {
        return sp(context).getBoolean(key, true);
    }

    public static void clearShareprefrence(Context context) {
        sp(context).edit().clear().apply();
    }

    /**
     * The object and everything it references must be Serializable; otherwise writeObject throws
     * an IOException, and false is returned with nothing stored.
     */
    public static <T> boolean saveDeviceData(Context context, String key, T device) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(device);
            out.close();
            // NO_WRAP keeps the text on one line; getDeviceData decodes with the same flag, which
            // it needs to do.
            sp(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDeviceData(Context context, String key) {
        String data = sp(context).getString(key, null);
        // An unsaved key gives null, the same result as a failed read.
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(data, Base64.NO_WRAP)))) {
            // The cast is unchecked here, so a wrong T only surfaces as a ClassCastException where
            // the caller uses the result.
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
