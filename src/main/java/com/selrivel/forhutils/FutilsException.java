/*
 * Unchecked exception carrying only a message.
 */
package com.selrivel.forhutils;

public class FutilsException extends RuntimeException {

    public FutilsException(String message) {
        super(message);
    }
}
