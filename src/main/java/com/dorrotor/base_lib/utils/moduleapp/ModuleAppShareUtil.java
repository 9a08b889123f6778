package com.dorrotor.base_lib.utils.moduleapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.dorrotor.base_lib.utils.AppUtils;

import java.io.Closeable;

/**
 * 多进程共享数据：通过ContentProvider读写
 */

public class ModuleAppShareUtil {
    /**
     * Key that carries the store name in inserts. It is put after the caller's entry, so a caller
     * key equal to this string is overwritten and the provider never stores it.
     */
    private static final String PREFERENCE_NAME = "preference_name";

    private static final String TYPE = "type";
    private static final String KEY = "key";
    private static final String CONTAIN = "contain";
    private static final String STRING_TYPE = "string";
    private static final String LONG_TYPE = "long";
    private static final String BOOLEAN_TYPE = "boolean";
    private static final String INT_TYPE = "integer";
    private static final String FLOAT_TYPE = "float";

    /**
     * Built from the first context's authority and reused by every later call from every method.
     */
    private static Uri BASE_URI;

    public static String getString(Context context, String spName, String k, String defValue) {
        if (context == null) {
            return defValue;
        }

        // The query call sits outside the try, so an exception thrown by the resolver or provider
        // reaches the caller.
        Cursor cursor = context.getContentResolver().query(getContentUri(context, k, STRING_TYPE), null, spName, new String[]{defValue}, null);
        String value = defValue;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    String str = cursor.getString(0);
                    // A null defValue reaches the provider as a null argument, which the provider
                    // turns into the text "null". That text, and any stored "null" string,
                    // therefore reads back as defValue.
                    if (!"null".equals(str) && str != null) {
                        value = str;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(cursor);
            }
        }
        return value;
    }

    public static long getLong(Context context, String spName, String k, long defValue) {

        if (context == null) {
            return defValue;
        }

        // defValue travels as decimal text, e.g. 42 as "42", and the provider parses it back when
        // the key is missing.
        Cursor cursor = context.getContentResolver().query(getContentUri(context, k, LONG_TYPE), null, spName, new String[]{String.valueOf(defValue)}, null);
        long l = defValue;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    l = cursor.getLong(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(cursor);
            }
        }
        return l;
    }

    public static float getFloat(Context context, String spName, String k, float defValue) {
        if (context == null) {
            return defValue;
        }

        Cursor cursor = context.getContentResolver().query(getContentUri(context, k, FLOAT_TYPE), null, spName, new String[]{String.valueOf(defValue)}, null);
        float l = defValue;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    l = cursor.getFloat(0);
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(cursor);
            }
        }
        return l;
    }

    public static boolean getBoolean(Context context, String spName, String k, boolean defValue) {

        // With a null context this returns defValue.
        if (context == null) {
            return defValue;
        }

        Cursor cursor = context.getContentResolver().query(getContentUri(context, k, BOOLEAN_TYPE), null, spName, new String[]{String.valueOf(defValue)}, null);
        boolean isTrue = defValue;
        if (cursor != null) {
            try {

                if (cursor.moveToFirst()) {
                    // The provider sends booleans as 1 or 0, so any positive int reads as true.
                    isTrue = cursor.getInt(0) > 0;
                }


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(cursor);
            }
        }

        return isTrue;
    }

    public static int getInt(Context context, String spName, String k, int defValue) {

        if (context == null) {
            return defValue;
        }

        Cursor cursor = context.getContentResolver().query(getContentUri(context, k, INT_TYPE), null, spName, new String[]{String.valueOf(defValue)}, null);
        int result = defValue;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    result = cursor.getInt(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(cursor);
            }
        }
        return result;
    }

    public static boolean contains(Context context, String spName, String k) {
        if (context == null) {
            return false;
        }

        // This argument only fills the slot; the provider's contains branch ignores it.
        Cursor cursor = context.getContentResolver().query(getContentUri(context, k, CONTAIN), null, spName, new String[]{String.valueOf(false)}, null);
        boolean contain = false;
        if (cursor != null) {
            try {

                if (cursor.moveToFirst()) {
                    contain = cursor.getInt(0) > 0;
                }

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                close(cursor);
            }
        }

        return contain;
    }

    private static void commit(Context context, String spName, ContentValues values) {
        try {
            // With a null context the failure happens inside the try and is only printed, so
            // setters never throw.
            values.put(PREFERENCE_NAME, spName);
            // The path is the literal segments key/type, which only satisfies the provider's
            // two-segment pattern; the real key travels in values.
            Uri uri = getContentUri(context, KEY, TYPE);
            context.getContentResolver().insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putString(Context context, String spName, String key, String value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        commit(context, spName, values);
    }

    public static void putLong(Context context, String spName, String key, long value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        commit(context, spName, values);
    }

    public static void putBoolean(Context context, String spName, String key, boolean value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        commit(context, spName, values);
    }

    public static void putInt(Context context, String spName, String key, int value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        commit(context, spName, values);
    }

    public static void putFloat(Context context, String spName, String key, float value) {
        ContentValues values = new ContentValues();
        values.put(key, value);
        commit(context, spName, values);
    }

    public static void remove(Context context, String spName, String key) {
        ContentValues values = new ContentValues();
        // A null value tells the provider to remove the key.
        values.putNull(key);
        commit(context, spName, values);
    }

    public static void clear(Context context, String spName) {
        try {
            Uri uri = getContentUri(context, KEY, TYPE);
            // The store name goes in the selection, and the provider clears every key in that
            // store.
            context.getContentResolver().delete(uri, spName, null);
       } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private static Uri getContentUri(Context context, String key, String type) {
        if (BASE_URI == null) {
            BASE_URI = Uri.parse("content://" +
                     AppUtils.getPreferenceAuthority(context));
        }
        return BASE_URI.buildUpon().appendPath(key).appendPath(type).build();
    }


    private static void close(Closeable closeable) {
        try {
            // Cursor is Closeable; errors on close are printed and ignored.
            closeable.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
