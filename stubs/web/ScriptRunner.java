// Stand-in for an SDK WebView JavaScript helper (evaluate(webView, script)) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package web;

import android.webkit.WebView;

public class ScriptRunner {
    public static void evaluate(WebView webView, String script) {
    }
}
