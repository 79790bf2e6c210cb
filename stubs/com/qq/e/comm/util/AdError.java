// Stand-in for the GDT ad SDK, which is not served here. It serves no ad.
package com.qq.e.comm.util;

/**
 * The error passed to a no-ad or error callback.
 */
public class AdError {
    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
