/*
 * Turns a LayoutInflater into a FrameBinding for the setting activity layout, holding its
 * ConstraintLayout root and its required container.
 */
package app.settingscreen

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.FrameBinding
import com.tallelio.melbenex.R

class ActivitySettingBindingInflater:Function1<LayoutInflater, FrameBinding>{
    override fun invoke(p1: LayoutInflater): FrameBinding {
        val root = p1.inflate(R.layout.activity_setting,null,false);
        // A missing container stops inflation at once with the resource name in the message, so no
        // binding is returned with a null view.
        val container = ViewBindings.findChildViewById<FrameLayout>(root,R.id.container)
            ?:throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.container));
        return FrameBinding(root as ConstraintLayout,container)
    }

    companion object{

        @JvmField
        val INFLATER = ActivitySettingBindingInflater()
    }
}
