/*
 * Presents a moderator's detail screen. It reads the image, title and description from the
 * navigation arguments and stores them in ModeratorDetailVM's LiveData when the view is created.
 * On each resume, it may turn off MainActivity's player background, depending on a boolean
 * resource.
 */
package com.gallaria.ui.fragment.moderatordetail

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.binding.AbstractModeratorDetailBinding
import app.ui.fragment.BaseFragment
import app.ui.moderatordetail.ModeratorDetailFragmentArgs
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import kotlin.reflect.KClass

class ModeratorDetailFragment : BaseFragment<AbstractModeratorDetailBinding, ModeratorDetailVM>() {

    override val layoutId: Int = R.layout.fragment_moderator_detail

    override val viewModelClass: KClass<ModeratorDetailVM> =
        ModeratorDetailVM::class

    override fun onResume() {
        super.onResume()
        val visible = resources.getBoolean(R.bool.bool_bg_music_player_visibility)
        // Hiding the player background needs a MainActivity host, because of the cast, and happens only
        // when the player-visibility flag resource is true.
        if (visible) (activity as MainActivity).setPlayerBackgroundVisible(false)
    }

    /**
     * The arguments are resolved lazily from the fragment's bundle, so the first read happens in
     * onViewCreated.
     */
    val args: ModeratorDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The values are copied each time the view is created, so recreated views show the same
        // moderator again.
        viewModel.imageUrl.value = args.moderatorImg
        viewModel.titleText.value = args.moderatorTitle
        viewModel.htmlContent.value = args.moderatorDescription
    }
}
