/*
 * Five distinct byte state codes, numbered 0 to 4, for idle, loading, ready, error and done.
 */
package app.misc;

/**
 * 状态码
 */
public interface StateCodes {
    byte STATE_IDLE = 0x00;
    byte STATE_LOADING = 0x01;
    byte STATE_READY = 0x02;
    byte STATE_ERROR = 0x03;
    byte STATE_DONE = 0x04;
}
