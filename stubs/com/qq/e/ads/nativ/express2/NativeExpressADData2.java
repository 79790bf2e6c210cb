// Stand-in for the GDT ad SDK, which is not served here. It serves no ad.
package com.qq.e.ads.nativ.express2;

import android.view.View;

/**
 * One loaded native express ad. The stand-in never loads one.
 */
public interface NativeExpressADData2 {
    void setAdEventListener(AdEventListener listener);

    void setMediaListener(MediaEventListener listener);

    void render();

    View getAdView();

    void destroy();
}
