package com.fenvano.ballpool;

import android.widget.Button;
import android.widget.TextView;

public class RewardHolder {


    public TextView getCode() {
        return code;
    }

    public void setCode(TextView code) {
        this.code = code;
    }

    public TextView getValue() {
        return value;
    }

    public void setValue(TextView value) {
        this.value = value;
    }

    public Button getApply() {
        return apply;
    }

    public void setApply(Button apply) {
        this.apply = apply;
    }

    private TextView code;
    private TextView value;
    private Button apply;
}
