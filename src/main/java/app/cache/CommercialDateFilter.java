package app.cache;

import com.gallaria.api.response.commercial.CommercialResponse;

/**
 * Keeps only commercials whose validDateToDisplay() is true. Stateless, so INSTANCE is shared.
 */
public final class CommercialDateFilter implements g.a.s.f_2 {
    public static final CommercialDateFilter INSTANCE = new CommercialDateFilter();

    @Override
    public final boolean d(Object o) {
        // Any element that is not a CommercialResponse throws ClassCastException here.
        CommercialResponse commercialResponse = (CommercialResponse) o;
        j.n.b.f_2.e(commercialResponse, "it");
        return commercialResponse.validDateToDisplay();
    }
}
