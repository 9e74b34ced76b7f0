// Stand-in for xUtils' DbException (xUtils is not served on Maven Central): a database error.
package org.xutils.ex;

import java.io.IOException;

public class DbException extends IOException {
    public DbException(Throwable cause) {
        super(cause);
    }
}
