/*
 * Calls methods on classes named only by string, so no compile-time reference to those classes is
 * needed. Each static helper fixes one parameter list and resolves the class and a public method
 * with exactly those types. It then creates a fresh instance through the no-argument constructor
 * and forwards its arguments in the same order. Void helpers give the caller no sign of success,
 * and replies travel only through the callback objects passed in. Helpers that return a value
 * yield null when a step fails, and no state is kept between calls, so each call repeats the full
 * lookup.
 */
package com.telberix.gift.common;

import android.content.Context;
import android.support.v4.util.Pair;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.telberix.moudleplatform.callback.CompletionCallback;
import com.telberix.moudleplatform.callback.DetailCallback;
import com.telberix.moudleplatform.callback.ErrorWarningCallback;
import com.telberix.moudleplatform.callback.FollowAuthorCallback;
import com.telberix.moudleplatform.callback.LegacyPlayUrlCallback;
import com.telberix.moudleplatform.callback.ListCallback;
import com.telberix.moudleplatform.callback.LiveListCallback;
import com.telberix.moudleplatform.callback.LivingDataCallback;
import com.telberix.moudleplatform.callback.PayCallback;
import com.telberix.moudleplatform.callback.PlayUrlCallback;
import com.telberix.moudleplatform.callback.PrizeDrawCallback;
import com.telberix.moudleplatform.callback.PrizeRecordCallback;
import com.telberix.moudleplatform.callback.RewardCallback;
import com.telberix.moudleplatform.callback.SendPrizeCallback;
import com.telberix.moudleplatform.callback.UserSigCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Each helper looks up a public method by name, calls it on a new instance of the
// named class and only logs any failure.
public class ReflectInvoker {

    /**
     * Finds the public method that takes exactly one String and calls it with value. For example,
     * ("a.B", "setX", "v") runs new a.B().setX("v"). If a.B has only setX(Object), getMethod finds
     * nothing, NoSuchMethodException is logged and nothing runs.
     */
    public static void invokeWithString(String className, String methodName, String value){
        try {
            // Class.forName loads and initializes the class with this class's loader. A missing
            // class raises ClassNotFoundException, which the outer catch-all takes. An Error, such
            // as one from a failing static initializer, is not an Exception and escapes to the
            // caller.
            Class<?> clz = Class.forName(className);
            // getMethod searches only public methods, including inherited ones, and needs the
            // declared parameter types to match exactly. A target declared with a supertype or
            // subtype of String is therefore not found.
            Method method = clz.getMethod(methodName, String.class);
            // The method is already public, but setAccessible lets invoke succeed when the
            // declaring class itself is not public, which would otherwise end in
            // IllegalAccessException.
            method.setAccessible(true);
            try {
                // newInstance is evaluated as an argument before invoke, so the class needs a
                // reachable no-argument constructor even when the target is static. An
                // InstantiationException skips the inner catches and lands in the outer catch-all.
                // Because every call builds a new instance, instance fields set during one call
                // are not seen by the next.
                method.invoke(clz.newInstance(), value);
            } catch (IllegalAccessException e) {
                // IllegalAccessException can come from either newInstance or invoke when the
                // constructor or method cannot be reached; it is only printed.
                ThrowableExtension.printStackTrace(e);
            } catch (InvocationTargetException e) {
                // InvocationTargetException wraps whatever the target method threw; it is printed
                // and dropped, so the helper returns normally as if the call succeeded.
                ThrowableExtension.printStackTrace(e);
            }
        } catch (NoSuchMethodException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            // Takes every other Exception, including ClassNotFoundException,
            // InstantiationException and a NullPointerException when className is null.
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Matches a public (Context, String) method and passes context then value. A null for either
     * is forwarded as is, since invoke accepts null for reference parameters.
     */
    public static void invokeWithContextAndString(String className, String methodName, Context context, String value){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, Context.class, String.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), context, value);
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

    /**
     * Uses the same parameter types as invokeWithThreeStrings below, (String, String, Context),
     * but discards whatever the target returns.
     */
    public static void invokeWithTwoStringsContext(String className, String methodName, String str1, String str2, Context context){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, Context.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), str1, str2, context);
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

