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
import io.reactivex.Observable as e_2
import io.reactivex.Single as l_2
import okhttp3.ResponseBody as l0
import retrofit2.http.GET as f_2
import retrofit2.http.HeaderMap as j_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s

interface RadioApi {

    /**
     * An absolute URL, so this call goes to a different host than the relative /api paths below.
     */
    @f_2("http://onair.play.cz/json/{radioName}")
    fun getRadioStream(@s("radioName") radioName: String): e_2<RadioStreamResponse>


    /**
     * Each /api call below fills the {radioId} segment from its parameter named radioName.
     */
    @f_2("/api/interview/{radioId}")
    fun getInterviews(@s("radioId") radioName: String): l_2<ArrayList<Interview>>

    @f_2("/api/schedule/{radioId}")
    fun getSchedule(@s("radioId") radioName: String): l_2<ArrayList<ScheduleResponse>>

    @o_2("/api/Message")
    fun sendMessage(
            @j_2 headers: Map<String, String>,
            @retrofit2.http.Body request: RadioMessageRequest,
    ): l_2<l0>

    @f_2("/api/team/{radioId}")
    fun getTeam(@s("radioId") radioName: String): l_2<ArrayList<TeamResponse>>

    @f_2("/api/AudioCommercial/{radioId}")
    fun getCommercials(@s("radioId") radioName: String): l_2<List<CommercialResponse>>

    @f_2("/api/Banner/{radioId}")
    fun getBanners(@s("radioId") radioName: String): l_2<List<BannerResponse>>

    @f_2("/api/tracklist/{radioId}")
    fun getTrackList(@s("radioId") radioName: String): l_2<ArrayList<Track>>

    @f_2("/api/news/{radioId}")
    fun getNews(@s("radioId") radioName: String): l_2<ArrayList<NewsResponse>>
}
