/*
 * Click listener that navigates from the home screen to the interviews destination through the
 * NavController that owns the wrapped fragment.
 */
package app.ui.fragment.home;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.homescreen.HomeScreenFragment;

import cz.anywhere.radiospin.R;

public final class OpenInterviewsListener implements View.OnClickListener
{
    public final HomeScreenFragment fragment;

    public OpenInterviewsListener(final HomeScreenFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v)
    {
        final NavController controller = NavHostFragment.findNavController(fragment);
        // Passing null for both the arguments and the options means the navigation uses whatever
        // the action defines in the graph.
        controller.navigate(R.id.action_homescreenFragment_to_interviewsFragment, null, null);
    }
}
