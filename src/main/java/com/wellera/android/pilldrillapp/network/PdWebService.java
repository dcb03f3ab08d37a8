/*
 * Declares the Retrofit interface for the pill drill web service, mapping each method to an HTTP
 * verb and a relative path under api/, and returning a Call that sends nothing until the caller
 * executes or enqueues it. Most methods authenticate with memberKey and token query parameters;
 * getAppInit, getTimeZoneMaps, createMemberToken and createMember send neither. createMemberToken,
 * createMember, updateMember, createShadowMember and putShadowMember return a TokenResponse.
 * Several paths are shared by overloads or sibling methods that differ only in the query keys they
 * send, so such requests are told apart by those keys alone. List and array parameters become
 * repeated query keys, and a null query value is left out of the URL.
 */
package com.wellera.android.pilldrillapp.network;

import com.wellera.android.pilldrillapp.models.AppInitData;
import com.wellera.android.pilldrillapp.models.Article;
import com.wellera.android.pilldrillapp.models.ArticleEvent;
import com.wellera.android.pilldrillapp.models.ArticleEventHistory;
import com.wellera.android.pilldrillapp.models.ArticleScheduleEvent;
import com.wellera.android.pilldrillapp.models.ArticleScheduleGroup;
import com.wellera.android.pilldrillapp.models.ChangePasswordRequest;
import com.wellera.android.pilldrillapp.models.ContactUsForm;
import com.wellera.android.pilldrillapp.models.Dashboard;
import com.wellera.android.pilldrillapp.models.DashboardMemberExpiry;
import com.wellera.android.pilldrillapp.models.Member;
import com.wellera.android.pilldrillapp.models.MemberAccess;
import com.wellera.android.pilldrillapp.models.MemberAuthRequest;
import com.wellera.android.pilldrillapp.models.MemberProxyRegistrationRequest;
import com.wellera.android.pilldrillapp.models.MemberRegistrationRequest;
import com.wellera.android.pilldrillapp.models.NoodleDevice;
import com.wellera.android.pilldrillapp.models.NotificationRule;
import com.wellera.android.pilldrillapp.models.PillBoxConfig;
import com.wellera.android.pilldrillapp.models.PillBoxConfigRequest;
import com.wellera.android.pilldrillapp.models.StatMemberDaily;
import com.wellera.android.pilldrillapp.models.StatMemberQueryParameters;
import com.wellera.android.pilldrillapp.models.StatMemberResponse;
import com.wellera.android.pilldrillapp.models.TimeZoneMapData;
import com.wellera.android.pilldrillapp.models.TokenResponse;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * @ingroup Networking
 *
 * Defines endpoints of the pill drill web service
 */

public interface PdWebService {

    /**
     * @defgroup services Service URLs
     * @ingroup Networking
     */

    @GET("api/AppStrings")
    Call<Map<String, String>> getAppStrings(@Query("memberKey") String memberKey, @Query("token") String token, @Query("languageCode") String languageCode);

    /**
     * @ingroup services
     */
    @POST("api/Token")
    Call<TokenResponse> createMemberToken(@Body MemberAuthRequest authRequest);

    /**
     * @ingroup services
     */
    @POST("api/ContactUs")
    Call<Boolean> createContactUs(@Query("memberKey") String memberKey, @Query("token") String token, @Body ContactUsForm contactUsForm);

    /**
     * @ingroup services
     */
    @POST("api/ChangePassword")
    Call<Boolean> changePassword(@Query("memberKey") String memberKey, @Query("token") String token, @Body ChangePasswordRequest changePasswordRequest);

    /**
     * @ingroup services
     */
    @GET("api/DashboardBatch")
    Call<List<Dashboard>> getDashboardBatch(@Query("memberKey") String memberKey, @Query("token") String token, @Query("dateOffset") List<Integer> dateOffsets);

