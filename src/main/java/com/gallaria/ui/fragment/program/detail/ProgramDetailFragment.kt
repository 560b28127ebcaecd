/*
 * Dialog that shows one program's title, time and description. Arguments are read lazily from the
 * fragment's Bundle and copied into the view model's LiveData once the view is created.
 */
package com.gallaria.ui.fragment.program.detail

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import app.binding.BaseProgramDetailBinding
import app.ui.fragment.BaseDialogFragment
import app.programdetail.args.ProgramDetailFragmentArgs
import cz.anywhere.radiospin.R

class ProgramDetailFragment : BaseDialogFragment<BaseProgramDetailBinding, ProgramDetailVM>() {
    override val viewModelClass = ProgramDetailVM::class
    override val layoutId = R.layout.fragment_program_detail

    private val argsDelegate = NavArgsLazy(ProgramDetailFragmentArgs::class) {
        // Runs on first access to args; a dialog shown without arguments throws
        // IllegalStateException there.
        return@NavArgsLazy arguments
                ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    val args: ProgramDetailFragmentArgs get() = argsDelegate.value

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        viewModel.titleData.value = args.programTitle
        // The program's time is shown in the subtitle slot.
        viewModel.subtitleData.value = args.programTime
        viewModel.descriptionData.value = args.programDescription
    }
}
