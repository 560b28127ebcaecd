/*
 * RxJava mapping function that returns its list of commercials unchanged after a Kotlin non-null
 * check on the argument; one shared instance is exposed.
 */
package app.cache;

import com.gallaria.api.response.commercial.CommercialResponse;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListPassthroughMapper implements Function<List<CommercialResponse>, List<CommercialResponse>> {
    public static final ListPassthroughMapper INSTANCE = new ListPassthroughMapper();

    @Override
    public final List<CommercialResponse> apply(List<CommercialResponse> o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
