/*
 * Describes the radio station's web endpoints for Retrofit, which builds the implementation from
 * these annotations. The stream lookup goes to its own host and emits through an Observable. The
 * station content calls go to the configured base host, and each yields a Single that delivers one
 * parsed body or an error.
 */
package api.service

import com.gallaria.api.request.message.RadioMessageRequest
import com.gallaria.api.response.banner.BannerResponse
import com.gallaria.api.response.commercial.CommercialResponse
import com.gallaria.api.response.interviews.Interview
import com.gallaria.api.response.news.NewsResponse
import com.gallaria.api.response.radiostream.RadioStreamResponse
import com.gallaria.api.response.schedule.ScheduleResponse
import com.gallaria.api.response.team.TeamResponse
import com.gallaria.api.response.trackList.Track
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface RadioApi {

    /**
     * A full URL in the annotation overrides the Retrofit base URL for this call only.
     */
    @GET("http://onair.play.cz/json/{radioName}")
    fun getRadioStream(@Path("radioName") radioName: String): Observable<RadioStreamResponse>


    /**
     * Each /api call below fills the {radioId} segment from its radioId parameter.
     */
    @GET("/api/interview/{radioId}")
    fun getInterviews(@Path("radioId") radioId: String): Single<ArrayList<Interview>>

    /**
     * Paths that start with a slash resolve from the host root, dropping any path the base URL
     * carries.
     */
    @GET("/api/schedule/{radioId}")
    fun getSchedule(@Path("radioId") radioId: String): Single<ArrayList<ScheduleResponse>>

    /**
     * The caller supplies the headers on each send, and the reply comes back unparsed as a raw
     * ResponseBody.
     */
    @POST("/api/Message")
    fun sendMessage(
            @HeaderMap headers: Map<String, String>,
            @Body request: RadioMessageRequest,
    ): Single<ResponseBody>

    @GET("/api/team/{radioId}")
    fun getTeam(@Path("radioId") radioId: String): Single<ArrayList<TeamResponse>>

    @GET("/api/AudioCommercial/{radioId}")
    fun getCommercials(@Path("radioId") radioId: String): Single<List<CommercialResponse>>

    @GET("/api/Banner/{radioId}")
    fun getBanners(@Path("radioId") radioId: String): Single<List<BannerResponse>>

    @GET("/api/tracklist/{radioId}")
    fun getTrackList(@Path("radioId") radioId: String): Single<ArrayList<Track>>

    @GET("/api/news/{radioId}")
    fun getNews(@Path("radioId") radioId: String): Single<ArrayList<NewsResponse>>
}
