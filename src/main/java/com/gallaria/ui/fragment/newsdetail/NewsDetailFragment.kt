/*
 * Shows one news article. Navigation arguments are read lazily from the fragment's Bundle and
 * copied into the view model's image, title and HTML LiveData once the view exists. On each resume
 * a boolean resource decides whether the host's player background is hidden.
 */
package com.gallaria.ui.fragment.newsdetail

import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import app.binding.NewsDetailBinding
import app.ui.fragment.BaseFragment
import app.ui.news.args.NewsDetailFragmentArgs
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R

class NewsDetailFragment : BaseFragment<NewsDetailBinding, NewsDetailVM>() {
    override val viewModelClass = NewsDetailVM::class
    override val layoutId = R.layout.fragment_news_detail

    override fun onResume() {
        super.onResume()
        val visible: Boolean = resources.getBoolean(R.bool.bool_bg_music_player_visibility)

        // The cast throws if the host activity is not MainActivity; when the flag is false the
        // background is left as it is.
        if (visible) {
            (activity as MainActivity).setPlayerBackgroundVisible(false)
        }
    }

  private val argsDelegate = NavArgsLazy(NewsDetailFragmentArgs::class) {
    // NavArgsLazy calls this lambda on first access to args, so a fragment opened without a Bundle
    // fails there with IllegalStateException.
    return@NavArgsLazy arguments ?: throw IllegalStateException("Fragment $this has null arguments")
  }

  val args: NewsDetailFragmentArgs get() = argsDelegate.value

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        viewModel.imageUrl.value = args.newsImg
        viewModel.titleText.value = args.newsTitle
        viewModel.htmlContent.value = args.newsDescription
    }

}
