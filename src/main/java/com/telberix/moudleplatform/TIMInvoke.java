/*
 * Creates an object of a class named at run time and calls one public no-argument method on it.
 * Any failure is printed as a stack trace and swallowed, never thrown to the caller.
 */
package com.telberix.moudleplatform;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TIMInvoke {

    public static void timInit(String clazz, String method) {
        try {
            // An unknown class name raises ClassNotFoundException, which lands in the final catch.
            Class<?> mClass = Class.forName(clazz);
            Method mMethod = mClass.getMethod(method);
            mMethod.setAccessible(true);
            try {
                // Needs a reachable no-argument constructor; InstantiationException from here
                // falls through to the outer catch.
                Object intence = mClass.newInstance();
                mMethod.invoke(intence);
            } catch (IllegalAccessException e) {
                ThrowableExtension.printStackTrace(e);
            } catch (InvocationTargetException e) {
                ThrowableExtension.printStackTrace(e);
            }
        } catch (NoSuchMethodException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
