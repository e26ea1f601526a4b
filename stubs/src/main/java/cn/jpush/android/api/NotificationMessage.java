/*
 * Stand-in for JPush's NotificationMessage (cn.jpush.android.api): a push notification.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    public NotificationMessage(int notificationId, String title, String content, String extras) {
        this.notificationId = notificationId;
        this.notificationTitle = title;
        this.notificationContent = content;
        this.notificationExtras = extras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{id=" + notificationId + ", title='" + notificationTitle
                + "', content='" + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
