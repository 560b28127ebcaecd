/*
 * Opens program detail from the schedule: when a non-null state carries a non-null program, its
 * title, time and description go into a Bundle and
 * R.id.action_programFragment_to_programDetailFragment is followed from the held ProgramFragment.
 * Without a state or without a program, nothing happens.
 */
package app.ui.program;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.api.response.schedule.ScheduleResponse;
import com.gallaria.ui.fragment.program.ProgramFragment;

import cz.anywhere.radiospin.R;

import androidx.lifecycle.Observer;

import app.programdetail.state.ProgramDetailState;

/**
 * Observes the whole ProgramDetailState, but only its program field is used.
 */
public final class ProgramItemObserver implements Observer<ProgramDetailState> {
    /**
     * Its NavController does the navigation, so it must sit in a NavHostFragment or
     * findNavController throws.
     */
    public final ProgramFragment fragment;

    public ProgramItemObserver(ProgramFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ProgramDetailState programDetailState) {
        ProgramFragment programFragment = this.fragment;
        if (programDetailState != null) {
            ScheduleResponse scheduleResponse = programDetailState.program;
            // Both checks are needed: a state with a null program is skipped, so emitting such a
            // state does not navigate.
            if (scheduleResponse != null) {
                String title = scheduleResponse.getTitle();
                String time = scheduleResponse.getTime();
                String description = scheduleResponse.getDescription();
                NavController findNavController = NavHostFragment.findNavController(programFragment);
                Bundle bundle = new Bundle();
                // The three values are stored even when null, so whatever reads program_title,
                // program_time and program_description must allow for null.
                bundle.putString("program_title", title);
                bundle.putString("program_time", time);
                bundle.putString("program_description", description);
                findNavController.navigate(R.id.action_programFragment_to_programDetailFragment, bundle, null);
            }
        }
    }
}
