/*
 * Mutable statics; every request path is appended to serverUrl, so it must end with a slash.
 */
package shared.client.core.common.util;

public class AppFlags {

    public static String serverUrl = "http://127.0.0.1:8080/";
    public static int pingTimeout = 1000;
}
