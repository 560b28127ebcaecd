/*
 * Navigates from the moderators list to a moderator's detail: for each non-null value it reads
 * image, trimmed name and description from the item's team response, puts them in a Bundle and
 * follows R.id.action_moderatorsFragment_to_moderatorDetailFragment from the held
 * ModeratorsFragment.
 */
package app.ui.moderators;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.moderators.ModeratorsFragment;

import cz.anywhere.radiospin.R;

import androidx.lifecycle.Observer;

import app.ui.moderators.item.ModeratorItem;

public final class ModeratorItemObserver implements Observer<ModeratorItem> {
    /**
     * Needs to be inside a NavHostFragment, or findNavController throws.
     */
    public final ModeratorsFragment fragment;

    public ModeratorItemObserver(ModeratorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ModeratorItem moderatorItem) {
        ModeratorsFragment moderatorsFragment = this.fragment;
        // A null value is ignored, so clearing it does not navigate.
        if (moderatorItem != null) {
            String image = moderatorItem.teamResponse.getImage();
            String nameTrimmed = moderatorItem.teamResponse.getNameTrimmed();
            String description = moderatorItem.teamResponse.getDescription();
            NavController findNavController = NavHostFragment.findNavController(moderatorsFragment);
            Bundle bundle = new Bundle();
            bundle.putString("moderator_img", image);
            // The trimmed name, not a title, is stored under moderator_title.
            bundle.putString("moderator_title", nameTrimmed);
            bundle.putString("moderator_description", description);
            findNavController.navigate(R.id.action_moderatorsFragment_to_moderatorDetailFragment, bundle, null);
        }
    }
}
