package j.s;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** A preferences library's default-preferences call, under its shrunk name. */
public class j_2 {

    public static SharedPreferences b(Context context) { return PreferenceManager.getDefaultSharedPreferences(context); }
}
