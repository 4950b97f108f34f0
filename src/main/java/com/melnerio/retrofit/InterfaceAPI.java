/*
 * Retrofit declaration of the server endpoints. Each method returns an RxJava Observable that
 * makes the HTTP call when subscribed and emits the body as parsed by Gson. Three shapes appear:
 * GETs under a path prefix given by the caller, GETs at fixed paths relative to the base URL, and
 * POSTs whose JSON RequestGeneral body carries the request, sent either to the fixed mobile_api
 * path or to a path given by the caller. RetrofitApi builds the implementation, bound to its base
 * URL and an OkHttp client whose interceptor adds the User-Agent header and turns HTTP 500 into an
 * IOException.
 */
package com.melnerio.retrofit;

import com.melnerio.model.AuthenticationInfo;
import com.melnerio.model.CurrencyClass;
import com.melnerio.model.MoreMenuClass;
import com.melnerio.model.ProvisioningInfo;
import com.melnerio.model.RequestGeneral;
import com.melnerio.model.ResultAddPinlessNumber;
import com.melnerio.model.ResultCreateAccount;
import com.melnerio.model.ResultCustomMessages;
import com.melnerio.model.ResultCustomerSubscriptions;
import com.melnerio.model.ResultForgotPassword;
import com.melnerio.model.ResultGenerateOneTimePassword;
import com.melnerio.model.ResultGetAllCountryCodes;
import com.melnerio.model.ResultGetOfflineCallingCountries;
import com.melnerio.model.ResultGetOrderStatus;
import com.melnerio.model.ResultGetPinlessNumbers;
import com.melnerio.model.ResultGetRatesForNumbers;
import com.melnerio.model.ResultGetSubscriptions;
import com.melnerio.model.ResultNotificationToken;
import com.melnerio.model.ResultSendSms;
import com.melnerio.model.SpeedDialClass;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The server API. Calls with a RequestGeneral body are posted to the API path and the server
 * dispatches on the body's method; the other calls are GETs with their values as query params.
 */
public interface InterfaceAPI {

    /**
     * encoded = true inserts the path value as is, so slashes in it split path segments instead of
     * being escaped. A value starting with a slash resolves from the host root and replaces the
     * base URL's own path.
     */
    @GET("{path}/getProvisioning")
    Observable<ProvisioningInfo> getProvisioning(@Path(value = "path", encoded = true) String path, @Query("token") String token);

    @GET("{path}/getCustomerSubscriptions")
    Observable<ResultCustomerSubscriptions> getCustomerSubscriptions(@Path(value = "path", encoded = true) String path, @Query("token") String token);

    /**
     * Takes no token, unlike the other GETs that use a path prefix.
     */
    @GET("{path}/getAllCountryCodes")
    Observable<ResultGetAllCountryCodes> getAllCountryCodes(@Path(value = "path", encoded = true) String path);

    @GET("{path}/getCustomMessages")
    Observable<ResultCustomMessages> getCustomMessages(@Path(value = "path", encoded = true) String path, @Query("token") String token);

    /**
     * The reply must be a JSON array, which Gson reads into MoreMenuClass[].
     */
    @GET("{path}/getMorePages")
    Observable<MoreMenuClass[]> getMorePages(@Path(value = "path", encoded = true) String path, @Query("token") String token);

    /**
     * setSpeedDial, addPinlessNumber, deletePinlessNumber and setAccessNumberForward all post the
     * same body type to this one path, so only the body's content tells them apart. This reply
     * must be a bare JSON boolean.
     */
    @POST("mobile_api")
    Observable<Boolean> setSpeedDial(@Body RequestGeneral requestGeneral);

    @POST("mobile_api")
    Observable<ResultAddPinlessNumber> addPinlessNumber(@Body RequestGeneral requestGeneral);

    /**
     * Fixed relative paths like this one resolve directly against the base URL, with no prefix
     * from the caller, and send the token as a query parameter.
     */
    @GET("getSpeedDial")
    Observable<SpeedDialClass[]> getSpeedDial(@Query("token") String token);

    /**
     * Parsed into the same result type as addPinlessNumber.
     */
    @POST("mobile_api")
    Observable<ResultAddPinlessNumber> deletePinlessNumber(@Body RequestGeneral requestGeneral);

    @GET("getPinlessNumbers")
    Observable<ResultGetPinlessNumbers> getPinlessNumbers(@Query("token") String token);

    @GET("getOfflineCallingCountriesWithSpeedial")
    Observable<ResultGetOfflineCallingCountries> getOfflineCallingCountriesWithSpeedial(@Query("token") String token);

    @POST("mobile_api")
    Observable<ResultAddPinlessNumber> setAccessNumberForward(@Body RequestGeneral requestGeneral);

    @POST("{path}")
    Observable<ResultSendSms> sendSms(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    /**
     * Expects a JSON array in reply, where sendSms expects a single object.
     */
    @POST("{path}")
    Observable<ResultSendSms[]> checkSmsStatus(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    /**
     * Keyed by store_id rather than by the session token.
     */
    @GET("getCurrencies")
    Observable<CurrencyClass[]> getCurrencies(@Query("store_id") String storeId);

    /**
     * Retrofit leaves out any query parameter passed as null.
     */
    @GET("resetPassword")
    Observable<ResultForgotPassword> resetPassword(@Query("store_id") String storeId, @Query("email") String email, @Query("language") String language);

    /**
     * The caller supplies the whole relative URL, so the server endpoint reached depends only on
     * the path argument. The return type only tells Gson how to read the reply.
     */
    @POST("{path}")
    Observable<ResultGetRatesForNumbers> getRatesForNumbers(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    @POST("{path}")
    Observable<ResultNotificationToken> saveNotificationToken(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    /**
     * Same shape and reply type as saveNotificationToken; only the path and body given by the
     * caller tell the two apart.
     */
    @POST("{path}")
    Observable<ResultNotificationToken> refreshNotificationToken(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    @POST("{path}")
    Observable<ResultNotificationToken> unsubscribeNotificationToken(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    @POST("{path}")
    Observable<ResultNotificationToken> logNotificationEvent(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    @POST("{path}")
    Observable<ResultGenerateOneTimePassword> generateOneTimePassword(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    @GET("getSubscriptionsAndOrders")
    Observable<ResultGetSubscriptions> getSubscriptionsAndOrders(@Query("token") String token);

    /**
     * Sends order_id as a query parameter alongside the token.
     */
    @GET("getOrderStatus")
    Observable<ResultGetOrderStatus> getOrderStatus(@Query("token") String token, @Query("order_id") String orderId);

    @POST("{path}")
    Observable<ResultCreateAccount> createAccount(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    /**
     * authenticate and authenticateSession share the reply type AuthenticationInfo.
     */
    @POST("{path}")
    Observable<AuthenticationInfo> authenticate(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);

    @POST("{path}")
    Observable<AuthenticationInfo> authenticateSession(@Path(value = "path", encoded = true) String path, @Body RequestGeneral requestGeneral);
}
