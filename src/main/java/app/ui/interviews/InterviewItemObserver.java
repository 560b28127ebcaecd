/*
 * Turns a tapped interview into navigation: for each non-null value it reads image, title,
 * publication date and description from the wrapped interview, packs them into a Bundle and
 * follows R.id.action_interviewsFragment_to_interviewFragment from the held InterviewsFragment. A
 * null value does nothing.
 */
package app.ui.interviews;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.interviews.InterviewsFragment;

import cz.anywhere.radiospin.R;

import androidx.lifecycle.Observer;

import app.ui.interviews.item.InterviewItem;

public final class InterviewItemObserver implements Observer<InterviewItem> {
    /**
     * Its NavController does the navigation, so the fragment must sit inside a NavHostFragment or
     * findNavController throws IllegalStateException.
     */
    public final InterviewsFragment fragment;

    public InterviewItemObserver(InterviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(InterviewItem interviewItem) {
        InterviewsFragment interviewsFragment = this.fragment;
        // Setting the observed value to null does not navigate.
        if (interviewItem != null) {
            String image = interviewItem.interview.getImage();
            String title = interviewItem.interview.getTitle();
            String pubDate = interviewItem.interview.getPubDate();
            String description = interviewItem.interview.getDescription();
            NavController findNavController = NavHostFragment.findNavController(interviewsFragment);
            Bundle bundle = new Bundle();
            // Any of the four strings may be null; Bundle keeps the key with a null value, so
            // whatever reads these keys has to allow for null.
            bundle.putString("interviewImg", image);
            bundle.putString("interviewTitle", title);
            bundle.putString("interviewDescription", description);
            bundle.putString("interviewDate", pubDate);
            // Null NavOptions leaves the action's own options in effect.
            findNavController.navigate(R.id.action_interviewsFragment_to_interviewFragment, bundle, null);
        }
    }
}
