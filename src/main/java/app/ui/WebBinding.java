/*
 * Holds a ConstraintLayout root and the WebView inside it; getRoot returns the root, and the
 * WebView is reached through its field.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WebBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final WebView webView;

    public WebBinding(ConstraintLayout root, WebView webView)
    {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public View getRoot()
    {
        return this.root;
    }
}
