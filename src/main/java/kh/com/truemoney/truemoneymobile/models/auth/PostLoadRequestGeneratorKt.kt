/*
 * Extension that treats a null list as empty, which yields an empty JSON object.
 */
package kh.com.truemoney.truemoneymobile.models.auth

internal inline fun List<PostLoadRequestParam>?.generate() =
    PostLoadRequestGenerator().generate(this ?: emptyList())
