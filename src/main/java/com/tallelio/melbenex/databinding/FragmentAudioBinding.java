/*
 * Holds the recovered-audio tab's views: the empty placeholder, a banner text, the list inside its
 * pull-to-refresh layout, and a nested binding for the included header.
 */
package com.tallelio.melbenex.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.SettingsBinding;

/**
 * Views of fragment_audio (recovered audio tab); middleContainer is the included header. Built by
 * app.audio.AudioBindingInflater.
 */
public final class FragmentAudioBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final LinearLayout emptyView;
    public final TextView bannerText;
    public final RecyclerView audioRecycler;
    public final SwipeRefreshLayout tabSwiperefresh;
    /**
     * This is a binding rather than a view; the header's own views are reached through its fields.
     */
    public final SettingsBinding middleContainer;

    /**
     * Unlike the other bindings, the root comes third here, and swipeRefresh is stored as
     * tabSwiperefresh. The inflater must pass arguments in exactly this order.
     */
    public FragmentAudioBinding(
        LinearLayout emptyView,
        TextView bannerText,
        ConstraintLayout root,
        RecyclerView audioRecycler,
        SwipeRefreshLayout swipeRefresh,
        SettingsBinding middleContainer)
    {
        this.root = root;
        this.emptyView = emptyView;
        this.bannerText = bannerText;
        this.audioRecycler = audioRecycler;
        this.tabSwiperefresh = swipeRefresh;
        this.middleContainer = middleContainer;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
