/*
 * Declares a single method through which implementors report their layout resource id.
 */
package ui.recycler;

public interface LayoutProvider {

    int getLayoutId();
}
