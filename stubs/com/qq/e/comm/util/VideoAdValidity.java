// Stand-in for the GDT ad SDK, which is not served here. It serves no ad.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID,
    SHOWED,
    OVERDUE,
    NONE_CACHE
}
