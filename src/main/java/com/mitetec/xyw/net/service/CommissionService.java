/*
 * Declares the game API's endpoints as Retrofit methods: each sends a form-encoded POST and
 * returns a cold Observable of the server's BaseResponse envelope, which
 * RxHelper.observableIO2Main can unwrap and move to the main thread. Nothing is sent until the
 * Observable is subscribed. Single arguments become named form fields, while the map variants send
 * every entry of the caller's map as a field.
 */
package com.mitetec.xyw.net.service;

import com.mitetec.xyw.bean.AlipayBean;
import com.mitetec.xyw.bean.GetBonusBean;
import com.mitetec.xyw.bean.IsBonusBean;
import com.mitetec.xyw.bean.NewStartTiyanBean;
import com.mitetec.xyw.bean.PopupBean;
import com.mitetec.xyw.bean.PrizeBean;
import com.mitetec.xyw.bean.TuiInfoBean;
import com.mitetec.xyw.bean.VideoAwardBean;
import com.mitetec.xyw.bean.WheelListBean;
import com.mitetec.xyw.bean.WheelMyLogBean;
import com.mitetec.xyw.bean.BagListBean;
import com.mitetec.xyw.bean.BlanceBean;
import com.mitetec.xyw.bean.BonusInfoBean;
import com.mitetec.xyw.bean.BonusSignBean;
import com.mitetec.xyw.bean.CommonTaskListBean;
import com.mitetec.xyw.bean.DetailBean;
import com.mitetec.xyw.bean.GameInitBean;
import com.mitetec.xyw.bean.GetCommonTaskAwardBean;
import com.mitetec.xyw.bean.GetFinalWelfareBean;
import com.mitetec.xyw.bean.GetWelfareBean;
import com.mitetec.xyw.bean.InviteInfoBean;
import com.mitetec.xyw.bean.LimitBuyBean;
import com.mitetec.xyw.bean.MyMoneyCashBean;
import com.mitetec.xyw.bean.NewGameBean;
import com.mitetec.xyw.bean.PhoneExchangeBean;
import com.mitetec.xyw.bean.PhoneLogBean;
import com.mitetec.xyw.bean.PhonePrizeBean;
import com.mitetec.xyw.bean.PhoneWheelBean;
import com.mitetec.xyw.bean.QqLoginBean;
import com.mitetec.xyw.bean.ReceiveBagBean;
import com.mitetec.xyw.bean.SendBagPageBean;
import com.mitetec.xyw.bean.SepecialTaskBean;
import com.mitetec.xyw.bean.ShareRecordBean;
import com.mitetec.xyw.bean.SignBean;
import com.mitetec.xyw.bean.SignListBean;
import com.mitetec.xyw.bean.StartAppBean;
import com.mitetec.xyw.bean.StoneWheelBean;
import com.mitetec.xyw.bean.StoneWheelExtraBean;
import com.mitetec.xyw.bean.StoneWheelPrizeBean;
import com.mitetec.xyw.bean.StopAppBean;
import com.mitetec.xyw.bean.SuperActorsListBean;
import com.mitetec.xyw.bean.StoreTokenBean;
import com.mitetec.xyw.bean.SystemStateBean;
import com.mitetec.xyw.bean.TeamListBean;
import com.mitetec.xyw.bean.WeChatPayBean;
import com.mitetec.xyw.bean.WelfareBean;
import com.mitetec.xyw.bean.WithdrawBean;
import com.mitetec.xyw.bean.WithdrawListBean;
import com.mitetec.xyw.bean.WithdrawRecordBean;
import com.mitetec.xyw.bean.WithdrawSignBean;
import com.mitetec.xyw.net.base.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The older version's game API; each path is api/game/ and the method's name.
 */
public interface CommissionService {

    @FormUrlEncoded @POST("api/game/systemState")
    Observable<BaseResponse<SystemStateBean>> systemState(@Field("type") String type, @Field("version") String version);

    /**
     * Retrofit percent-encodes both fields, so a nickname with spaces or non-ASCII characters
     * arrives intact.
     */
    @FormUrlEncoded @POST("api/game/qqLogin")
    Observable<BaseResponse<QqLoginBean>> qqLogin(@Field("openid") String openId, @Field("nickname") String nickName);

    /**
     * The token is passed on each call; the client adds no header or field of its own.
     */
    @FormUrlEncoded @POST("api/game/gameInit")
    Observable<BaseResponse<GameInitBean>> gameInit(@Field("token") String token, @Field("template") String template);

    @FormUrlEncoded @POST("api/game/newGameLink")
    Observable<BaseResponse<NewGameBean>> newGameLink(@Field("token") String token);

