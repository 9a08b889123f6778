/*
 * Routes reads of static fields, instance fields and method results through the
 * DeviceInfoDBManager cache, then converts each result to the type the caller expects. Each proxy
 * builds an "owner.member" key with getFullName, pairs it with a lambda that reads the live value
 * through ReflectUtils, and passes whatever the manager returns to typeCast. A separate static
 * map, deviceInfoCache, backs the plain key lookups in hasDeviceCache and getDeviceCache.
 */
package com.dorrotor.privacychecker.devicecache;

import com.dorrotor.base_lib.database.DeviceInfoDBManager;
import com.dorrotor.privacychecker.ReflectUtils;

import java.util.Arrays;
import java.util.Map;

public class DeviceInfoProxy {

    /**
     * Read directly by hasDeviceCache and getDeviceCache, so it must be assigned before either is
     * called, or both throw NullPointerException.
     */
    public static Map<String, Object> deviceInfoCache;
    private static final boolean isLog = false;

    /**
     * For example, ("a.B", "FIELD") gives "a.B.FIELD", which all three proxies use as the cache
     * key.
     */
    public static String getFullName(String className, String itemName) {
        return className + "." + itemName;
    }

    public static Object staticFieldProxy(String className, String fieldName, String returnTypeName) {
        DeviceInfoDBManager dbManager = DeviceInfoDBManager.Companion.getInstance();
        Object retObj = dbManager.getValueFromCache(getFullName(className, fieldName),
                () -> ReflectUtils.getStaticField(className, fieldName));
        return typeCast(retObj, returnTypeName);
    }

    /**
     * Converts through the value's string form, keyed by JVM descriptors such as "I" or "J" or
     * internal names such as "java/lang/Long". For example, Integer 42 with "J" becomes "42" and
     * then Long 42. An unlisted type name leaves the value unchanged.
     */
    public static Object typeCast(Object value, String returnTypeName) {
        if (value == null) {
            return null;
        }

        try {
            switch (returnTypeName) {
                case "java/lang/String":
                    value = String.valueOf(value);
                    break;

                case "I":
                case "java/lang/Integer":
                    // A parse failure, such as "abc" for "I", is caught below and the original
                    // unconverted value is returned.
                    value = Integer.valueOf(String.valueOf(value));
                    break;

                case "J":
                case "java/lang/Long":
                    value = Long.valueOf(String.valueOf(value));
                    break;

                case "B":
                case "java/lang/Byte":
                    value = Byte.valueOf(String.valueOf(value));
                    break;

                case "Z":
                case "java/lang/Boolean":
                    // Any string other than a case-insensitive "true" yields false.
                    value = Boolean.valueOf(String.valueOf(value));
                    break;

                case "D":
                case "java/lang/Double":
                    value = Double.valueOf(String.valueOf(value));
                    break;

                case "F":
                case "java/lang/Float":
                    value = Float.valueOf(String.valueOf(value));
                    break;

                // Keeps only the first character, and an empty string yields null rather than a
                // character.
                case "C":
                case "java/lang/Character":
                    char[] chars = String.valueOf(value).toCharArray();
                    if (chars.length == 0) {
                        return null;
                    }
                    value = chars[0];
                    break;

                case "S":
                case "java/lang/Short":
                    value = Short.valueOf(String.valueOf(value));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * The key uses the instance's runtime class, so subclasses get separate entries. A null
     * instance throws from getClass before the cache is consulted.
     */
    public static Object instanceFieldProxy(Object instance, String fieldName, String returnTypeName) {
        DeviceInfoDBManager dbManager = DeviceInfoDBManager.Companion.getInstance();
        Object retObj = dbManager.getValueFromCache(getFullName(instance.getClass().getName(), fieldName),
                () -> ReflectUtils.getInstanceField(instance, fieldName));
        return typeCast(retObj, returnTypeName);
    }

    /**
     * With owner "a.B", method "m" and values {1, "x"}, the key is "a.B.m[1, x]".
     */
    public static Object methodProxy(String targetFullName, String methodName, Object targetObject, Class[] args, Object[] values, String returnTypeName) {
        DeviceInfoDBManager dbManager = DeviceInfoDBManager.Companion.getInstance();
        // The key adds the argument values, so calls with different arguments get their own
        // entries. A call without arguments keeps the plain "owner.member" key.
        Object retObj = dbManager.getValueFromCache(getFullName(targetFullName, methodName)
                        + (values == null || values.length == 0 ? "" : Arrays.toString(values)),
                () -> ReflectUtils.getMethod(targetObject, targetFullName, methodName, args, values));
        return typeCast(retObj, returnTypeName);
    }

    public static boolean hasDeviceCache(String bate) {
        return deviceInfoCache.containsKey(bate);
    }

    public static Object getDeviceCache(String bate) {
        return deviceInfoCache.get(bate);
    }

    public static void deviceInfoLog(boolean isHit, String bate) {
    }
}
