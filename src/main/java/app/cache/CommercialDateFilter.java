/*
 * RxJava predicate that keeps a commercial only when its validDateToDisplay() returns true; a null
 * argument fails the Kotlin null check. One shared instance is exposed.
 */
package app.cache;

import com.gallaria.api.response.commercial.CommercialResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CommercialDateFilter implements Predicate {
    public static final CommercialDateFilter INSTANCE = new CommercialDateFilter();

    @Override
    public final boolean test(Object o) {
        CommercialResponse commercialResponse = (CommercialResponse) o;
        Intrinsics.checkNotNullParameter(commercialResponse, "it");
        return commercialResponse.validDateToDisplay();
    }
}
