/*
 * Two kinds of token failure: an expired token and an authorization error.
 */
package app.network;

public enum TokenErrorType {

    EXPIRED,

    AUTHORIZATION_ERROR
}
