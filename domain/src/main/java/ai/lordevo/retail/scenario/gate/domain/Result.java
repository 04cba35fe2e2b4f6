/*
 * Wraps a status code, a message and an optional typed content as one serializable reply, and
 * isSuccess judges it by the code alone.
 */
package ai.lordevo.retail.scenario.gate.domain;

import ai.lordevo.retail.common.enumeration.StatusCode;

import java.io.Serializable;

public class Result<T> implements Serializable {
    protected StatusCode code;

    protected String message;

    private T content;

    public Result() {

    }

    /**
     * Marks success and leaves the message null.
     */
    public Result(T content) {
        this.code = StatusCode.SUCCESS;
        this.content = content;
    }

    public Result(StatusCode code) {
        this.code = code;
        this.message = code.getMessage();
    }

    public Result(StatusCode code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A result built with the no-argument constructor has a null code and so reports failure.
     */
    public boolean isSuccess() {
        return code == StatusCode.SUCCESS;
    }

    public StatusCode getCode() {
        return code;
    }

    /**
     * Replaces any earlier message with the code's own, so a custom message must be set after this
     * call.
     */
    public void setCode(StatusCode code) {
        this.code = code;
        this.message = code.getMessage();
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
