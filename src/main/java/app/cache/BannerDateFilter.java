package app.cache;

import com.gallaria.api.response.banner.BannerResponse;

/**
 * Keeps only banners whose validDateToDisplay() is true. Stateless, so the single INSTANCE is
 * shared.
 */
public final class BannerDateFilter implements g.a.s.f_2 {
    public static final BannerDateFilter INSTANCE = new BannerDateFilter();

    @Override
    public final boolean d(Object o) {
        // Any element that is not a BannerResponse throws ClassCastException here.
        BannerResponse bannerResponse = (BannerResponse) o;
        j.n.b.f_2.e(bannerResponse, "it");
        return bannerResponse.validDateToDisplay();
    }
}
