/*
 * An exception that carries a message and the cause it wraps.
 */
package com.brarefen.common.entitys;

public class APIException extends Exception {

    public APIException(String message, Throwable cause) {
        super(message, cause);
    }
}
