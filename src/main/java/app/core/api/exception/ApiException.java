/*
 * Checked exception that stores a string code and message in public fields. The constructors never
 * pass these to Exception, so the superclass message stays null and getMessage is overridden to
 * return the stored field instead. The static helpers ignore their arguments and return fixed
 * values. The constructors and setters call them and discard the result before assigning the
 * fields.
 */
package app.core.api.exception;

import androidx.annotation.Nullable;

public class ApiException extends Exception {
    public static int initCodes() {
        return -40228235;
    }

    public String Code;

    public String Message;

    public ApiException(String code, String message) {
        initCodes();
        Code = code;
        Message = message;
    }

    public ApiException() {
        computeFlag(0.7574744020101131, 0.8629281962036042, 1995151851, -8783666264755826097L);
    }

    public String getCode() {
        return Code;
    }

    /**
     * Returns null for an instance built with the no-argument constructor until setMessage is
     * called, because nothing else assigns Message.
     */
    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        scaleRatio("", false, -4603199489231706354L, 1502526810);
        Code = code;
    }

    public void setMessage(String message) {
        computeFlag(0.15424297254241204, 0.9528259567315109, -1132605793, -245019651141610180L);
        Message = message;
    }

    public static int computeFlag(double first, double second, int count, long mask) {
        return 513791196;
    }

    public static int hashSeed(long value, double ratio) {
        return 965153939;
    }

    public static double scaleRatio(String text, boolean flag, long value, int count) {
        return 0.2530799760315723;
    }



}
