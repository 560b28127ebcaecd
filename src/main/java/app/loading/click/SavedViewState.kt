/*
 * Keeps a view's ViewState and visibility through saved instance state by writing them after the
 * superclass state in a Parcel. The private parcel constructor reads them back in the same order,
 * and CREATOR lets Android rebuild instances.
 */
package app.loading.click

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import java.io.Serializable

class SavedViewState : View.BaseSavedState {
    var state: ViewState? = null
    var visible: Boolean = false

    constructor(superState: Parcelable) : super(superState)
    private constructor(parcel: Parcel) : super(parcel) {
        state = parcel.readSerializable() as ViewState
        visible = parcel.readInt() == 1
    }

    class SavedViewStateCreator : Parcelable.Creator<SavedViewState> {
        override fun createFromParcel(parcel: Parcel): SavedViewState {
            return SavedViewState(parcel)
        }

        override fun newArray(size: Int): Array<SavedViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // state must be non-null before saving, or this cast throws.
        parcel.writeSerializable(state as Serializable)
        parcel.writeInt(if (visible) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = SavedViewStateCreator()
    }
}
