/*
 * Retrofit service with one form-encoded POST for app details. API is a single shared instance
 * built when the interface is first used, with a Gson converter that parses the body into DataApp.
 */
package com.matkaplay.app.apiclass;

import com.matkaplay.app.responseclass.DataApp;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {
    ApiInterface API = new Retrofit.Builder()
            .baseUrl("https://backend.example/api/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiInterface.class);

    @FormUrlEncoded
    @POST("appdetails.php")
    Call<DataApp> getAppDetails(@Field("mobile") String mobile);
}