    /**
     * @ingroup services
     */
    @POST("api/DashboardMemberExpiry")
    Call<List<DashboardMemberExpiry>> getDashboardMemberExpiry(@Query("memberKey") String memberKey, @Query("token") String token, @Body List<DashboardMemberExpiry> idAndTimeArrays);

    /**
     * @ingroup services
     */
    @GET("api/AppInit")
    Call<AppInitData> getAppInit();

    /**
     * @ingroup services
     */
    @GET("api/Member")
    Call<Member> getMemberFriend(@Query("memberKey") String memberKey, @Query("token") String token, @Query("queryMemberKey") String queryMemberKey);

    /**
     * @ingroup services
     */
    @PUT("api/Member")
    Call<TokenResponse> updateMember(@Query("memberKey") String memberKey, @Query("token") String token, @Body Member member);

    /**
     * @ingroup services
     */
    @PUT("api/MemberAccess")
    Call<Member> updateMemberAccessForSelf(@Query("memberKey") String memberKey, @Query("token") String token,
              @Query("sharingMemberKey") String sharingMemberKey,
              @Query("isVisible") boolean isVisible,
              @Query("nickname") String nickname );

    /**
     * @ingroup services
     */
    @GET("api/StatMemberDaily")
    Call<List<StatMemberDaily>> getStatMemberDaily(@Query("memberKey") String memberKey,
                                                         @Query("token") String token,
                                                         @Query("queryMemberKey") String queryMemberKey,
                                                         @Query("utcStartEpoch") long utcStartEpoch,
                                                         @Query("utcFinishEpoch") long utcFinishEpoch);

    /**
     * @ingroup services
     */
    @POST("api/Member")
    Call<TokenResponse> createMember(@Body MemberRegistrationRequest registrationRequest);

    /**
     * @ingroup services
     */
    @POST("api/MemberShadow")
    Call<TokenResponse> createShadowMember(@Query("memberKey") String memberKey,
                                                 @Query("token") String token,
                                                 @Body MemberRegistrationRequest registrationRequest);

    /**
     * @ingroup services
     */
    @PUT("api/MemberShadow")
    Call<TokenResponse> putShadowMember(@Query("memberKey") String memberKey,
                                         @Query("token") String token,
                                         @Body MemberProxyRegistrationRequest proxyRegistrationRequest);

    /**
     * @ingroup services
     */
    @GET("api/TimeZoneMap")
    Call<TimeZoneMapData> getTimeZoneMaps();

    /**
     * @ingroup services
     */
    @GET("api/Member")
    Call<Member> getMember(@Query("memberKey") String memberKey, @Query("token") String token,
                                 @Query("gcmDeviceToken") String gcmDeviceToken);

    /**
     * @ingroup services
     */
    @PUT("api/Device")
    Call<NoodleDevice> updateDevice(@Query("memberKey") String memberKey, @Query("token") String token,
                        @Body NoodleDevice device);

    /**
     * @ingroup services
     */
    @PUT("api/NotificationRule")
    Call<Boolean> updateNotificationRules(@Query("memberKey") String memberKey, @Query("token") String token,
                        @Body List<NotificationRule> rules);

    /**
     * @ingroup services
     */
    @POST("api/StatMember")
    Call<StatMemberResponse> getStatMemberResponse(@Query("memberKey") String memberKey,
                             @Query("token") String token,
                             @Body StatMemberQueryParameters queryParameters);

    /**
     * Reads event history for queryMemberKey between two epoch bounds. The Java parameters named
     * with Seconds are sent unchanged, with no unit conversion, under the utcStartEpoch and
     * utcFinishEpoch keys, the same keys getStatMemberDaily uses. Each element of articleIds
     * becomes its own articleIds parameter: a list of 7 and 9 gives articleIds=7&articleIds=9, and
     * an empty list sends no articleIds key at all.
     */
    @GET("api/ArticleEventHistory")
    Call<ArticleEventHistory> getArticleEventHistory(@Query("memberKey") String memberKey,
                                                       @Query("token") String token,
                                                       @Query("queryMemberKey") String queryMemberKey,
                                                       @Query("utcStartEpoch") long utcStartSeconds,
                                                       @Query("utcFinishEpoch") long utcFinishSeconds,
                                                       @Query("articleIds") List<Long> articleIds);

