// Stand-in for ShareSDK: a share platform by name; whether its client app counts as installed is a setting (tests change it).
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;
    /** Whether the WeChat/QQ client counts as installed. */
    public static boolean clientValid = true;
    private final String name;

    Platform(String name) { this.name = name; }

    public String getName() { return name; }

    public boolean isClientValid() { return clientValid; }
}
