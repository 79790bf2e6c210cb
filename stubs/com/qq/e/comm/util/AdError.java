// Stand-in for the GDT ad SDK, which is not served here. It serves no ad.
package com.qq.e.comm.util;

/**
 * The error passed to a no-ad or error callback.
 */
public class AdError {

    public AdError(int errorCode, String errorMsg) {
    }
}
