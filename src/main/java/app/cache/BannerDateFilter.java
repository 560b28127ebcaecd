/*
 * RxJava predicate that keeps a banner only when its validDateToDisplay() returns true; a null
 * argument fails the Kotlin null check. One shared instance is used.
 */
package app.cache;

import com.gallaria.api.response.banner.BannerResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class BannerDateFilter implements Predicate {
    public static final BannerDateFilter INSTANCE = new BannerDateFilter();

    @Override
    public final boolean test(Object o) {
        BannerResponse bannerResponse = (BannerResponse) o;
        Intrinsics.checkNotNullParameter(bannerResponse, "it");
        return bannerResponse.validDateToDisplay();
    }
}
