/*
 * RxJava mapping function that returns its list of banners unchanged after a Kotlin non-null check
 * on the argument; one shared instance is exposed.
 */
package app.cache;

import com.gallaria.api.response.banner.BannerResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListIdentityMapper implements Function<List<BannerResponse>, List<BannerResponse>> {
    public static final ListIdentityMapper INSTANCE = new ListIdentityMapper();

    @Override
    public final List<BannerResponse> apply(List<BannerResponse> o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
