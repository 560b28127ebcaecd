/*
 * Holds one shared array of four attribute resource ids.
 */
package app;

public final class ThemeAttrs {

    // Attribute resource ids.
    public static final int[] attrs = {

            2130969107,
            2130969108,
            2130969109,
            2130969118
    };
}
