// Stand-in for the app's server, which cannot be had: a small sign-in and data service over HTTP,
// answering from data.json beside it and from what it is sent, and keeping every form uploaded.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Answers the app's API paths over HTTP from a JSON data file: route picks a reply by method and
 * path, and login gives a user whose name and password match a random token held in sessions.
 * Posting a form needs that token in Authorization, and the form is kept under the user's name and
 * the form's id, which GET /api/forms lists. Each request runs under a lock on the server, and any
 * exception becomes a 400 reply carrying a message object.
 */
class StubServer(private val data: JsonObject) {
    /** Nulls in the data are sent as nulls, not left out. */
    private val gson = GsonBuilder().serializeNulls().create()
    private val sessions = mutableMapOf<String, JsonObject>()
    /** A form sent again by the same worker, with the same id, replaces the one kept. */
    private val forms = linkedMapOf<String, JsonObject>()

    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        createContext("/api/") { exchange ->
            val (status, body) = try {
                synchronized(this@StubServer) { route(exchange) }
            } catch (e: Exception) {
                400 to message(e.toString())
            }
            val bytes = gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    private fun route(exchange: HttpExchange): Pair<Int, JsonElement> {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        return when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "POST /api/login" -> 200 to login(body(exchange))
            "GET /api/weeks" -> 200 to result(data["weeks"])
            "GET /api/fields" -> 200 to result(data["indicators"])
            "GET /api/categories" -> 200 to result(data["categories"])
            "GET /api/tehsils" -> 200 to JsonObject().apply {
                add("data", JsonArray().apply {
                    data["tehsils"].asJsonArray.filter { it.asJsonObject["OId_DISTRICT"].asString == query["district"] }.forEach { add(it) }
                })
            }
            "POST /api/forms" -> {
                val user = sessions[exchange.requestHeaders.getFirst("Authorization")]
                    ?: return 401 to message("Please log in again")
                val form = body(exchange)
                forms["${user["name"].asString}/${form["id"]}"] = JsonObject().apply {
                    addProperty("user", user["name"].asString)
                    add("form", form)
                }
                200 to JsonObject().apply { addProperty("isException", false); addProperty("messages", "Form saved") }
            }
            "GET /api/forms" -> 200 to JsonArray().apply { forms.values.forEach { add(it) } }
            else -> 404 to message("No such request")
        }
    }

    /** The user whose name and password match gets a new token; any other pair is refused. */
    private fun login(request: JsonObject): JsonObject {
        val user = data["users"].asJsonArray.map { it.asJsonObject }.firstOrNull {
            it["name"].asString == request["userName"]?.asString && it["password"].asString == request["password"]?.asString
        } ?: return message("Invalid user name or password")
        val token = UUID.randomUUID().toString()
        sessions[token] = user
        return JsonObject().apply {
            addProperty("isException", false)
            addProperty("messages", "Login successful")
            addProperty("access_token", token)
            addProperty("token_type", "bearer")
            addProperty("expiration", "")
            add("user", JsonObject().apply { add("id", user["id"]); add("name", user["name"]) })
            add("userrole", user["roles"])
            add("name", user["name"])
            add("HFCategory", user["HFCategory"])
            add("FullName", user["FullName"])
        }
    }

    private fun body(exchange: HttpExchange) =
        JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject

    private fun result(res: JsonElement) = JsonObject().apply { addProperty("Err", ""); add("res", res) }

    private fun message(text: String) = JsonObject().apply { addProperty("isException", true); addProperty("messages", text) }

    companion object {
        fun load(file: File = File("stubs/server/data.json")) =
            StubServer(JsonParser.parseString(file.readText()).asJsonObject)
    }
}

/** Serves on the port given, 8080 by default, until stopped. */
fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: 8080
    StubServer.load().start(port)
    println("Stand-in server at http://localhost:$port/ (forms kept: http://localhost:$port/api/forms)")
}
