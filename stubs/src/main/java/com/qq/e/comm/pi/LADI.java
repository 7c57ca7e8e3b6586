package com.qq.e.comm.pi;

/**
 * Stand-in for the Tencent GDT ad SDK (com.qq.e, not served on Maven Central): a loaded ad that can say whether it is still valid.
 */
public interface LADI {
    boolean isValid();
}