    /**
     * Matches (String, PrizeDrawCallback) and hands the callback over unchanged. If the class or
     * method cannot be found, the target never runs, so nothing calls the callback and only the
     * log shows the failure.
     */
    public static void invokeWithPrizeDrawCallback(String className, String methodName, String sess, PrizeDrawCallback callback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, PrizeDrawCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), sess, callback);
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

    /**
     * Matches six parameters: a Context, four Strings, then a PayCallback. The Strings are
     * positional (appid, uid, orderId, sign), so two swapped String arguments still match and pass
     * through unnoticed.
     */
    public static void invokeWithContextAndFourStrings(String className, String methodName,
                                               Context context, String appid, String uid, String orderId, String sign, PayCallback payCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, Context.class, String.class, String.class, String.class, String.class, PayCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), context, appid, uid, orderId, sign, payCallback);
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

    /**
     * Matches nine parameters: eight Strings then a RewardCallback. num travels as a String, not a
     * number, and placement is positional; for example, pid, toid and num go fourth, fifth and
     * sixth.
     */
    public static void invokeWithEightStringsAndReward(String className, String methodName,
                                                       String appid, String uid, String sign, String pid, String toid, String num, String extra, String giftName, RewardCallback rewardCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, RewardCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), appid, uid, sign, pid, toid, num, extra, giftName, rewardCallback);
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

    /**
     * Matches (String, String, String, PrizeRecordCallback), forwarding appid, uid and sign in
     * that order.
     */
    public static void invokeWithPrizeRecordCallback(String className, String methodName,
                                              String appid, String uid, String sign, PrizeRecordCallback prizeRecordCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, String.class, PrizeRecordCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), appid, uid, sign, prizeRecordCallback);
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

    /**
     * Matches (String, SendPrizeCallback). It has the same shape as the play-url and living-data
     * helpers except for the callback type, which is the only thing that lets getMethod tell them
     * apart.
     */
    public static void invokeWithSendPrizeCallback(String className, String methodName,
                                               String appid, SendPrizeCallback sendPrizeCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, SendPrizeCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), appid, sendPrizeCallback);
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

    /**
     * Matches (Context, String, String, String, FollowAuthorCallback); the three strings are
     * passed untouched in the given order.
     */
    public static void invokeWithContextAndThreeStrings(String className, String methodName,
                                                        Context context, String str1, String str2, String str3, FollowAuthorCallback followAuthorCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, Context.class, String.class, String.class, String.class, FollowAuthorCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), context, str1, str2, str3, followAuthorCallback);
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

    /**
     * Matches (String, String, String, LiveListCallback), forwarding sign, tab and order in that
     * order.
     */
    public static void invokeWithLiveListCallback(String className, String methodName, String sign, String tab, String order, LiveListCallback liveListCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, String.class, LiveListCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), sign, tab, order, liveListCallback);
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

    /**
     * The Pair used here is the support-library class, so a target declared with android.util.Pair
     * has a different parameter type and is not found. The Pair is raw, so its element types are
     * checked neither at compile time nor by invoke.
     */
    public static void invokeWithComplexParams(String className, String methodName,
                                               String str1, Pair pair, CompletionCallback completionCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, Pair.class, CompletionCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), str1, pair, completionCallback);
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

    /**
     * Matches (String, String, LegacyPlayUrlCallback), passing appid before token.
     */
    public static void invokeWithLegacyPlayUrlCallback(String className, String methodName,
                                               String appid, String token, LegacyPlayUrlCallback legacyPlayUrlCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, LegacyPlayUrlCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), appid, token, legacyPlayUrlCallback);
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

    /**
     * Matches (String, PlayUrlCallback); a target declared with LegacyPlayUrlCallback instead is
     * not matched here.
     */
    public static void invokeWithPlayUrlCallback(String className, String methodName,
                                        String appId, PlayUrlCallback callback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, PlayUrlCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), appId, callback);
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

    /**
     * Matches (String, LivingDataCallback) and forwards appid with the callback.
     */
    public static void invokeWithLivingDataCallback(String className, String methodName,
                                          String appid, LivingDataCallback livingDataCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, LivingDataCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), appid, livingDataCallback);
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

    /**
     * Matches a method whose only parameter is a UserSigCallback, so the callback is the sole way
     * data moves in either direction.
     */
    public static void invokeWithUserSigCallback(String className, String methodName, UserSigCallback userSigCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, UserSigCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), userSigCallback);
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

    /**
     * Calls a public no-argument method and casts its result to String. A null result, a failed
     * lookup or a return value of another type all give null. A ClassCastException from the cast
     * is not among the inner catches, so it falls to the outer catch-all and result keeps its
     * initial null.
     */
    public static String invokeForString(String className, String methodName){
        // This null is what comes back whenever any step throws.
        String result = null;
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName);
            method.setAccessible(true);
            try {
                // A void target makes invoke return null, which the cast accepts, so the caller
                // sees null.
                result = (String) method.invoke(clz.newInstance());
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
        // Reached on every path that does not throw an Error, since the catches above swallow all
        // Exceptions.
        return result;
    }

    /**
     * Works like invokeForString but passes one String argument. For example, a target returning
     * "ok" gives "ok", while a target declared to take CharSequence is not matched and gives null.
     */
    public static String invokeForStringWithArg(String className, String methodName, String value){
        String result = null;
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class);
            method.setAccessible(true);
            try {
                result = (String) method.invoke(clz.newInstance(), value);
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
        return result;
    }

    /**
     * Looks up the same parameter list as invokeForStringWithThreeArgs, (String, String, String,
     * DetailCallback), so the two give the same result for the same inputs. A void target yields
     * null from invoke, so this returns null even when the call succeeds.
     */
    public static String invokeForStringWithFourArgs(String className, String methodName,
                                                    String str1, String str2, String str3, DetailCallback detailCallback){
        String result = null;
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, String.class, DetailCallback.class);
            method.setAccessible(true);
            try {
                result = (String) method.invoke(clz.newInstance(), str1, str2, str3, detailCallback);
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
        return result;
    }

    /**
     * Matches (String, String, ErrorWarningCallback) and returns the target's String result. It
     * returns null if the target returns null, is void or returns a non-String, or if any step
     * fails.
     */
    public static String invokeForStringWithTwoArgs(String className, String methodName,
                                                    String str1, String str2, ErrorWarningCallback errorWarningCallback){
        String result = null;
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, ErrorWarningCallback.class);
            method.setAccessible(true);
            try {
                result = (String) method.invoke(clz.newInstance(), str1, str2, errorWarningCallback);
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
        return result;
    }

    /**
     * The returned String comes straight from the target; with a void target, any result has to
     * arrive through detailCallback instead.
     */
    public static String invokeForStringWithThreeArgs(String className, String methodName,
                                                    String str1, String str2, String str3, DetailCallback detailCallback){
        String result = null;
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, String.class, DetailCallback.class);
            method.setAccessible(true);
            try {
                result = (String) method.invoke(clz.newInstance(), str1, str2, str3, detailCallback);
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
        return result;
    }

    /**
     * Matches a method whose single parameter is Context. Passing a subclass instance such as an
     * Activity is allowed, because invoke accepts any instance of the declared parameter type.
     */
    public static void invokeWithContext(String className, String methodName, Context context){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, Context.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), context);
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

    /**
     * Matches a method whose single parameter is a ListCallback and forwards listCallback as is.
     */
    public static void invokeWithHandler(String className, String methodName, ListCallback listCallback){
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, ListCallback.class);
            method.setAccessible(true);
            try {
                method.invoke(clz.newInstance(), listCallback);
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

    /**
     * Matches (String, String, Context) and returns what the method returns; null on any failure.
     */
    public static Object invokeWithThreeStrings(String className, String methodName,
                                                String str1, String str2, Context context){
        Object result = null;
        try {
            Class<?> clz = Class.forName(className);
            Method method = clz.getMethod(methodName, String.class, String.class, Context.class);
            method.setAccessible(true);
            try {
                // Unlike the String helpers, this makes no cast, so any return type is accepted. A
                // primitive int result comes back boxed as an Integer, and a void target gives
                // null, which the caller cannot tell apart from a failure.
                result = method.invoke(clz.newInstance(), str1, str2, context);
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
        return result;
    }
}
