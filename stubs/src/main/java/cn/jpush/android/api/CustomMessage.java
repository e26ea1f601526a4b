/*
 * Stand-in for JPush's CustomMessage (cn.jpush.android.api): a custom (in-app) message.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    public CustomMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
