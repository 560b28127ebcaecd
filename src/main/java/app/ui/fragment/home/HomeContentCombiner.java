/*
 * RxJava BiFunction that receives a commercial list and a banner list together and writes the
 * first into the view model's CommercialCache and the second into the view model's own banner
 * list.
 */
package app.ui.fragment.home;

import app.cache.CommercialCache;

import com.gallaria.ui.fragment.homescreen.HomescreenVM;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Unit;

/**
 * Stores the loaded commercials and banners.
 */
public final class HomeContentCombiner implements BiFunction<List, List, Unit>
{
    public final HomescreenVM viewModel;

    public HomeContentCombiner(final HomescreenVM viewModel)
    {
        this.viewModel = viewModel;
    }

    /**
     * Replaces what an earlier load stored. The Unit result only signals completion.
     */
    public final Unit apply(final List commercialList, final List bannersList)
    {
        final HomescreenVM viewModel = this.viewModel;
        final CommercialCache dataService = viewModel.storage;
        // Clearing before addAll makes each call a full replacement: two loads of three
        // commercials leave three entries, not six.
        dataService.commercials.clear();
        dataService.commercials.addAll(commercialList);
        viewModel.banners.clear();
        viewModel.banners.addAll(bannersList);
        return Unit.INSTANCE;
    }
}
