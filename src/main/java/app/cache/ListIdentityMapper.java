package app.cache;

import java.util.List;

/**
 * Returns the list as given: no copy and no filtering.
 */
public final class ListIdentityMapper implements g.a.s.d_2 {
    public static final ListIdentityMapper INSTANCE = new ListIdentityMapper();

    @Override
    public final Object apply(Object o) {
        // A non-List argument throws ClassCastException.
        List list = (List) o;
        j.n.b.f_2.e(list, "it");
        return list;
    }
}
