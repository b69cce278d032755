/*
 * Holds a reward's code and value exactly as passed, null included; with no setters they never
 * change after construction.
 */
package com.fenvano.ballpool;

public class Reward {
    private String code;
    private String value;

    public Reward(String code, String value) {
        this.code = code;
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
