/*
 * Checks only that the fields are non-empty and leaves the requests and their results to the
 * owner's listeners. The views are found in onCreate, which runs when the dialog is first shown,
 * so the view fields are null before that. Submit leaves the dialog open; cancel dismisses it
 * without sending anything.
 */
package com.brilanex.yutang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brilanex.Tools.ToastUtils;
import com.brilanex.yutang.R;

/**
 * Booking dialog of the appointment centre: the user enters a phone number, asks for an SMS code
 * and submits both. The owner does the requests through the two listeners, which must be set
 * before show().
 */
public class AppointmentDialog extends Dialog {

    private EditText phone;
    private EditText code;
    private TextView obtain;
    private OnObtainCode onObtainCode;
    private OnSubmitCode onSubmitCode;

    public AppointmentDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_appointment);
        phone = (EditText) findViewById(R.id.phone);
        code = (EditText) findViewById(R.id.code);
        obtain = (TextView) findViewById(R.id.obtain);
        obtain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number stops here with a toast. Any other text, spaces included, is
                // passed on unchecked.
                String number = phone.getText().toString();
                if ("".equals(number)) {
                    ToastUtils.showToast("请输入手机号");
                    return;
                }
                // Hands over the obtain button and the code field along with the number, so the
                // listener may change them.
                onObtainCode.getCode(number, obtain, code);
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = phone.getText().toString();
                String vCode = code.getText().toString();
                // Both fields must be non-empty; if either is empty, one shared toast is shown and
                // nothing is sent.
                if ("".equals(number) || "".equals(vCode)) {
                    ToastUtils.showToast("请输入手机号和验证码");
                    return;
                }
                onSubmitCode.submitCode(number, vCode);
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnObtainCode(OnObtainCode onObtainCode) {
        this.onObtainCode = onObtainCode;
    }

    public void setOnSubmitCode(OnSubmitCode onSubmitCode) {
        this.onSubmitCode = onSubmitCode;
    }

    /**
     * Receives the entered number plus the dialog's own obtain button and code field.
     */
    public interface OnObtainCode {
        void getCode(String phone, TextView obtain, TextView code);
    }

    public interface OnSubmitCode {
        void submitCode(String phone, String code);
    }
}
