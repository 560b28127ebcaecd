package app.network

import api.service.RadioApi
import com.google.gson.GsonBuilder
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit RadioApi. Calls run on the io scheduler, and JSON dates are read in the
 * API's ISO form.
 */
class ApiProvider {

    val radioApi: RadioApi = Retrofit.Builder()
        .baseUrl(local(BASE_URL))
        .client(OkHttpClient.Builder()
            // Every request, the absolute now-playing URL included, follows the server setting.
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().url(local(chain.request().url().toString())).build()) }
            .build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(RadioApi::class.java)

    companion object {
        /** The API host is not part of the code; the radiospin.server setting replaces it. */
        const val BASE_URL = "https://YOUR_API_HOST/"

        /**
         * Returns the url with scheme, host and port of the `radiospin.server` system property
         * (path and query kept), or the url unchanged when the property is not set.
         */
        @JvmStatic
        fun local(url: String): String {
            val server = System.getProperty("radiospin.server") ?: return url
            val target = HttpUrl.get(server)
            return HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString()
        }
    }
}
