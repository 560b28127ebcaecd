/*
 * Shows the news list screen, whose articles NewsVM fetches. The fragment itself only routes
 * NewsItem events to a NewsItemObserver built with this fragment. On resume, it turns off
 * MainActivity's player background when the visibility flag resource is true.
 */
package com.gallaria.ui.fragment.news

import android.os.Bundle
import android.view.View
import app.binding.NewsListBinding
import app.ui.fragment.BaseFragment
import app.ui.news.NewsItemObserver
import app.ui.news.item.NewsItem
import com.gallaria.ui.activity.main.MainActivity
import cz.anywhere.radiospin.R
import kotlin.reflect.KClass

class NewsFragment : BaseFragment<NewsListBinding, NewsVM>() {

    override val layoutId: Int = R.layout.fragment_news

    override val viewModelClass: KClass<NewsVM> =
        NewsVM::class

    private companion object {
        val defaultId: Int = 0
    }

    override fun onResume() {
        super.onResume()
        val visible = resources.getBoolean(R.bool.bool_bg_music_player_visibility)
        // When the flag is true, the cast requires a MainActivity host, and the player background is
        // turned off.
        if (visible) (activity as MainActivity).setPlayerBackgroundVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registration happens once per view creation and links the NewsItem event type to an
        // observer that holds this fragment.
        observeEvent(
            NewsItem::class, NewsItemObserver(
                this
            )
        )

    }

}
