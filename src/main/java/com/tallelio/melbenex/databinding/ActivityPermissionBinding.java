/*
 * Holds the permission screen's root, its allow text and its back icon. inflate passes the layout
 * work to a top-level Kotlin inflater property.
 */
package com.tallelio.melbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_permission: txtTitle is the allow button, iconImageView the back button. Built by
 * app.scan.ActivityPermissionBindingInflater.
 */
public final class ActivityPermissionBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final TextView txtTitle;
    public final ImageView iconImageView;

    /**
     * Parameters bind by position; the allow text comes before the back icon.
     */
    public ActivityPermissionBinding(
        ConstraintLayout root,
        TextView txtTitle,
        ImageView iconImageView)
    {
        this.root = root;
        this.txtTitle = txtTitle;
        this.iconImageView = iconImageView;
    }

    // The body is app.scan.ActivityPermissionBindingInflater.
    public static ActivityPermissionBinding inflate(LayoutInflater inflater)
    {
        // The ...Kt class carries that file's top-level property. Its getter yields the function
        // value, and invoke applies it to inflater.
        return app.scan.ActivityPermissionBindingInflaterKt.getActivityPermissionBindingInflater().invoke(inflater);
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