    /**
     * @ingroup services
     */
    @POST("api/Article")
    Call<Article> createArticle(@Query("memberKey") String memberKey, @Query("token") String token,
                                 @Query("articleMemberKey") String articleMemberKey,
                                 @Query("name") String name,
                                 @Query("description") String description,
                                 @Query("tagId") String tagId);

    /**
     * @ingroup services
     */
    @GET("api/Article")
    Call<Article> getArticle(@Query("memberKey") String memberKey, @Query("token") String token, @Query("articleId") long articleId);

    /**
     * @ingroup services
     */
    @DELETE("api/Article")
    Call<Article> deleteArticle(@Query("memberKey") String memberKey, @Query("token") String token, @Query("articleId") long articleId);

    /**
     * @ingroup services
     */
    @POST("api/Article")
    Call<Article> postArticleForMemberKey(@Query("memberKey") String memberKey, @Query("token") String token,
                                           @Query("articleMemberKey") String articleMemberKey,
                                           @Query("name") String name,
                                           @Query("description") String description,
                                           @Query("articleTypeId") long articleTypeId,
                                           @Query("tagId") String tagId);

    /**
     * @ingroup services
     */
    @PUT("api/Article")
    Call<Article> updateArticle(@Query("memberKey") String memberKey, @Query("token") String token,
                                 @Query("articleMemberKey") String articleMemberKey,
                                 @Query("articleId") long articleId,
                                 @Query("name") String name,
                                 @Query("description") String description,
                                 @Query("tagId") String tagId);

    /**
     * @ingroup services
     */
    @GET("api/ArticleScheduleGroup")
    Call<ArticleScheduleGroup> getArticleScheduleGroup(@Query("memberKey") String memberKey, @Query("token") String token, @Query("articleScheduleGroupId") long articleScheduleGroupId);

    /**
     * @ingroup services
     */
    @POST("api/ArticleScheduleGroup")
    Call<List<ArticleScheduleGroup>> createArticleScheduleGroup(@Query("memberKey") String memberKey, @Query("token") String token, @Body List<ArticleScheduleGroup> scheduleGroups);

    /**
     * @ingroup services
     */
    @DELETE("api/ArticleScheduleGroup")
    Call<Boolean> deleteArticleScheduleGroup(@Query("memberKey") String memberKey, @Query("token") String token, @Query("articleScheduleGroupId") long articleScheduleGroupId);

    /**
     * @ingroup services
     */
    @GET("api/ArticleScheduleGroupsForArticle")
    Call<List<ArticleScheduleGroup>> getArticleScheduleGroupForArticle(@Query("memberKey") String memberKey, @Query("token") String token, @Query("articleId") long articleId);

    /**
     * @ingroup services
     */
    @GET("api/Device")
    Call<List<NoodleDevice>> getDevices(@Query("memberKey") String memberKey, @Query("token") String token);

    /**
     * @ingroup services
     */
    @DELETE("api/Device")
    Call<Boolean> deleteDevice(@Query("memberKey") String memberKey, @Query("token") String token, @Query("noodleDeviceId") long deviceId);

    /**
     * @ingroup services
     */
    @POST("api/Device")
    Call<Boolean> createDevice(@Query("memberKey") String memberKey, @Query("token") String token,
                               @Query("deviceMemberKey") String deviceMemberKey,
                               @Query("deviceId") String deviceId,
                               @Query("appSource") int appSource);

    /**
     * @ingroup services
     */
    @POST("api/Device")
    Call<Boolean> createDeviceWithPasscode(@Query("memberKey") String memberKey, @Query("token") String token,
                               @Query("deviceMemberKey") String deviceMemberKey,
                               @Query("passcode") String passcode,
                               @Query("appSource") int appSource);

