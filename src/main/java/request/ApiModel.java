/*
 * The no-argument constructor starts code at -1, so an instance whose code is never set reads as a
 * failure. RequestRunner builds its failures with the two-argument constructor, and their data
 * stays null.
 */
package request;

/** The server's reply envelope: code 0 is success, data the payload. */
public class ApiModel<T> {
    private int code = -1;
    private String msg;
    private T data;

    public ApiModel() {
    }

    public ApiModel(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