    /**
     * Every map key becomes a field name and every value is sent through toString; a null key or
     * value makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @FormUrlEncoded @POST("api/game/commonGameChargeWeixin")
    Observable<BaseResponse<WeChatPayBean>> commonGameChargeWeixin(@FieldMap Map<String, Object> map);

    /**
     * Same map form as the charge call above, decoded into a different bean type.
     */
    @FormUrlEncoded @POST("api/game/commonGameChargeAlipay")
    Observable<BaseResponse<AlipayBean>> commonGameChargeAlipay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/signList")
    Observable<BaseResponse<SignListBean>> signList(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/sign")
    Observable<BaseResponse<SignBean>> sign(@Field("token") String token);

    /**
     * sign and onlineAward both decode into SignBean, so that one bean type must fit both answers.
     */
    @FormUrlEncoded @POST("api/game/onlineAward")
    Observable<BaseResponse<SignBean>> onlineAward(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/bonusInfo")
    Observable<BaseResponse<BonusInfoBean>> bonusInfo(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/bonusSign")
    Observable<BaseResponse<BonusSignBean>> bonusSign(@Field("token") String token);

    /**
     * type is a String field, so a numeric value must be turned into text by the caller.
     */
    @FormUrlEncoded @POST("api/game/sepecialTask")
    Observable<BaseResponse<SepecialTaskBean>> sepecialTask(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded @POST("api/game/commonTaskList")
    Observable<BaseResponse<CommonTaskListBean>> commonTaskList(@Field("token") String token, @Field("type") String type);

    /**
     * The parameter taskId is sent under the field name task_id; the annotation, not the Java
     * name, sets the field.
     */
    @FormUrlEncoded @POST("api/game/getCommonTaskAward")
    Observable<BaseResponse<GetCommonTaskAwardBean>> getCommonTaskAward(@Field("token") String token, @Field("task_id") String taskId);

    @FormUrlEncoded @POST("api/game/welfare")
    Observable<BaseResponse<WelfareBean>> welfare(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/getWelfare")
    Observable<BaseResponse<GetWelfareBean>> getWelfare(@Field("token") String token, @Field("index") String index);

    @FormUrlEncoded @POST("api/game/getFinalWelfare")
    Observable<BaseResponse<GetFinalWelfareBean>> getFinalWelfare(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/stoneWheel")
    Observable<BaseResponse<StoneWheelBean>> stoneWheel(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/stoneWheelPrize")
    Observable<BaseResponse<StoneWheelPrizeBean>> stoneWheelPrize(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/stoneWheelExtra")
    Observable<BaseResponse<StoneWheelExtraBean>> stoneWheelExtra(@Field("token") String token, @Field("draw") String draw);

    @FormUrlEncoded @POST("api/game/phoneWheel")
    Observable<BaseResponse<PhoneWheelBean>> phoneWheel(@Field("token") String token);

    /**
     * The map's keys are chosen by the caller and not checked at compile time; a misspelt key is
     * sent as just another field.
     */
    @FormUrlEncoded @POST("api/game/phoneLog")
    Observable<BaseResponse<PhoneLogBean>> phoneLog(@FieldMap Map<String, Object> map);

    /**
     * phone is sent as given, with no format check on the client side.
     */
    @FormUrlEncoded @POST("api/game/phoneExchange")
    Observable<BaseResponse<PhoneExchangeBean>> phoneExchange(@Field("token") String token, @Field("phone") String phone);

    @FormUrlEncoded @POST("api/game/phonePrize")
    Observable<BaseResponse<PhonePrizeBean>> phonePrize(@Field("token") String token);

    /**
     * With a map of token, page = 2 and pagesize = 20, the body carries page=2 and pagesize=20,
     * the integers turned to text by toString.
     */
    @FormUrlEncoded @POST("api/game/withdrawRecordNew")
    Observable<BaseResponse<WithdrawRecordBean>> withdrawRecordNew(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/bagList")
    Observable<BaseResponse<BagListBean>> bagList(@FieldMap Map<String, Object> map);

    /**
     * The first argument is sent as the id field and the second as the token field.
     */
    @FormUrlEncoded @POST("api/game/receiveBag")
    Observable<BaseResponse<ReceiveBagBean>> receiveBag(@Field("id") String zengId, @Field("token") String userId);

    /**
     * The single argument is sent as the token field.
     */
    @FormUrlEncoded @POST("api/game/sendBagPage")
    Observable<BaseResponse<SendBagPageBean>> sendBagPage(@Field("token") String id);

    /**
     * Map form: the caller supplies every field, as no field is added here.
     */
    @FormUrlEncoded @POST("api/game/sendBagAlipay")
    Observable<BaseResponse<AlipayBean>> sendBagAlipay(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/sendBagWeChat")
    Observable<BaseResponse<WeChatPayBean>> sendBagWeChat(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/limitBuy")
    Observable<BaseResponse<LimitBuyBean>> limitBuy(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/withdrawList")
    Observable<BaseResponse<WithdrawListBean>> withdrawList(@Field("token") String token);

    /**
     * Each subscription to the returned Observable sends this request again.
     */
    @FormUrlEncoded @POST("api/game/withdraw")
    Observable<BaseResponse<WithdrawBean>> withdraw(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/withdrawSign")
    Observable<BaseResponse<WithdrawSignBean>> withdrawSign(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/onStartApp")
    Observable<BaseResponse<StartAppBean>> onStartApp(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/onStopApp")
    Observable<BaseResponse<StopAppBean>> onStopApp(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/storeToken")
    Observable<BaseResponse<StoreTokenBean>> storeToken(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/myMoneyCash")
    Observable<BaseResponse<MyMoneyCashBean>> myMoneyCash(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/teamList")
    Observable<BaseResponse<TeamListBean>> teamList(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/inviteInfo")
    Observable<BaseResponse<InviteInfoBean>> inviteInfo(@Field("token") String token);

    /**
     * withdrawShareRecord, withdrawGameRecord and withdrawRecord share ShareRecordBean, and the
     * two money record calls share DetailBean, so each shared bean must fit every answer decoded
     * into it.
     */
    @FormUrlEncoded @POST("api/game/withdrawShareRecord")
    Observable<BaseResponse<ShareRecordBean>> withdrawShareRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/withdrawGameRecord")
    Observable<BaseResponse<ShareRecordBean>> withdrawGameRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/withdrawRecord")
    Observable<BaseResponse<ShareRecordBean>> withdrawRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/moneyGameRecord")
    Observable<BaseResponse<DetailBean>> moneyGameRecord(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/moneyShareRecord")
    Observable<BaseResponse<DetailBean>> moneyShareRecord(@FieldMap Map<String, Object> map);

    /**
     * data is declared as a plain String, so a JSON object or array in data fails the decode, and
     * that error reaches the observer's onError.
     */
    @FormUrlEncoded @POST("api/game/getTeamAward")
    Observable<BaseResponse<String>> getTeamAward(@Field("token") String token, @Field("id") String id, @Field("type") String type);
    @FormUrlEncoded @POST("api/game/tuiInfo")
    Observable<BaseResponse<TuiInfoBean>> tuiInfo(@Field("token") String token);

    /**
     * Same map form as the charge calls above, with the same rules on null entries.
     */
    @FormUrlEncoded @POST("api/game/chargeJingyanWx")
    Observable<BaseResponse<WeChatPayBean>> chargeJingyanWx(@FieldMap Map<String, Object> map);

    @FormUrlEncoded @POST("api/game/chargeJingyanAlipay")
    Observable<BaseResponse<AlipayBean>> chargeJingyanAlipay(@FieldMap Map<String, Object> map);

    /**
     * data is a JSON array decoded into a List of PopupBean; Retrofit passes the full generic type
     * to Gson, so the element type is kept.
     */
    @FormUrlEncoded @POST("api/game/popup")
    Observable<BaseResponse<List<PopupBean>>> popup(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/wheelList")
    Observable<BaseResponse<WheelListBean>> wheelList(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/startPrize")
    Observable<BaseResponse<PrizeBean>> startPrize(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/videoAward")
    Observable<BaseResponse<VideoAwardBean>> videoAward(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/newStartTiyan")
    Observable<BaseResponse<NewStartTiyanBean>> newStartTiyan(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded @POST("api/game/getBonus")
    Observable<BaseResponse<GetBonusBean>> getBonus(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/isBonus")
    Observable<BaseResponse<IsBonusBean>> isBonus(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/userBalance")
    Observable<BaseResponse<BlanceBean>> userBalance(@Field("token") String token);

    @FormUrlEncoded @POST("api/game/superActorsList")
    Observable<BaseResponse<SuperActorsListBean>> superActorsList(@Field("token") String token);

    /**
     * page is an int, which Retrofit sends as its decimal text, for example 3 as "3".
     */
    @FormUrlEncoded @POST("api/game/wheelMyLog")
    Observable<BaseResponse<WheelMyLogBean>> wheelMyLog(@Field("token") String token, @Field("page") int page);
}
