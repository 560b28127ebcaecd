package app.ui.news.item

import app.event.Event
import com.gallaria.api.response.news.NewsResponse

/**
 * Event for a tapped news row; the row may pass a null article.
 */
class NewsItem(@JvmField val newsResponse: NewsResponse?) : Event()
