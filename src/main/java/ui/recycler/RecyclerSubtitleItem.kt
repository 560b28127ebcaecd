/*
 * A subtitle row whose layout ID also serves as ItemListAdapter's view type.
 */
package ui.recycler

import cz.anywhere.radiospin.R

data class RecyclerSubtitleItem(@JvmField val titleRes: Int) : LayoutProvider {
    override fun getLayoutId(): Int {
        return R.layout.item_list_subtitle
    }
}
