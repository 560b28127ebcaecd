/*
 * Ignores the HomeItem value itself and uses each emission only as a signal to redraw the banner
 * slider held in the fragment's binding.
 */
package app.ui.fragment.home;

import androidx.lifecycle.Observer;

import app.binding.HomescreenBindingBase;
import app.ui.fragment.BaseFragment;
import app.ui.home.HomeItem;

import com.gallaria.ui.fragment.homescreen.HomeScreenFragment;

/**
 * Refreshes the banner slider and jumps back to its first slide.
 */
public final class HomeScreenStateObserver implements Observer<HomeItem>
{
    public final HomeScreenFragment fragment;

    public HomeScreenStateObserver(final HomeScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final HomeItem o)
    {
        final BaseFragment fragment = this.fragment;
        // With no adapter set yet there is nothing to notify, so the data refresh and the reset to
        // slide 0 are both skipped.
        if (((HomescreenBindingBase) fragment.getBinding()).bannerSlider.getAdapter() != null)
        {
            ((HomescreenBindingBase) fragment.getBinding()).bannerSlider.getAdapter().notifyDataSetChanged();
            ((HomescreenBindingBase) fragment.getBinding()).bannerSlider.setSelectedSlide(0);
        }
    }
}
