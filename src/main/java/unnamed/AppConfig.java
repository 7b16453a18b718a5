package unnamed;

/**
 * Settings of the old default-mode screens, shared as static fields: the account's app type
 * (set to 1 on a MyTV login), the provider (1 MyTV, 0 B2C: logo and number-key play), the
 * theme (story text colours), the login screen to open (0 AccountManagerActivity, else
 * AccountMyTVManagerActivity) and the EPG server the login answer names.
 */
public class AppConfig {
    public static int appType;
    public static int providerType;
    public static int themeType;
    public static int loginType;
    public static String epgBaseUrl;
}
