/*
 * Bridges to a native library that the static block loads the first time the class is used. calc
 * reads three string resources, adds a fixed version string, and passes them with the caller's
 * user name and ids to the native calcAppHash.
 */
package vn.brivinia.mytv.utils;

import vn.brivinia.mytv.R;
import vn.brivinia.mytv.common.MainApp;

public class JNIUtils {

    static {
        System.loadLibrary("mytv");
    }

    public static String calc(String pUsername,int pProfileId,int pChannelId){
        try {
            return calcAppHash(MainApp.getResource().getString(R.string.A),
                    MainApp.getResource().getString(R.string.B),
                    "289",
                    MainApp.getResource().getString(R.string.DN),
                    pUsername,
                    pProfileId,
                    pChannelId);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Any exception, such as a failed resource lookup, is printed and turned into an empty
        // string instead of reaching the caller.
        return "";
    }

    public static native String calcAppHash(String a,String b,String version,String dn,String pUsername,int pProfileId,int pChannelId);
}
