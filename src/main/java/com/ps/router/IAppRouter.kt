package com.ps.router

/**
 * Where a request that the server refused for want of a login (HTTP 401) is sent.
 */
interface IAppRouter {
    /**
     * Called with the refused request's status code and its message.
     */
    fun route(code: Int, msg: String)
}
