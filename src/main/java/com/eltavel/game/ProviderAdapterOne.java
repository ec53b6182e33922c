/*
 * Drives the first ad provider entirely through ReflectionUtil, using class and method names
 * decoded at runtime. Each load call gives the provider a main-looper Handler built from the
 * caller's callback, and the provider reports results by message code. A failed reflective call
 * posts RESULT_FAILED through that same Handler, so the callback runs on the main thread either
 * way. AdManager calls init and then configure. The timeout getters fall back to fixed defaults
 * when the lookup fails.
 */
package com.eltavel.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.android.link.sdk.AdResultCallback;
import com.android.link.sdk.StringDecoder;
import com.android.link.sdk.ueAdResult;

public class ProviderAdapterOne {
    
    static int getRequestTimeout() {
        int requestTimeout = 5000;
        try {
            // A null factory name selects the static-method overload. If the call returns null or
            // a non-Integer, the cast or the unboxing throws, and the catch keeps 5000.
            requestTimeout = (Integer) ReflectionUtil.invoke(AdClassNames.adManagerClassName, null,
                    StringDecoder.decode(""), new Class[0], new Object[0]);
        } catch (Throwable t) {
        }
        return requestTimeout;
    }
    
    /**
     * Message codes 1 through 7 map to RESULT_1 through RESULT_7. Any other code is ignored, so
     * the callback is not invoked for it.
     */
    private static Handler createHandler(final AdResultCallback callback) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        callback.onResult(ueAdResult.RESULT_1);
                        break;
                    case 2:
                        callback.onResult(ueAdResult.RESULT_2);
                        break;
                    case 3:
                        callback.onResult(ueAdResult.RESULT_3);
                        break;
                    case 4:
                        callback.onResult(ueAdResult.RESULT_4);
                        break;
                    case 5:
                        callback.onResult(ueAdResult.RESULT_5);
                        break;
                    case 6:
                        callback.onResult(ueAdResult.RESULT_6);
                        break;
                    case 7:
                        callback.onResult(ueAdResult.RESULT_7);
                        break;
                }
            }
        };
    }

    static void loadBanner(Activity activity, final ViewGroup container, final AdResultCallback callback) {
        Handler handler = createHandler(callback);
        try {
            ReflectionUtil.invoke(AdClassNames.adManagerClassName, null, StringDecoder.decode(""),
                    new Class[] {Activity.class, ViewGroup.class, Handler.class, String.class},
                    new Object[] {activity, container, handler, ""});
        } catch (Throwable t) {
            // Posting instead of calling directly delivers the failure on the main thread, after
            // this method has returned.
            handler.post(() -> callback.onResult(ueAdResult.RESULT_FAILED));
        }
    }
    
    static void loadInterstitial(Activity activity, final AdResultCallback callback) {
        Handler handler = createHandler(callback);
        try {
            ReflectionUtil.invoke(AdClassNames.adManagerClassName, null, StringDecoder.decode(""),
                    new Class[] {Activity.class, Handler.class, String.class}, new Object[] {activity, handler, ""});
        } catch (Throwable t) {
            handler.post(() -> callback.onResult(ueAdResult.RESULT_FAILED));
        }
    }
    
    static void loadAd(Activity activity, String adCode, final AdResultCallback callback) {
        Handler handler = createHandler(callback);
        try {
            ReflectionUtil.invoke(AdClassNames.adManagerClassName, null, StringDecoder.decode(""),
                    new Class[] {Activity.class, String.class, Handler.class}, new Object[] {activity, adCode, handler});
        } catch (Throwable t) {
            handler.post(() -> callback.onResult(ueAdResult.RESULT_FAILED));
        }
    }

    /**
     * Failures are swallowed, so nothing tells the caller that initialization did not happen.
     */
    public static void init(Application application) {
        try {
            ReflectionUtil.invoke(AdClassNames.adManagerClassName, null, StringDecoder.decode(""),
                    new Class[] {Application.class}, new Object[] {application});
        } catch (Throwable t) {
            return;
        }
    }
    
    static void configure(Application application, String appKey, boolean consent) {
        try {
            // A null instance makes the call use the no-argument constructor.
            Object handler = ReflectionUtil.invoke(AdClassNames.handlerClassName, StringDecoder.decode(""), (Object) null,
                    new Class[0], new Object[0]);
            // With a non-null instance, the class-name argument is ignored and the method is
            // looked up on the handler's runtime class. The first of these two calls passes the
            // consent flag.
            ReflectionUtil.invoke("", StringDecoder.decode(""), handler,
                    new Class[] {boolean.class}, new Object[] {consent});
            ReflectionUtil.invoke("", StringDecoder.decode(""), handler,
                    new Class[0], new Object[0]);
            // The exact Class objects are needed because getDeclaredConstructor and
            // getDeclaredMethod match parameter types exactly; they are how the listener
            // constructor and the provider method get found.
            Class<?> handlerClass = Class.forName(AdClassNames.handlerClassName);
            Object listener = ReflectionUtil.invoke(AdClassNames.listenerClassName, StringDecoder.decode(""), (Object) null,
                    new Class[] {handlerClass}, new Object[] {handler});
            Class<?> listenerClass = Class.forName(AdClassNames.listenerClassName);
            // Obtains the provider through its no-argument factory method and registers the
            // application, the app key and the listener. An exception in any earlier step skips
            // this registration.
            ReflectionUtil.invoke(AdClassNames.providerClassName, StringDecoder.decode(""), StringDecoder.decode(""),
                    new Class[] {Context.class, String.class, listenerClass},
                    new Object[] {application, appKey, listener});
        } catch (Throwable t) {
            return;
        }
    }

    static int getCacheTimeout() {
        int cacheTimeout = 120000;
        try {
            // Uses the same fallback as getRequestTimeout: a failed lookup or a non-Integer result
            // leaves 120000.
            cacheTimeout = (Integer) ReflectionUtil.invoke(AdClassNames.adManagerClassName, null, StringDecoder.decode(""),
                    new Class[0], new Object[0]);
        } catch (Throwable t) {
        }
        return cacheTimeout;
    }
}
