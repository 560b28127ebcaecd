package app.ui.fragment.home;

import androidx.lifecycle.Observer;

import app.radio.databinding.FragmentHomescreenBinding;
import app.ui.fragment.BaseFragment;

import com.gallaria.ui.fragment.homescreen.HomeScreenFragment;

/**
 * Refreshes the banner slider and jumps back to its first slide.
 */
public final class HomeScreenStateObserver implements Observer
{
    public final HomeScreenFragment fragment;

    public HomeScreenStateObserver(final HomeScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * The received value is ignored; any change triggers the refresh.
     */
    @Override
    public final void onChanged(final Object o)
    {
        final BaseFragment fragment = this.fragment;
        // A null adapter means the slider is not set up yet, so nothing is refreshed or reset.
        if (((FragmentHomescreenBinding) fragment.getBinding()).bannerSlider.adapter != null)
        {
            ((FragmentHomescreenBinding) fragment.getBinding()).bannerSlider.adapter.notifyDataSetChanged();
            ((FragmentHomescreenBinding) fragment.getBinding()).bannerSlider.setSelectedSlide(0);
        }
    }
}
