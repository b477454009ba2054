/*
 * Holds the contacts screen's root and its two frame containers. inflate hands the layout work to
 * a shared inflater function, so this class only stores what that function returns.
 */
package com.tallelio.melbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tallelio.melbenex.R;

/**
 * Views of activity_contact; fragments go into R.id.container. Built by app.contacts.ActivityContactBindingInflater.
 */
public final class ActivityContactBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final FrameLayout leftContainer;
    public final FrameLayout rightContainer;

    public ActivityContactBinding(
        ConstraintLayout root,
        FrameLayout leftContainer,
        FrameLayout rightContainer)
    {
        this.root = root;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    // The body is app.contacts.ActivityContactBindingInflater.
    public static ActivityContactBinding inflate(LayoutInflater inflater)
    {
        // This is the Java getter for the BINDING_INFLATER property that ContactActivity also
        // passes to its base class. invoke runs that function on inflater and returns the binding.
        return app.contacts.ActivityContactBindingInflater.getBINDING_INFLATER().invoke(inflater);
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
