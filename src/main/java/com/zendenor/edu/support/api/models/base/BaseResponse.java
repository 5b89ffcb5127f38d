/*
 * Holds the common result fields that Gson fills from every reply; callers check success() and
 * tokenLost() before reading a subclass payload.
 */
package com.zendenor.edu.support.api.models.base;

/**
 * Envelope of every backend answer: {"resultCode", "resultMessage", "tokenLost", "data"}.
 * resultCode 0 means success; tokenLost is set when the sent token is no longer valid. Each
 * subclass declares its own typed "data" field (Gson refuses a second field of the same name), so
 * T only names the payload at call sites.
 */
public class BaseResponse<T> {
    private int resultCode;
    private String resultMessage;
    private boolean tokenLost;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean success() {
        // A reply lacking resultCode leaves the field at 0 and so counts as success.
        return resultCode == 0;
    }

    public boolean tokenLost() {
        return tokenLost;
    }
}
