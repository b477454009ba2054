// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.ic: overlay-display service client: a binding, b caller package, static b(blank check), c logger) that R8 merged into app.dispatch.TaskRunnable; nothing in the app calls it.
package com.google.android.gms.internal.ads;

import binding.ServiceBinding;

public class ic {
    public static final Logger c = new Logger();
    public ServiceBinding a;
    public String b;

    public static boolean b(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static final class Logger {
        public void zzd(Throwable error, String format, Object[] args) {
        }
    }
}
