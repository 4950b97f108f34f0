/*
 * Models the outcome of a purchase as one of three nested subclasses, Error, Loading and Success.
 * Each carries an optional payload in the shared final data field.
 */
package com.melnerio.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseResult<T> {

    public final Object data;


    /**
     * Checks that message is non-null, then passes null as data, so an Error never carries a
     * payload.
     */
    public static final class Error<T> extends PurchaseResult<T> {
        public Error(String message) {
            super(null, 0);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }


    public static final class Loading<T> extends PurchaseResult<T> {
        public Loading(Object data) {
            super(data, 0);
        }

        /**
         * The no-argument form leaves data null.
         */
        public Loading() {
            this(null);
        }

        public Loading(Object data, int i) {
            super(data, i);
        }
    }


    public static final class Success<T> extends PurchaseResult<T> {
        public Success(Object data) {
            super(data, 0);
        }

        /**
         * The no-argument form leaves data null.
         */
        public Success() {
            this(null);
        }

        public Success(Object data, int i) {
            super(data, i);
        }
    }

    public PurchaseResult(Object data, int i) {
        this.data = data;
    }
}
