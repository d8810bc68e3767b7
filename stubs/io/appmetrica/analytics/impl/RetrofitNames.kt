// Library bridge (stand-in names, real library): the API interfaces name Retrofit's annotations
// under other names; each is the served retrofit2.http annotation, so Retrofit reads it as its own.
package io.appmetrica.analytics.impl

typealias GetEndpoint = retrofit2.http.GET
typealias GetRequest = retrofit2.http.GET
typealias HttpGet = retrofit2.http.GET
typealias kl0 = retrofit2.http.GET
typealias Post = retrofit2.http.POST
typealias PostEndpoint = retrofit2.http.POST
typealias HttpPost = retrofit2.http.POST
typealias PutEndpoint = retrofit2.http.PUT
typealias HttpPut = retrofit2.http.PUT
typealias UpdateRequest = retrofit2.http.PUT
typealias PathParam = retrofit2.http.Path
typealias PathValue = retrofit2.http.Path
typealias UrlPathParam = retrofit2.http.Path
typealias QueryParam = retrofit2.http.Query
typealias QueryParamMap = retrofit2.http.QueryMap
typealias BodyParam = retrofit2.http.Body
typealias FormEncoded = retrofit2.http.FormUrlEncoded
typealias Ni0 = retrofit2.http.FormUrlEncoded
typealias FormField = retrofit2.http.Field
typealias Ed0 = retrofit2.http.Field
typealias StaticHeaders = retrofit2.http.Headers
typealias RequestHeaders = retrofit2.http.Headers
