/*
 * Reflection helpers that read static or instance fields and call static or instance methods by
 * name, forcing accessibility so private members can be reached. On failure each prints the stack
 * trace and returns null, so a null result can mean either a failed lookup or a real null value.
 * Instance fields are searched up the class chain through findField, while static fields and
 * methods are looked up only among the named class's own declarations.
 */
package com.dorrotor.privacychecker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {

    /**
     * field.get(null) works because the field is static and needs no receiver.
     */
    public static Object getStaticField(String clzName, String fieldName) {
        try {
            //1、获取字节码
            Class clz = Class.forName(clzName);
            //2、获取字段
            Field field = clz.getDeclaredField(fieldName);
            //3、设置暴力反射，只有加上这句后面才能获取值
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            //4、获取值
            return field.get(null);

        } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Object getInstanceField(Object instance, String fieldName) {
        try {
            //1、获取字段
            Field field = findField(instance.getClass(), fieldName);
            //2、设置暴力反射，只有加上这句后面才能获取值
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            //3、获取值
            return field.get(instance);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Starts at the runtime class and climbs to Object; e.g. a field declared only in a parent is
     * found after the child's lookup fails, and a field in no class ends in NoSuchFieldException.
     */
    private static Field findField(Class clz, String fieldName) throws NoSuchFieldException {
        for (Class c = clz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(fieldName);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    public static Object getStaticMethod(String clzName, String method_name, Class[] pareTyples, Object[] pareVaules) {

        try {
            Class clz = Class.forName(clzName);

            // getDeclaredMethod needs the exact parameter types and does not see inherited
            // methods.
            Method method = clz.getDeclaredMethod(method_name, pareTyples);
            method.setAccessible(true);
            //调用方法并返回结果
            return method.invoke(null, pareVaules);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The method is looked up on clzName, not on the instance's class, so instance must be of that
     * class or a subclass; exceptions thrown by the invoked method are also caught and give null.
     */
    public static Object getMethod(Object instance, String clzName, String method_name, Class[] pareTyples, Object[] pareVaules) {
        try {
            Class clz = Class.forName(clzName);
            Method method = clz.getDeclaredMethod(method_name, pareTyples);

            method.setAccessible(true);

            //调用方法并返回结果
            return method.invoke(instance, pareVaules);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
