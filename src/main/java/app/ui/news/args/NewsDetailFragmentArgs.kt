/*
 * Rebuilds the detail screen's four string arguments from a navigation Bundle through fromBundle,
 * which checks the keys in a fixed order and throws on the first one that is absent.
 */
package app.ui.news.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for the news detail screen. All four keys must be present in
 * the bundle, but each value may still be null.
 */
data class NewsDetailFragmentArgs(
    val newsImg: String?,
    val newsTitle: String?,
    val newsDate: String?,
    val newsDescription: String?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsDetailFragmentArgs {
            // The class loader is set before any read, so values in the bundle are unparcelled
            // with the app's classes.
            bundle.setClassLoader(NewsDetailFragmentArgs::class.java.classLoader)
            // containsKey tells an absent key, which throws, from a key stored with a null value,
            // which getString returns as null and the constructor accepts.
            if (!bundle.containsKey("news_img")) {
                throw IllegalArgumentException("Required argument \"news_img\" is missing and does not have an android:defaultValue")
            }
            val newsImg: String? = bundle.getString("news_img")
            if (!bundle.containsKey("news_title")) {
                throw IllegalArgumentException("Required argument \"news_title\" is missing and does not have an android:defaultValue")
            }
            val newsTitle: String? = bundle.getString("news_title")
            if (!bundle.containsKey("news_date")) {
                throw IllegalArgumentException("Required argument \"news_date\" is missing and does not have an android:defaultValue")
            }
            val newsDate: String? = bundle.getString("news_date")
            if (!bundle.containsKey("news_description")) {
                throw IllegalArgumentException("Required argument \"news_description\" is missing and does not have an android:defaultValue")
            }
            val newsDescription: String? = bundle.getString("news_description")
            // Arguments go positionally in declaration order; a bundle lacking only news_date
            // throws after news_img and news_title were read.
            return NewsDetailFragmentArgs(newsImg, newsTitle, newsDate, newsDescription)
        }
    }

}
