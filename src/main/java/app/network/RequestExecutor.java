/*
 * Callback contract that turns a NetworkClientResponse into an untyped result.
 */
package app.network;

public interface RequestExecutor {

    Object execute(NetworkClientResponse response);
}
