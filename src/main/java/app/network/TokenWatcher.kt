/*
 * Asks WelritecTokenProvider for a token, choosing the numeric request type from the recorded
 * errorType, and hands back the response only when its token text is non-empty. errorType is
 * volatile, so its value is seen across threads.
 */
package app.network

import log.LoggerFactory
import logging.ErrorReporter
import logging.debug
import welritec.WelritecTokenProvider
import tokens.TokenRequest
import tokens.TokenResponse

public class TokenWatcher public constructor(
    public val tokenProvider: WelritecTokenProvider,
    errorReporter: LoggerFactory
) {
    private val errorReporter: ErrorReporter = errorReporter.create("WelritecTokenWatcher")

    @Volatile
    private var errorType: TokenErrorType = TokenErrorType.EXPIRED

    public suspend fun fetchToken(tokenRequest: TokenRequest): TokenResponse? {
        // The provider takes the token type as 1 (expired) or 2 (unknown)
        val tokenType = when (errorType) {
            TokenErrorType.EXPIRED -> 1
            TokenErrorType.AUTHORIZATION_ERROR -> 2
        }
        val token = tokenProvider.requestToken(tokenType)

        errorReporter.debug {
            "WelritecTokenWatcher token received: ${token != null}"
        }

        // The reset happens whether or not a token came back, so AUTHORIZATION_ERROR changes the
        // request type for one call at most.
        errorType = TokenErrorType.EXPIRED
        // A null response and one with an empty token both give null.
        return if (token == null || token.token.isEmpty()) {
            null
        } else {
            token
        }
    }

}
