package app.cache;

import java.util.ArrayList;

/**
 * Returns the list as given after casting it to ArrayList.
 */
public final class ArrayListIdentityMapper implements g.a.s.d_2 {
    public static final ArrayListIdentityMapper INSTANCE = new ArrayListIdentityMapper();

    @Override
    public final Object apply(Object o) {
        // Any other List type throws ClassCastException.
        ArrayList arrayList = (ArrayList) o;
        j.n.b.f_2.e(arrayList, "it");
        return arrayList;
    }
}
