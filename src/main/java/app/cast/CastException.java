/*
 * Checked exception that carries a ServiceException as its cause.
 */
package app.cast;

import errors.ServiceException;

public final class CastException extends Exception {
    public CastException(ServiceException error) {
        super(error);
    }
}
