/*
 * Declares the driver app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation. Each method returns an RxJava Observable that sends its request only when
 * subscribed, then emits the response body converted into the named bean type. Relative paths
 * resolve against the Retrofit base URL, while the track-search methods use absolute URLs that
 * replace it. Most calls take the session token as the Authorization header on every call, so
 * callers must hold it after login. getCode, loginCode, getCity, evaluateTag, complainTag and both
 * trsearch overloads send no such header. Path values such as order and mobile numbers are
 * percent-encoded into the URL.
 */
package com.example.shuai.anantexi.service;

import com.example.shuai.anantexi.entity.bean.AskBean;
import com.example.shuai.anantexi.entity.bean.BalanceDailysBean;
import com.example.shuai.anantexi.entity.bean.BalanceHistory;
import com.example.shuai.anantexi.entity.bean.BeginTripDataBean;
import com.example.shuai.anantexi.entity.bean.CancelOrderExemptionBean;
import com.example.shuai.anantexi.entity.bean.CarBrandsBean;
import com.example.shuai.anantexi.entity.bean.CarColorsBean;
import com.example.shuai.anantexi.entity.bean.CarModelsBean;
import com.example.shuai.anantexi.entity.bean.CheckVersionBean;
import com.example.shuai.anantexi.entity.bean.CityBean;
import com.example.shuai.anantexi.entity.bean.EmptyDataBean;
import com.example.shuai.anantexi.entity.bean.EvaluateTagBean;
import com.example.shuai.anantexi.entity.bean.ListenRangeBean;
import com.example.shuai.anantexi.entity.bean.ListenerOrderStartBean;
import com.example.shuai.anantexi.entity.bean.MyCarsBean;
import com.example.shuai.anantexi.entity.bean.NoticeListBean;
import com.example.shuai.anantexi.entity.bean.ObjectDataBean;
import com.example.shuai.anantexi.entity.bean.OrderDetailsBean;
import com.example.shuai.anantexi.entity.bean.ReciveOrderBean;
import com.example.shuai.anantexi.entity.bean.RecommendConfigBean;
import com.example.shuai.anantexi.entity.bean.RushOrderBean;
import com.example.shuai.anantexi.entity.bean.StringDataBean;
import com.example.shuai.anantexi.entity.bean.StringsDataBean;
import com.example.shuai.anantexi.entity.bean.TodayActivityBean;
import com.example.shuai.anantexi.entity.bean.TodayRewardBean;
import com.example.shuai.anantexi.entity.bean.TrSearchBean;
import com.example.shuai.anantexi.entity.bean.UserInfoBean;
import com.example.shuai.anantexi.entity.bean.UserMsgBean;
import com.example.shuai.anantexi.entity.bean.UserOrderListBean;
import com.example.shuai.anantexi.entity.bean.WithdrawRuleBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    //发送短信验证码
    @GET("api/comm/sms/sendSms/{mobile}")
    Observable<EmptyDataBean> getCode(@Path("mobile") String mobile);

    //验证码登录
    @POST("api/driver/driverUser/login")
    Observable<EmptyDataBean> loginCode(@Body Map<String, Object> map);

    //城市
    @GET("api/comm/city")
    Observable<CityBean> getCity(@Query("key") String key);

    /**
     * Fetches one order's details by order number. Here the number is a String, while rushOrder
     * takes it as a long, so callers holding one form must convert it. The value is
     * percent-encoded into the last path segment, so a slash inside it stays part of that segment
     * instead of changing the route. Both arguments are required for the path, and a null orderNo
     * throws before any request is sent.
     */
    @GET("api/driver/order/userOrderDetail/{orderNo}")
    Observable<OrderDetailsBean> userOrderDetail(@Path("orderNo") String orderNo, @Header("Authorization") String Authorization);

    //司机信息
    @GET("api/driver/driverUser/userInfo")
    Observable<UserInfoBean> userInfo(@Header("Authorization") String Authorization);

    //更新司机信息
    @POST("api/driver/driverUser/userInfoUpdate")
    Observable<EmptyDataBean> regeditInfoUpdate(@Body Map<String, Object> map, @Header("Authorization") String Authorization);

    //修改密码
    @POST("api/driver/driverUser/updatePassword")
    Observable<EmptyDataBean> uodatePassword(@Body Map<String, Object> map, @Header("Authorization") String Authorization);

    //我的车辆列表
    @GET("api/driver/car/myCars")
    Observable<MyCarsBean> myCars(@Header("Authorization") String Authorization);

    //客户端绑定
    @GET("api/driver/driverUser/gxClientBinding/{clientId}")
    Observable<StringDataBean> gxClientBinding(@Path("clientId") String clientId, @Header("Authorization") String Authorization);

    //车牌前缀
    @GET("api/driver/car/carNumPrefix")
    Observable<StringsDataBean> carNumPrefix(@Header("Authorization") String Authorization);


    //车品牌
    @GET("api/driver/car/carBrands")
    Observable<CarBrandsBean> carBrands(@Header("Authorization") String Authorization);

    //车型
    @GET("api/driver/car/carModels/{brandId}")
    Observable<CarModelsBean> carModels(@Path("brandId") int brandId,
                                        @Header("Authorization") String Authorization);

    //车颜色
    @GET("api/driver/car/carColors/{modelId}")
    Observable<CarColorsBean> carColors(@Path("modelId") int modelId,
                                        @Header("Authorization") String Authorization);


    //上传图片
    @Multipart
    @POST("api/driver/driverUser/uploadImg")
    Observable<EmptyDataBean> upLoadImg(@Part("imgType") int type,
                                        @Part MultipartBody.Part imgFile,
                                        @Header("Authorization") String Authorization);


    @Multipart
    @POST("api/driver/driverUser/reportLogFile")
    Observable<EmptyDataBean> reportLogFile(@Part MultipartBody.Part imgFile,
                                        @Header("Authorization") String Authorization);


    /**
     * Looks up a URL for an image type and returns it inside a StringDataBean. imgType is a boxed
     * Integer, so null compiles, but Retrofit rejects a null path value with
     * IllegalArgumentException before any request is sent. For example, a value of 3 yields the
     * path api/driver/car/getImgUrl/3 against the base URL.
     */
    @GET("api/driver/car/getImgUrl/{imgType}")
    Observable<StringDataBean> getImgUrl(@Path("imgType") Integer imgType,@Header("Authorization") String Authorization);

    //更换手机号
    @GET("api/driver/driverUser/updateMobile/{newMobile}/{smsCode}")
    Observable<EmptyDataBean> updateMobile(
            @Path("newMobile") String newMobile,
            @Path("smsCode") String smsCode,
            @Header("Authorization") String Authorization);


    //余额
    @GET("api/driver/balance/userBalanceHistory/{direction}/{pageNow}")
    Observable<BalanceHistory> userBalanceHistory(
            @Path("direction") Integer direction,
            @Path("pageNow") Integer pageNow,
            @Header("Authorization") String Authorization);

    //对账单
    @GET("api/driver/balance/driverBalanceDailys/{dayTag}/{pageNow}")
    Observable<BalanceDailysBean> driverBalanceDailys(
            @Path("dayTag") String dayTag,
            @Path("pageNow") Integer pageNow,
            @Header("Authorization") String Authorization);


    //意见反馈
    @POST("api/driver/feedback/submit")
    Observable<StringDataBean> feedback(@Body Map<String, Object> map, @Header("Authorization") String Authorization);

    //检查手机是否存在
    @GET("api/driver/driverUser/checkMobileIsExist/{mobile}")
    Observable<EmptyDataBean> checkMobileExist(@Path("mobile") String mobile, @Header("Authorization") String Authorization);

    //检查版本更新
    @GET("api/driver/app/checkVersion/{osType}/{version}")
    Observable<CheckVersionBean> checkVersion(@Path("osType") int osType,
                                              @Path("version") String version,
                                              @Header("Authorization") String Authorization);

    //开始听单
    @GET("api/driver/order/listenerOrderStart")
    Observable<ListenerOrderStartBean> listenerOrderStart(@Header("Authorization") String Authorization);

    //结束听单
    @GET("api/driver/order/listenerOrderStop")
    Observable<ListenerOrderStartBean> listenerOrderStop(@Header("Authorization") String Authorization);
    // 未完结行程
    @GET("api/driver/order/unfinishedOrder")
    Observable<ReciveOrderBean> unfinishedOrder(@Header("Authorization") String Authorization);

    //取消订单
    @GET("api/driver/order/cancelOrder/{orderNo}")
    Observable<CancelOrderExemptionBean> cancelOrder(@Path("orderNo") String orderNo, @Header("Authorization") String Authorization);

    //通知列表
    @GET("api/driver/notice/list")
    Observable<NoticeListBean> noticeList(@Header("Authorization") String Authorization);

    //提现规则
    @GET("api/comm/withdrawRule/2")
    Observable<WithdrawRuleBean> withdrawRule(@Header("Authorization") String Authorization);

    //常见问题
    @GET("api/driver/faq/list")
    Observable<AskBean> asklist(@Header("Authorization") String Authorization);

    //轨迹
    @GET("https://tsapi.amap.com/v1/track/terminal/trsearch?key=YOUR_AMAP_KEY&sid=16336&trid=139&tid=2160890")
    Observable<TrSearchBean> trsearch();

    /**
     * Queries track points from the AMap track service. The absolute URL overrides the Retrofit
     * base URL, and the four arguments are appended as key, sid, trid and tid query parameters.
     * For example, key k, sid 1, trid 2 and tid 3 produce trsearch?key=k&sid=1&trid=2&tid=3. key
     * and the boxed sid are dropped from the query when null, while trid and tid are primitives
     * and are always sent. No Authorization header is attached.
     */
    @GET("https://tsapi.amap.com/v1/track/terminal/trsearch")
    Observable<TrSearchBean> trsearch(
            @Query("key") String key,
            @Query("sid") Long sid,
            @Query("trid") long trid,
            @Query("tid") long tid);


    //抢单
    @GET("api/driver/order/rushOrder/{orderNo}")
    Observable<RushOrderBean> rushOrder(@Header("Authorization") String Authorization,
                                        @Path("orderNo") long orderNo);

    //订单申诉
    @POST("api/comm/submitComplain")
    Observable<StringDataBean> submitComplain(@Body Map<String, Object> map, @Header("Authorization") String Authorization);

    //提交评价
    @POST("api/driver/order/submitEvaluate")
    Observable<StringDataBean> submitEvaluate(@Body Map<String, Object> map, @Header("Authorization") String Authorization);


    //提交订单，操作支付
    @POST("api/driver/order/submitOrderAndToPay")
    Observable<StringDataBean> submitOrderAndToPay(@Body Map<String, Object> map, @Header("Authorization") String Authorization);


    //订单评价标签
    @GET("api/comm/evaluateTag/2")
    Observable<EvaluateTagBean> evaluateTag();

    //投诉标签
    @GET("api/comm/complainTag/2")
    Observable<EvaluateTagBean> complainTag();

    //开始行程
    @GET("api/driver/order/beginTrip/{orderNo}")
    Observable<BeginTripDataBean> beginTrip(@Path("orderNo") String orderNo, @Header("Authorization") String Authorization);

    //结束行程
    @GET("api/driver/order/endTrip/{orderNo}")
    Observable<ObjectDataBean> endTrip(@Path("orderNo") String orderNo, @Header("Authorization") String Authorization);

    //订单地图匹配
    @GET("api/driver/order/orderMapMatch/{orderNo}")
    Observable<StringDataBean> orderMapMatch(@Path("orderNo") String orderNo, @Header("Authorization") String Authorization);

    //推荐配置
    @GET("api/comm/appRecommendConfig")
    Observable<RecommendConfigBean> appRecommendConfig(@Header("Authorization") String Authorization);

    //确认到达指定接送点
    @GET("api/driver/order/arriveAgreeAddr/{orderNo}")
    Observable<StringDataBean> arriveAgreeAddr(@Path("orderNo") String orderNo, @Header("Authorization") String Authorization);

    //司机删除消息
    @POST("api/driver/msg/del")
    Observable<StringDataBean> delMsgs(@Body String[] msgIds,
                                       @Header("Authorization") String Authorization);

    //订单列表
    @GET("api/driver/order/userOrderList/{pageNow}")
    Observable<UserOrderListBean> userOrderList(@Path("pageNow") int pageNow,
                                                @Header("Authorization") String Authorization);



    //今日奖励活动
    @GET("api/driver/rewardActivity/todayRewardActivities")
    Observable<TodayRewardBean> todayReward(@Header("Authorization") String Authorization);

    //用户消息列表
    @POST("api/driver/msg/userMsgs")
    Observable<UserMsgBean> userMsgs(@Body Map<String, Object> map,
                                     @Header("Authorization") String Authorization);

    //用户奖励活动
    @POST("api/driver/rewardActivity/userRewardActivities")
    Observable<TodayActivityBean> userRewardActivities(@Body Map<String, Object> map,
                                                       @Header("Authorization") String Authorization);



    //强制发送订单结果
    @GET("api/driver/order/forceSendOrderResult/{orderNo}/{agree}")
    Observable<StringDataBean> forceSendOrderResult(@Path("orderNo") String orderNo,@Path("agree") int agree, @Header("Authorization") String authorization);


    //取消订单是否免除违约金
    @GET("api/driver/order/isCancelOrderExemption/{orderNo}")
    Observable<CancelOrderExemptionBean> isCancelOrderExemption(@Path("orderNo") String orderNo,@Header("Authorization") String Authorization);


    //获取听单范围
    @GET("api/comm/listenOrderRangeConfig")
    Observable<ListenRangeBean> listenOrderRangeConfig(@Header("Authorization") String Authorization);

    //设置听单范围
    @GET("api/driver/order/listenOrderRangeSet/{range}")
    Observable<StringDataBean> listenOrderRangeSet(@Path("range") String range, @Header("Authorization") String Authorization);

}
