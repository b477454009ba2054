/*
 * Finds identifier getters on a platform class by reflection once, when the class loads, and calls
 * them with a Context. The static block loads the class, creates one instance and fetches four
 * getters that each take a Context. If any step throws, the stack trace is printed, and the
 * instance or any method not yet found stays null. invokeIdMethod returns null when the instance
 * or method is missing, when the call throws, or when the getter returns null. The constructor
 * calls all four getters but keeps only the OAID result.
 */
package app.deviceid;

import android.content.Context;

import java.lang.reflect.Method;

public final class OaidHelper {
    public static final Object instance;
    public static final Method aaidMethod;
    public static final Method oaidMethod;
    public static final Method udidMethod;
    public static final Method vaidMethod;
    public final String oaid;

    static {
        Object identifierImplInstance = null;
        Method getUdidMethod = null;
        Method getOaidMethod = null;
        Method getVaidMethod = null;
        Method getAaidMethod = null;
        try {
            Class<?> identifierImplClass = Class.forName("com.android.id.impl.IdProviderImpl");
            // newInstance needs an accessible no-argument constructor; if it throws, all four
            // methods stay null as well.
            identifierImplInstance = identifierImplClass.newInstance();
            getUdidMethod = identifierImplClass.getMethod("getUDID", Context.class);
            getOaidMethod = identifierImplClass.getMethod("getOAID", Context.class);
            getVaidMethod = identifierImplClass.getMethod("getVAID", Context.class);
            getAaidMethod = identifierImplClass.getMethod("getAAID", Context.class);
        }
        catch (final Throwable t) {
            t.printStackTrace();
        }
        instance = identifierImplInstance;
        udidMethod = getUdidMethod;
        oaidMethod = getOaidMethod;
        vaidMethod = getVaidMethod;
        aaidMethod = getAaidMethod;
    }

    public OaidHelper(Context context) {
        invokeIdMethod(context, OaidHelper.udidMethod);
        oaid = invokeIdMethod(context, OaidHelper.oaidMethod);
        invokeIdMethod(context, OaidHelper.vaidMethod);
        invokeIdMethod(context, OaidHelper.aaidMethod);
    }

    public static String invokeIdMethod(final Context context, final Method method) {
        final Object oaidInstance = OaidHelper.instance;
        String id = null;
        if (oaidInstance == null) {
            return null;
        }
        if (method == null) {
            return null;
        }
        try {
            Object getValue = method.invoke(oaidInstance, context);
            if (getValue != null) {
                // A non-String result throws ClassCastException here, which the catch below turns
                // into a null return.
                id = (String)getValue;
            }
        }
        catch (final Throwable t) {
            t.printStackTrace();
        }
        return id;
    }
}
