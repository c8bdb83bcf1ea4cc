/*
 * Serializes any value into a JSONObject by round-tripping it through Gson.
 */
@file:JvmName("EventLoggerKt")

package kh.com.truemoney.truemoneymobile.restructure.common.logging

import com.google.gson.GsonBuilder

import org.json.JSONObject

fun <T> T.toJSONObject(): JSONObject =
    JSONObject(GsonBuilder().create().toJson(this))
