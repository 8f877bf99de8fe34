package feng.http;

import lombok.Data;

/**
 * Reply envelope of every call: {status, success, msg, object}; 200 with success = ok, 620 = log in
 * again.
 */
@Data
public class Result<T> {
    int status;
    boolean success;
    String msg;
    T object;
}
