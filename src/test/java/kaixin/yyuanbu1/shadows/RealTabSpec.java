package kaixin.yyuanbu1.shadows;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Lets the real TabHost.TabSpec code run, with its indicator views. */
@Implements(TabHost.TabSpec.class)
public class RealTabSpec {
}
