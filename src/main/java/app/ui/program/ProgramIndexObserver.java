/*
 * Scrolls the program list to an index from an observed value: each change takes the RecyclerView
 * from the ProgramFragment's binding and, if a layout manager is attached, aligns that item with
 * the list's start edge.
 */
package app.ui.program;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallaria.ui.fragment.program.ProgramFragment;

import androidx.lifecycle.Observer;

import app.binding.BaseProgramBinding;
import app.ui.fragment.BaseFragment;

public final class ProgramIndexObserver implements Observer<Integer> {
    public final ProgramFragment fragment;

    public ProgramIndexObserver(ProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer index) {
        BaseFragment baseFragment = this.fragment;
        // The binding must be a BaseProgramBinding or this cast throws ClassCastException.
        RecyclerView.LayoutManager layoutManager = ((BaseProgramBinding) baseFragment.getBinding()).recyclerView.getLayoutManager();
        // With no layout manager attached yet, the index is dropped, not queued.
        if (layoutManager != null) {
            // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager, which
            // supplies scrollToPositionWithOffset.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // Set a pending scroll to the index with no offset, then request a new layout
            linearLayoutManager.scrollToPositionWithOffset(index.intValue(), 0);
        }
    }
}