    /**
     * @ingroup services
     */
    @POST("api/ArticleEvent")
    Call<ArticleEvent> createArticleEventForMemberKey(@Query("memberKey") String memberKey, @Query("token") String token,
                                            @Query("doseCount") int doseCount,
                                            @Query("eventEpochTimeUtc") long dateTimeUtc,
                                            @Query("articleId") long articleId);

    /**
     * @ingroup services
     */
    @POST("api/ArticleEvent")
    Call<ArticleEvent> createArticleEventForMemberKeyForSchedule(@Query("memberKey") String memberKey, @Query("token") String token,
                                                      @Query("doseCount") int doseCount,
                                                      @Query("eventEpochTimeUtc") long dateTimeUtc,
                                                      @Query("articleId") Long articleId,
                                                      @Query("articleScheduleId") long articleScheduleId,
                                                      @Query("scheduleEventDateKey") String eventDateKey,
                                                      @Query("articleEventTypeId") int eventTypeId);

    /**
     * @ingroup services
     */
    @POST("api/ArticleEvent")
    Call<ArticleEvent> createArticleEventForMemberKeyForSchedule(@Query("memberKey") String memberKey, @Query("token") String token,
                                                      @Query("doseCount") int doseCount,
                                                      @Query("eventEpochTimeUtc") long dateTimeUtc,
                                                      @Query("articleScheduleId") long articleScheduleId,
                                                      @Query("scheduleEventDateKey") String eventDateKey,
                                                      @Query("articleEventTypeId") int eventTypeId);
    /**
     * @ingroup services
     */
    @PUT("api/PillBox")
    Call<Article> updatePillBox(@Query("memberKey") String memberKey,
                                @Query("token") String token,
                                @Body PillBoxConfig pillBoxConfig);

    /**
     * @ingroup services
     */
    @PUT("api/PillBoxConfig")
    Call<Article> updatePillBoxConfig(@Query("memberKey") String memberKey,
                                      @Query("token") String token,
                                      @Body PillBoxConfigRequest pillBoxConfigRequest);

    /**
     * @ingroup services
     */
    @PUT("api/PillBoxCompartments")
    Call<Article> updatePillBoxCompartmentState(@Query("memberKey") String memberKey,
                                                    @Query("token") String token,
                                                    @Query("articleId") long articleId,
                                                    @Query("compartments") byte compartmentsFilled);

    /**
     * @ingroup services
     */
    @PUT("api/PillBoxCompartments")
    Call<Article> updatePillBoxCompartmentState(@Query("memberKey") String memberKey,
                                          @Query("token") String token,
                                          @Query("articleId") long articleId,
                                          @Query("compartmentId") int which,
                                          @Query("active") boolean active);

    /**
     * @ingroup services
     */
    @PUT("api/ArticleActive")
    Call<List<Article>> updatePillBoxCompartmentsState(@Query("memberKey") String memberKey,
                                                      @Query("token") String token,
                                                      @Query("articleIds") List<Long> articleIds,
                                                      @Query("active") boolean active);


    /**
     * @ingroup services
     */
    @GET("api/NotificationRule")
    Call<List<NotificationRule>> getNotificationRules(@Query("memberKey") String memberKey,
                               @Query("token") String token,
                               @Query("recipientMemberKey") String recipientMemberKey);

