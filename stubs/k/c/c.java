package k.c;

import android.view.View;

import butterknife.internal.Utils;

/** ButterKnife's view lookup, under its shrunk name. */
public class c {

    public static View b(View source, int id, String who) { return Utils.findRequiredView(source, id, who); }

    public static <T> T c(View source, int id, String who, Class<T> cls) { return Utils.findRequiredViewAsType(source, id, who, cls); }
}
