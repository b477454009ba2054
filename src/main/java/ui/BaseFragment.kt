/*
 * A base fragment whose view is a lazily inflated view binding, returned from onCreateView.
 * openFragment swaps another fragment into the container and adds it to the back stack, so Back
 * returns here.
 */
package ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBinding
import com.tallelio.melbenex.R

abstract class BaseFragment<out T : ViewBinding>(
    val inflate: (LayoutInflater) -> T
) : Fragment() {

    /**
     * The lazy binding is created once per fragment instance, so a later onCreateView returns the
     * same root view.
     */
    val binding: T by lazy(
        initializer = { inflate.invoke(layoutInflater) },
    )

    fun openFragment(fragment: BaseFragment<*>) {
        Log.d("BaseFragment","openFragment: $fragment")
        parentFragmentManager.commit{
            replace(R.id.container, fragment)
            addToBackStack(null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