    /**
     * @ingroup services
     */
    @GET("api/NotificationRule")
    Call<List<NotificationRule>> getNotificationRules(@Query("memberKey") String memberKey,
                               @Query("token") String token,
                               @Query("sharingMemberKey") String sharingMemberKey,
                               @Query("recipientMemberKey") String recipientMemberKey);
    /**
     * @ingroup services
     */
    @POST("api/ArticleEvent")
    Call<ArticleEvent> createArticleEventForMemberKey(@Query("memberKey") String memberKey, @Query("token") String token,
                                            @Query("doseCount") int doseCount,
                                            @Query("eventEpochTimeUtc") long dateTimeUtc,
                                            @Query("articleId") long articleId,
                                            @Query("articleEventGroupId") long articleEventGroupId);
    /**
     * @ingroup services
     */
    @PUT("api/ArticleEventGroup")
    Call<ArticleEvent> updateMemoForArticleEventGroup(@Query("memberKey") String memberKey,
                                                    @Query("token") String token,
                                                    @Query("articleEventGroupId") long articleEventGroupId,
                                                    @Query("memo") String memo);

    /**
     * @ingroup services
     */
    @PUT("api/ArticleScheduleEvent")
    Call<ArticleScheduleEvent> updateMemoForArticleScheduleEvent(@Query("memberKey") String memberKey,
                                               @Query("token") String token,
                                               @Query("articleScheduleId") long articleScheduleId,
                                               @Query("scheduleEventDateKey") String eventDateKey,
                                               @Query("memo") String memo);
    /**
     * @ingroup services
     */
    @GET("api/MemberAccess")
    Call<MemberAccess> getMemberAccess(@Query("memberKey") String memberKey, @Query("token") String token, @Query("memberAccessId") long memberAccessId);

    /**
     * Sends the whole MemberAccess object as the request body, through whatever body converter the
     * Retrofit instance is built with, and expects a MemberAccess back. It shares PUT
     * api/MemberAccess with updateMemberAccessForSelf, which instead puts sharingMemberKey,
     * isVisible and nickname in the query string and expects a Member in reply. getMemberAccess
     * reads a single record by its memberAccessId.
     */
    @PUT("api/MemberAccess")
    Call<MemberAccess> updateMemberAccess(@Query("memberKey") String memberKey, @Query("token") String token,  @Body MemberAccess memberAccess);

    /**
     * The request has no body and carries every field in the query string. Each byte of
     * securityItems becomes a separate securityItems parameter in array order, written as its
     * decimal value, so {1, 2} gives securityItems=1&securityItems=2 and a negative byte appears
     * with a minus sign. A null recipientEmail or recipientName is left out of the URL rather than
     * sent empty.
     */
    @POST("api/MemberAccess")
    Call<MemberAccess> createMemberAccess(@Query("memberKey") String memberKey, @Query("token") String token,
                                          @Query("sharingMemberKey") String sharingMemberKey,
                                          @Query("recipientEmail") String recipentEmail,
                                          @Query("recipientName") String recipientName,
                                          @Query("securityItems") byte[] securityItems);

    /**
     * Issues a DELETE that has no body and identifies the record by memberAccessId in the query.
     * With Retrofit, response.body() is null on a non-2xx reply, so a caller that reads the
     * Boolean has to handle null as well as true and false.
     */
    @DELETE("api/MemberAccess")
    Call<Boolean> deleteMemberAccess(@Query("memberKey") String memberKey, @Query("token") String token, @Query("memberAccessId") long memberAccessId);

    /**
     * Snoozes the device identified by its numeric noodleDeviceId, the same key that deleteDevice
     * uses.
     */
    @POST("api/DeviceSnooze")
    Call<Boolean> snoozeDevice(@Query("memberKey") String memberKey, @Query("token") String token, @Query("noodleDeviceId") long noodleDeviceId);

    /**
     * This overload shares the method name and the POST api/DeviceSnooze path with the one above.
     * Java picks between them by the type of the third argument, and only that argument's key is
     * sent. A literal null can only match this String overload, and Retrofit then omits
     * deviceMemberKey, so the request carries only memberKey and token.
     */
    @POST("api/DeviceSnooze")
    Call<Boolean> snoozeDevice(@Query("memberKey") String memberKey, @Query("token") String token, @Query("deviceMemberKey") String deviceMemberKey);

}
