/*
 * Builds the one DataService that every request uses. Gson parses the JSON bodies, and an OkHttp
 * interceptor redirects each call to the server chosen at startup.
 */
package com.gartara.building.http

import com.gartara.building.config.BASE_URL
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * The system property server.url points every request, full urls such as URL_INFO too, at
     * another server; BASE_URL when it is unset.
     */
    private val server = System.getProperty("server.url", BASE_URL).toHttpUrl()

    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request()
        // Only scheme, host and port are replaced while path and query stay, so any path in
        // server.url is ignored.
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        chain.proceed(request.newBuilder().url(url).build())
    }.build()

    val service: DataService = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(DataService::class.java)
}
