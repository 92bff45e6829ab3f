/*
 * A Retrofit Converter.Factory that only claims JSON:API types, meaning Document and Resource
 * subclasses. It returns null for everything else so Retrofit tries the next factory. One Document
 * adapter from the given Moshi reads responses and writes request bodies.
 */
package com.elnorel.sdk.core.rest

import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.Document
import moe.banana.jsonapi2.ObjectDocument
import moe.banana.jsonapi2.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

/**
 * Retrofit converter for JSON:API: a resource body is sent as a document holding it, and a
 * resource response is the primary data of the document received (its context).
 */
class JsonApiConverterFactory private constructor(private val moshi: Moshi) : Converter.Factory() {

    private val documentAdapter = moshi.adapter(Document::class.java)

    /**
     * For a declared Call<User>, the raw type is User. If User is a Resource, the converter yields
     * the primary resource of the parsed document.
     */
    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val raw = com.squareup.moshi.Types.getRawType(type)
        return when {
            // Document types get the whole document, included resources and all.
            Document::class.java.isAssignableFrom(raw) -> Converter<ResponseBody, Any?> { body -> body.use { documentAdapter.fromJson(it.source()) } }
            Resource::class.java.isAssignableFrom(raw) -> Converter<ResponseBody, Any?> { body ->
                body.use { documentAdapter.fromJson(it.source())?.asObjectDocument()?.get() }
            }
            else -> null
        }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, RequestBody>? {
        val raw = com.squareup.moshi.Types.getRawType(type)
        // Any other body type is left to later factories.
        if (!Resource::class.java.isAssignableFrom(raw) && !Document::class.java.isAssignableFrom(raw)) return null
        return Converter<Any, RequestBody> { value ->
            val document = value as? Document<*> ?: ObjectDocument<Resource>().apply { set(value as Resource) }
            (documentAdapter.toJson(document) ?: throw IOException("Cannot write $value")).toRequestBody(MEDIA_TYPE)
        }
    }

    companion object {
        private val MEDIA_TYPE = "application/vnd.api+json".toMediaType()

        @JvmStatic
        fun create(moshi: Moshi): JsonApiConverterFactory = JsonApiConverterFactory(moshi)
    }
}
