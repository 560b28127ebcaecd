package app.ui.fragment.home;

import app.cache.CommercialCache;

import com.gallaria.ui.fragment.homescreen.HomescreenVM;

import java.util.List;

import kotlin.Unit;

/**
 * Stores the loaded commercials and banners.
 */
public final class HomeContentCombiner
{
    public final HomescreenVM viewModel;

    public HomeContentCombiner(final HomescreenVM viewModel)
    {
        this.viewModel = viewModel;
    }

    /**
     * Appends rather than replaces, so a second call adds the same items again. The Unit result
     * only signals completion.
     */
    public final Object combine(final Object commercials, final Object banners)
    {
        final HomescreenVM viewModel = this.viewModel;
        final List commercialList = (List) commercials;
        final List bannersList = (List) banners;
        final CommercialCache dataService = viewModel.dataService;
        // Commercials go into the shared cache; banners stay on the view model.
        dataService.commercials.addAll(commercialList);
        viewModel.banners.addAll(bannersList);
        return Unit.INSTANCE;
    }
}
