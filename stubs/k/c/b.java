package k.c;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** ButterKnife's debounced click listener, under its shrunk name. */
public abstract class b extends DebouncingOnClickListener {

    public abstract void a(View v);

    @Override
    public void doClick(View v) { a(v); }
}
