/*
 * Guards two FlutterJNI methods through AspectJ around-advice. Before ensureAttachedToNative runs,
 * the JNI object's isAttached method is called by reflection; if it reports false, the call is
 * logged and skipped. isAttached answers true when the result is not a Boolean or reflection
 * fails, so in those cases the original method proceeds. Any Throwable from
 * markTextureFrameAvailable is printed and swallowed.
 */
package com.ralvavan.nicobox.utils;

import com.dorrotor.base_lib.utils.nlog.NLog;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.lang.reflect.Method;

/**
 * 防护 FlutterJNI 与 native 断开后调用导致的崩溃
 */
@Aspect
public class FixFlutterJNI {

    /**
     * Matches join points whose target object is a FlutterJNI; the two pointcuts below narrow this
     * to single void methods.
     */
    @Pointcut("target(io.flutter.embedding.engine.FlutterJNI)")
    public void targetFlutterJNI() {}

    @Pointcut("targetFlutterJNI() && execution(void ensureAttachedToNative())")
    public void executionEnsureAttachedToNative() {
    }

    @Pointcut("targetFlutterJNI() && execution(void markTextureFrameAvailable(long))")
    public void executionMarkTextureFrameAvailable() {
    }

    @Around("executionEnsureAttachedToNative()")
    public Object checkExecutionEnsureAttachedToNative(ProceedingJoinPoint joinPoint) throws Throwable {
        Object jni = joinPoint.getThis();
        boolean isAttached = isAttached(jni);
        if (!isAttached) {
            NLog.info("FlutterJNI", "Tried to ensureAttachedToNative, but FlutterJNI was detached from native C++. Could not ensureAttachedToNative.");
            // Returning null skips the original method body; the advised method is void, so
            // callers see no value.
            return null;
        }
        return joinPoint.proceed(joinPoint.getArgs());
    }

    private static boolean isAttached(Object jni) {
        try {
            final Class<?> theClazz = jni.getClass();
            // getDeclaredMethod only searches the runtime class itself, so a subclass without its
            // own isAttached falls to the catch block and counts as attached.
            final Method isAttachedMethod = theClazz.getDeclaredMethod("isAttached");
            final Object rst = isAttachedMethod.invoke(jni);
            if (rst instanceof Boolean) {
                return (boolean) rst;
            } else {
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return true;
    }

    @Around("executionMarkTextureFrameAvailable()")
    public Object checkMarkTextureFrameAvailable(ProceedingJoinPoint joinPoint) {
        try {
            joinPoint.proceed(joinPoint.getArgs());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
