/*
 * Holds the app id and sign that the rtc code reads as constants.
 */
package uxz.bou.app.rtc;

public class KeyCenter {

    public static final  long APP_ID = 0L;

    public static final String APP_SIGN = "";
}
