/*
 * Declares the app's HTTP endpoints as Retrofit suspend functions. Each call returns a BaseResp
 * wrapper around a typed model. Relative paths resolve against the base URL given when the
 * interface is built. A few endpoints use absolute URLs that bypass it. Requests go through the
 * client and interceptors set up in NetworkApi.
 */
package com.fenvanor.youqutao.net

import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.BaseResp
import com.fenvanor.youqutao.net.model.ChannelConfigBean
import com.fenvanor.youqutao.net.model.LevelRandomMoneyBean
import com.fenvanor.youqutao.net.model.LevelWithDrawConfig
import com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean
import com.fenvanor.youqutao.net.model.LogRandomRbWithdraw
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.RandomWithDrawConfig
import com.fenvanor.youqutao.net.model.ReceiveLevelRbResult
import com.fenvanor.youqutao.net.model.ReceiveRandomRedBagResult
import com.fenvanor.youqutao.net.model.RechargeOrderBean
import com.fenvanor.youqutao.net.model.RedBagConfigBean
import com.fenvanor.youqutao.net.model.VersionInfoBean
import com.fenvanor.youqutao.net.model.WebConfigBean

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {
    @GET("api/app/web/config")
    suspend fun getWebConfig(): BaseResp<WebConfigBean>

    /**
     * The default is read from App.currChannel on each call, so a later channel change applies to
     * the next request.
     */
    @GET("api/channel/config/web")
    suspend fun channelConfig(@Query("channel") channel: String = App.currChannel): BaseResp<ChannelConfigBean>

    @GET("api/red/bag/level/config")
    suspend fun getRedBagConfig(@Query("game_id") gameId:String):BaseResp<RedBagConfigBean>

    /**
     * Every map entry becomes a query parameter, so callers must supply all keys the endpoint
     * expects.
     */
    @GET("api/red/bag/level")
    suspend fun receiveLevelRb(@QueryMap map: HashMap<String, String>):BaseResp<ReceiveLevelRbResult>

    @GET("api/red/bag/level/money")
    suspend fun getRbLevelMoney(@QueryMap map: HashMap<String, String>):BaseResp<LevelRandomMoneyBean>

    @GET("api/red/bag/random/withdraw/config")
    suspend fun getRandomWithdrawConfig(@Query("game_id") gameId:String):BaseResp<RandomWithDrawConfig>

    /**
     * The caller builds the body, including its content type; the response payload is left untyped
     * as Any.
     */
    @POST("api/red/bag/random/withdraw/apply")
    suspend fun applyRandomRbWithDraw(@Body body: RequestBody):BaseResp<Any>

    @POST("api/red/bag/level/withdraw/apply")
    suspend fun applyLevelRbWithdraw(@Body body: RequestBody):BaseResp<Any>

    @GET("api/red/bag/level/log")
    suspend fun getLevelRbWithdrawLog(@QueryMap map: HashMap<String, String>):BaseResp<LogLevelRbWithdrawBean>

    @GET("api/red/bag/level/withdraw/config")
    suspend fun  getLevelRbWithdrawConfig(@Query("game_id") gameId:String):BaseResp<LevelWithDrawConfig>

    /**
     * The leading slash resolves the path from the host root, dropping any path segment in the
     * base URL, unlike the relative paths above.
     */
    @GET("/api/player")
    suspend fun getPlayerInfo(@Query("game_id") gameId:String):BaseResp<PlayerInfoBean>

    @GET("/api/red/bag/random")
    suspend fun receiveRandomRedBag(@Query("game_id") gameId:String):BaseResp<ReceiveRandomRedBagResult>

    @GET("api/red/bag/random/withdraw/log")
    suspend fun getRandomRbWithdrawLog(@QueryMap map: HashMap<String, String>):BaseResp<LogRandomRbWithdraw>

    /**
     * Adds a fixed Domain-Name header, which each interceptor in the client chain sees before the
     * request leaves.
     */
    @Headers("Domain-Name: test")
    @POST("api/auth/phone/codeV2")
    suspend fun authPhoneCapture(@Body body: RequestBody):BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/aliyun")
    suspend fun authPhoneAliyun(@Body requestBody: RequestBody):BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/register/phone/code/send")
    suspend fun getCaptureCodeByPhone(@Body body: RequestBody):BaseResp<Boolean>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/reset/password")
    suspend fun passwordReset(@Body body: RequestBody):BaseResp<String>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/password")
    suspend fun authPhonePassWorld(@Body body: RequestBody):BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/auth/channel/wechat")
    suspend fun authChannelWeChat(@Body body: RequestBody):BaseResp<ALiYunLoginBean>

    /**
     * The absolute URL overrides the base URL. The map is sent as a form-encoded body, with each
     * value turned into text by its toString.
     */
    @FormUrlEncoded
    @POST("http://version.app.example/api/version")
    suspend fun versionInfo(@FieldMap map:HashMap<String,Any>):BaseResp<VersionInfoBean>

    /**
     * Uses another absolute URL; map values of any type become query strings through toString.
     */
    @GET("http://version.app.example/api/notice")
    suspend fun sysNotice(@QueryMap map: HashMap<String,Any>):BaseResp<Any>

    /**
     * The order number is sent as the order_no query parameter.
     */
    @GET("api/recharge/order")
    suspend fun getRechargeOrder(@Query("order_no") orderId:String):BaseResp<RechargeOrderBean>
}
