package com.zalrilia.kadp

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import server.StubServer
import java.net.BindException
import java.net.URI

/**
 * The stand-in server, started once on the port of the app's base URL.
 */
object TestServer {
    private val baseUrl get() = RuntimeEnvironment.getApplication().getString(R.string.base_url)

    fun start() {
        try {
            StubServer.load().start(URI(baseUrl).port)
        } catch (e: BindException) {
            // already serving, from an earlier test
        }
    }

    /** The forms the server keeps, each with the worker who sent it. */
    fun forms(): JsonArray = JsonParser.parseString(URI(baseUrl).resolve("api/forms").toURL().readText()).asJsonArray
}
