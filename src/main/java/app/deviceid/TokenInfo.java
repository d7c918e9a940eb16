/*
 * Plain holder for a status code, a message, a channel and a token.
 */
package app.deviceid;

public final class TokenInfo {
    public int status;
    public String message;
    public String channel;
    public String token;
}
