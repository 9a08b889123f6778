/*
 * Serves the URIs built by ModuleAppShareUtil, where each accepted URI has two path segments: key,
 * then type. Each call opens the named store through getSharedPreferences, which returns an MMKV
 * instance after copying in the SharedPreferences file of the same name on first access. query
 * returns a one-row cursor holding the value, with booleans and contains results as 1 or 0. insert
 * writes or removes each entry by its runtime type, delete clears the whole store, and update is
 * not supported.
 */
package com.dorrotor.base_lib.utils.moduleapp;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowSharedPreferences;
import com.dorrotor.base_lib.utils.AppUtils;
import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.Set;

public class PreferencesProvider extends ContentProvider {
    public static final String TAG = "PreferencesProvider";
    /**
     * Static, so the pattern is registered once per process by the first onCreate.
     */
    private static UriMatcher matcher;
    private static final int MATCH_DATA = 65536;

    private static final String PREFERENCE_NAME = "preference_name";
    private static final String CONTAIN = "contain";
    private static final String STRING_TYPE = "string";
    private static final String LONG_TYPE = "long";
    private static final String BOOLEAN_TYPE = "boolean";
    private static final String INT_TYPE = "integer";
    private static final String FLOAT_TYPE = "float";

    private String preferenceAuthority = null;

    public PreferencesProvider() {
    }

    public String getPreferenceAuthority(Context context) {
        if (TextUtils.isEmpty(preferenceAuthority)) {
            preferenceAuthority = AppUtils.getPreferenceAuthority(context);
        }
        return preferenceAuthority;
    }

    @Override
    public boolean onCreate() {
        if (matcher == null) {
            matcher = new UriMatcher(UriMatcher.NO_MATCH);
            matcher.addURI(getPreferenceAuthority(getContext()), "*/*", MATCH_DATA);
        }
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd." + getPreferenceAuthority(getContext()) + ".item";

    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (matcher.match(uri) != MATCH_DATA) {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
        SharedPreferences sp = getSharedPreferences(selection);
        SharedPreferences.Editor editor = sp.edit();
        // Clears every key in the store, including the migration flag, so the next access runs the
        // import again. The method returns 0 however many keys were removed.
        editor.clear().apply();

        return 0;
    }

    private static final String KEY_DATA_MIGRATE = "key_data_migrate";

    // 首次访问时把旧的SharedPreferences数据迁移到MMKV
    private SharedPreferences getSharedPreferences(String spName) {
        // The migration flag lives in the same store it describes, so the import runs once per
        // store name.
        MMKV mmkv = MMKV.mmkvWithID(spName);
        if (!mmkv.decodeBool(KEY_DATA_MIGRATE, false)) {
            SharedPreferences sp = ShadowSharedPreferences.getSharedPreferences(getContext(), spName, Context.MODE_PRIVATE);
            // The import runs before the file is deleted, and the flag is set last, so if the
            // import throws, the next access retries it. A failed delete is only printed, and the
            // flag is still set.
            mmkv.importFromSharedPreferences(sp);
            try {
                getContext().deleteSharedPreferences(spName);
            }catch (Throwable t){
                t.printStackTrace();
            }
            mmkv.encode(KEY_DATA_MIGRATE, true);
        }
        return mmkv;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (matcher.match(uri) != MATCH_DATA) {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }

        // The store name arrives in the values under PREFERENCE_NAME and is skipped below, so it
        // is not stored as a key.
        String spName = values.getAsString(PREFERENCE_NAME);
        SharedPreferences sp = getSharedPreferences(spName);
        SharedPreferences.Editor editor = sp.edit();
        Set<Map.Entry<String, Object>> valueSet = values.valueSet();

        for (Map.Entry<String, Object> entry : valueSet) {
            String key = entry.getKey();
            if (PREFERENCE_NAME.equals(key)) {
                continue;
            }
            Object val = entry.getValue();
            // A null value, as sent by remove, deletes the key. A Double or any other unlisted
            // type throws IllegalArgumentException.
            if (val == null) {
                editor.remove(key);
            } else if (val instanceof String) {
                editor.putString(key, (String) val);
            } else if (val instanceof Boolean) {
                editor.putBoolean(key, (Boolean) val);
            } else if (val instanceof Long) {
                editor.putLong(key, (Long) val);
            } else if (val instanceof Integer) {
                editor.putInt(key, (Integer) val);
            } else if (val instanceof Float) {
                editor.putFloat(key, (Float) val);
            } else {
                throw new IllegalArgumentException("Unsupported type " + uri);
            }
        }
        editor.apply();
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String name, String[] selectionArgs, String sortOrder) {
        if (matcher.match(uri) != MATCH_DATA) {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }

        // The segments follow ModuleAppShareUtil's layout: key first, then type.
        String key = uri.getPathSegments().get(0);
        String type = uri.getPathSegments().get(1);

        // The column is named after the key, but clients read it by index 0.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{key});

        SharedPreferences sp = getSharedPreferences(name);
        MatrixCursor.RowBuilder builder = matrixCursor.newRow();
        Object value;
        if (CONTAIN.equals(type)) {
            value = sp.contains(key) ? 1 : 0;
        } else if (STRING_TYPE.equals(type)) {
            // String.valueOf turns a null default into the text "null", which the client maps back
            // to its own default.
            value = sp.getString(key, String.valueOf(selectionArgs[0]));
        } else if (BOOLEAN_TYPE.equals(type)) {
            // Booleans go out as 1 or 0 to match the client's getInt(0) > 0 check. Numeric
            // defaults below are parsed from the text argument, and malformed text throws
            // NumberFormatException.
            value = sp.getBoolean(key, Boolean.parseBoolean(selectionArgs[0])) ? 1 : 0;
        } else if (LONG_TYPE.equals(type)) {
            value = sp.getLong(key, Long.parseLong(selectionArgs[0]));
        } else if (INT_TYPE.equals(type)) {
            value = sp.getInt(key, Integer.parseInt(selectionArgs[0]));
        } else if (FLOAT_TYPE.equals(type)){
            value = sp.getFloat(key, Float.parseFloat(selectionArgs[0]));
        } else {
            throw new IllegalArgumentException("Unsupported type " + uri);
        }

        builder.add(value);
        return matrixCursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

}
