/*
 * Reply type that CenterHttp gives to createApp and to its three log-in calls.
 */
package ps.center.centerinterface.bean;

/**
 * Reply of app creation and of every log in: the user's id.
 */
public class CreateApp {
    public long uid;
}
