/*
 * Opens the news detail screen for each non-null news item: image, title, publication date and
 * description are read from its news response, stored in a Bundle and passed along
 * R.id.action_actionFragment_to_newsDetailFragment through the held NewsFragment's NavController.
 */
package app.ui.news;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gallaria.ui.fragment.news.NewsFragment;

import cz.anywhere.radiospin.R;

import androidx.lifecycle.Observer;

import app.ui.news.item.NewsItem;

public final class NewsItemObserver implements Observer<NewsItem> {
    /**
     * Must be hosted in a NavHostFragment, otherwise findNavController throws
     * IllegalStateException.
     */
    public final NewsFragment fragment;

    public NewsItemObserver(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(NewsItem newsItem) {
        NewsFragment newsFragment = this.fragment;
        // A null emission is skipped and leads to no navigation.
        if (newsItem != null) {
            String image = newsItem.newsResponse.getImage();
            String title = newsItem.newsResponse.getTitle();
            String publicationDate = newsItem.newsResponse.getPublicationDate();
            String description = newsItem.newsResponse.getDescription();
            NavController findNavController = NavHostFragment.findNavController(newsFragment);
            Bundle bundle = new Bundle();
            bundle.putString("news_img", image);
            bundle.putString("news_title", title);
            // Any value may be null; Bundle still stores the key, so whatever reads news_date and
            // the other keys must allow for null.
            bundle.putString("news_date", publicationDate);
            bundle.putString("news_description", description);
            findNavController.navigate(R.id.action_actionFragment_to_newsDetailFragment, bundle, null);
        }
    }
}
