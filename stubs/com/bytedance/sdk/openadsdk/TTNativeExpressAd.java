// Stand-in for the Pangle ad SDK, which is not served here. It serves no ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * One loaded native express (feed) ad. The stand-in never loads one.
 */
public interface TTNativeExpressAd {
    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void render();

    interface ExpressAdInteractionListener {
        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }
}
