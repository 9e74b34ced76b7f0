/*
 * Shows the pay-success layout and wires its button to a PaySuccessClickListener built on this
 * dialog.
 */
package com.lorvaria.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lorvaria.base.R;

import unnamed.PaySuccessClickListener;

/**
 * Tells that a payment went through; "I know" closes it.
 */
public class PaySuccessDialog extends Dialog {
    public PaySuccessDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set in onCreate, so the findViewById below finds the button only after
        // this line.
        setContentView(R.layout.dialog_pay_success);
        findViewById(R.id.pay_success_know).setOnClickListener(new PaySuccessClickListener(this));
    }
}
